/*
 * Accepts a node whose type-21 attribute equals "METHOD" and whose type-22 attribute equals the
 * string value of any node in the usageParametersInterface node-set.
 */
package mobi.evrevan.javax.slee.translet;

import org.apache.xalan.xsltc.DOM;
import org.apache.xalan.xsltc.runtime.AbstractTranslet;
import org.apache.xalan.xsltc.runtime.Operators;
import org.apache.xml.dtm.Axis;
import org.apache.xml.dtm.DTMAxisIterator;

public class profile_spec_jar$11 implements org.apache.xalan.xsltc.dom.CurrentNodeListFilter
{
    /**
     * Must be assigned before test runs; if left null, test throws NullPointerException once the
     * METHOD check has passed.
     */
    public DTMAxisIterator usageParametersInterface;

    public final boolean test(final int node, final int position, final int last,
                              final int current, final AbstractTranslet translet,
                              final org.apache.xml.dtm.DTMAxisIterator iterator) {
        final DOM dom = ((profile_spec_jar) translet)._dom;
        // The && short-circuits, so the iterator is only cloned for METHOD nodes, and cloning lets
        // each call walk a fresh copy without moving the shared field.
        return
                (org.apache.xalan.xsltc.runtime.BasisLibrary.compare(
                        (dom.getTypedAxisIterator(Axis.ATTRIBUTE, 21)).setStartNode(node),
                        "METHOD", Operators.EQ, dom)
                        && (org.apache.xalan.xsltc.runtime.BasisLibrary.compare(
                        (dom.getTypedAxisIterator(Axis.ATTRIBUTE, 22)).setStartNode(node),
                        ((this.usageParametersInterface).cloneIterator()), Operators.EQ, dom)));
    }

}
