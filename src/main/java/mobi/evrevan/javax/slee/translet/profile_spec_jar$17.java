/*
 * Acts as an XSLTC node predicate accepting a node whose type-21 attribute equals either "CLASS"
 * or "INTERFACE".
 */
package mobi.evrevan.javax.slee.translet;

import org.apache.xalan.xsltc.DOM;
import org.apache.xalan.xsltc.runtime.AbstractTranslet;
import org.apache.xalan.xsltc.runtime.Operators;
import org.apache.xml.dtm.Axis;

public class profile_spec_jar$17 implements org.apache.xalan.xsltc.dom.CurrentNodeListFilter
{

    public final boolean test(final int node, final int position, final int last,
                              final int current, final AbstractTranslet translet,
                              final org.apache.xml.dtm.DTMAxisIterator iterator) {
        // The cast throws ClassCastException if the translet is not a profile_spec_jar.
        final DOM dom = ((profile_spec_jar) translet)._dom;
        // The second comparison runs only when the first is false; with no type-21 attribute the
        // node-set is empty, so neither string matches and the node is rejected.
        return
                (org.apache.xalan.xsltc.runtime.BasisLibrary.compare(
                        (dom.getTypedAxisIterator(Axis.ATTRIBUTE, 21)).setStartNode(node),
                        "CLASS", Operators.EQ, dom)
                        || org.apache.xalan.xsltc.runtime.BasisLibrary.compare(
                        (dom.getTypedAxisIterator(Axis.ATTRIBUTE, 21)).setStartNode(node),
                        "INTERFACE", Operators.EQ, dom));
    }
}
