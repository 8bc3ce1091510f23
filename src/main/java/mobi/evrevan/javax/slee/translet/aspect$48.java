/*
 * Two-level filter. A node passes when one of its type-16 attributes equals a value in enclosing
 * and at least one type-18 child is accepted by aspect$49, which receives this filter's type set.
 */
package mobi.evrevan.javax.slee.translet;

import org.apache.xalan.xsltc.DOM;
import org.apache.xalan.xsltc.dom.CurrentNodeListFilter;
import org.apache.xalan.xsltc.dom.CurrentNodeListIterator;
import org.apache.xalan.xsltc.runtime.AbstractTranslet;
import org.apache.xalan.xsltc.runtime.BasisLibrary;
import org.apache.xalan.xsltc.runtime.Operators;
import org.apache.xml.dtm.Axis;
import org.apache.xml.dtm.DTMAxisIterator;

public class aspect$48 implements CurrentNodeListFilter {
    /**
     * Only forwarded to aspect$49; this filter never compares it itself.
     */
    public DTMAxisIterator type;
    public DTMAxisIterator enclosing;

    public aspect$48() {
    }

    public final boolean test(int node, int position, int last, int current, AbstractTranslet translet, DTMAxisIterator iterator) {
        DOM dom = ((aspect)translet)._dom;
        // When enclosing has no matching value, the method returns false without building a child
        // iterator.
        if (BasisLibrary.compare(dom.getTypedAxisIterator(Axis.ATTRIBUTE, 16).setStartNode(node), enclosing.cloneIterator(), Operators.EQ, dom)) {
            DTMAxisIterator children = dom.getTypedAxisIterator(Axis.CHILD, 18);
            aspect$49 filter = new aspect$49();
            filter.type = type;
            // Any non-negative handle from next means a type-18 child passed; END (-1) means none
            // did.
            if (new CurrentNodeListIterator(children, filter, current, translet).setStartNode(node).next() >= 0) {
                return true;
            }
        }
        return false;
    }
}
