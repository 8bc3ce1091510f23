/*
 * Accepts a node whose type-14 attribute is "METHOD" and whose type-17 attribute matches some
 * value in the enclosing node set.
 */
package mobi.evrevan.javax.slee.translet;

import org.apache.xalan.xsltc.DOM;
import org.apache.xalan.xsltc.dom.CurrentNodeListFilter;
import org.apache.xalan.xsltc.runtime.AbstractTranslet;
import org.apache.xalan.xsltc.runtime.BasisLibrary;
import org.apache.xalan.xsltc.runtime.Operators;
import org.apache.xml.dtm.Axis;
import org.apache.xml.dtm.DTMAxisIterator;

public class aspect$32 implements CurrentNodeListFilter {
    /**
     * Set by the caller before filtering; read only after the "METHOD" check succeeds.
     */
    public DTMAxisIterator enclosing;

    public aspect$32() {
    }

    public final boolean test(int node, int position, int last, int current, AbstractTranslet translet, DTMAxisIterator iterator) {
        DOM dom = ((aspect)translet)._dom;
        // The && order means enclosing is cloned and scanned only for nodes that already pass the
        // "METHOD" check. For a set with no matching nodes, a null enclosing is never touched.
        return BasisLibrary.compare(dom.getTypedAxisIterator(Axis.ATTRIBUTE, 14).setStartNode(node), "METHOD", Operators.EQ, dom) && BasisLibrary.compare(dom.getTypedAxisIterator(Axis.ATTRIBUTE, 17).setStartNode(node), enclosing.cloneIterator(), Operators.EQ, dom);
    }
}
