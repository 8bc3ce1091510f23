/*
 * Acts as an XSLTC node predicate: a node passes when its type-15 attribute equals "value" and its
 * type-17 attribute is not the empty string.
 */
package mobi.evrevan.javax.slee.translet;

import org.apache.xalan.xsltc.DOM;
import org.apache.xalan.xsltc.runtime.AbstractTranslet;
import org.apache.xalan.xsltc.runtime.Operators;
import org.apache.xml.dtm.Axis;

public class profile_spec_jar$15 implements org.apache.xalan.xsltc.dom.CurrentNodeListFilter
{

    public final boolean test(final int node, final int position, final int last,
                              final int current, final AbstractTranslet translet,
                              final org.apache.xml.dtm.DTMAxisIterator iterator) {
        // The cast throws ClassCastException if the translet is not a profile_spec_jar.
        final DOM dom = ((profile_spec_jar) translet)._dom;
        // Under XPath comparison a missing type-17 attribute is an empty node-set that never
        // equals "", so the node still passes; a missing type-15 attribute fails.
        return
                (org.apache.xalan.xsltc.runtime.BasisLibrary.compare(
                        (dom.getTypedAxisIterator(Axis.ATTRIBUTE, 15)).setStartNode(node),
                        "value", Operators.EQ, dom)
                        && (!org.apache.xalan.xsltc.runtime.BasisLibrary.compare(
                        (dom.getTypedAxisIterator(Axis.ATTRIBUTE, 17)).setStartNode(node),
                        "", Operators.EQ, dom)));
    }
}
