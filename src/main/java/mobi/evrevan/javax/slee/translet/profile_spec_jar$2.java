/*
 * Accepts a node whose type-21 attribute equals "METHOD" and whose type-22 attribute equals the
 * string value of any node in the cmpInterface node-set.
 */
package mobi.evrevan.javax.slee.translet;

import org.apache.xalan.xsltc.DOM;
import org.apache.xalan.xsltc.runtime.AbstractTranslet;
import org.apache.xalan.xsltc.runtime.Operators;
import org.apache.xml.dtm.Axis;
import org.apache.xml.dtm.DTMAxisIterator;

public class profile_spec_jar$2 implements org.apache.xalan.xsltc.dom.CurrentNodeListFilter
{

    /**
     * Must be assigned before test runs; a null value throws NullPointerException, but only for
     * nodes that pass the METHOD check.
     */
    public DTMAxisIterator cmpInterface;

    public final boolean test(final int node, final int position, final int last,
                              final int current, final AbstractTranslet translet,
                              final org.apache.xml.dtm.DTMAxisIterator iterator) {
        final DOM dom = ((profile_spec_jar) translet)._dom;
        // Because && short-circuits, the iterator is cloned only for METHOD nodes; the clone is
        // walked in place of the field, so the field's position survives repeated calls.
        return
                (org.apache.xalan.xsltc.runtime.BasisLibrary.compare(
                        (dom.getTypedAxisIterator(Axis.ATTRIBUTE, 21)).setStartNode(node),
                        "METHOD", Operators.EQ, dom)
                        && (org.apache.xalan.xsltc.runtime.BasisLibrary.compare(
                        (dom.getTypedAxisIterator(Axis.ATTRIBUTE, 22)).setStartNode(node),
                        ((this.cmpInterface).cloneIterator()), Operators.EQ, dom)));
    }
}
