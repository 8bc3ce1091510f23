/*
 * Acts as an XSLTC node predicate: a node passes when its type-15 attribute equals "localeVariant"
 * and its type-17 attribute is not the empty string.
 */
package mobi.evrevan.javax.slee.translet;

import org.apache.xalan.xsltc.DOM;
import org.apache.xalan.xsltc.runtime.AbstractTranslet;
import org.apache.xalan.xsltc.runtime.Operators;
import org.apache.xml.dtm.Axis;

public class profile_spec_jar$1 implements org.apache.xalan.xsltc.dom.CurrentNodeListFilter
{

    public final boolean test(final int node, final int position, final int last,
                              final int current, final AbstractTranslet translet,
                              final org.apache.xml.dtm.DTMAxisIterator iterator) {
        // The cast throws ClassCastException if the translet is not a profile_spec_jar.
        final DOM dom = ((profile_spec_jar) translet)._dom;
        // With XPath comparison, a node with no type-17 attribute yields an empty node-set that
        // never equals "", so it passes; one with no type-15 attribute fails.
        return
                (org.apache.xalan.xsltc.runtime.BasisLibrary.compare(
                        (dom.getTypedAxisIterator(Axis.ATTRIBUTE, 15)).setStartNode(node),
                        "localeVariant", Operators.EQ, dom)
                        && (!org.apache.xalan.xsltc.runtime.BasisLibrary.compare(
                        (dom.getTypedAxisIterator(Axis.ATTRIBUTE, 17)).setStartNode(node),
                        "", Operators.EQ, dom)));
    }
}
