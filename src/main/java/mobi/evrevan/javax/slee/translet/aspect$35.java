/*
 * Accepts a node when any of its type-17 attributes equals the string value of any node in name,
 * following XPath node-set equality.
 */
package mobi.evrevan.javax.slee.translet;

import org.apache.xalan.xsltc.DOM;
import org.apache.xalan.xsltc.dom.CurrentNodeListFilter;
import org.apache.xalan.xsltc.runtime.AbstractTranslet;
import org.apache.xalan.xsltc.runtime.BasisLibrary;
import org.apache.xalan.xsltc.runtime.Operators;
import org.apache.xml.dtm.Axis;
import org.apache.xml.dtm.DTMAxisIterator;

public class aspect$35 implements CurrentNodeListFilter {
    /**
     * Assigned by the caller before test is run; it is read afresh, via a clone, on each call.
     */
    public DTMAxisIterator name;

    public aspect$35() {
    }

    public final boolean test(int node, int position, int last, int current, AbstractTranslet translet, DTMAxisIterator iterator) {
        DOM dom = ((aspect)translet)._dom;
        // Two empty sides, or no shared value, make compare return false and the node is dropped.
        return BasisLibrary.compare(dom.getTypedAxisIterator(Axis.ATTRIBUTE, 17).setStartNode(node), name.cloneIterator(), Operators.EQ, dom);
    }
}
