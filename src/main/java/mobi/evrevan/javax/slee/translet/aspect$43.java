/*
 * Two-level filter. A node passes when a type-16 attribute matches a value in enclosing and some
 * type-18 child passes aspect$44. That filter looks one level deeper using the same type set.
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

public class aspect$43 implements CurrentNodeListFilter {
    /**
     * Not compared here; handed to each new aspect$44 before its iterator runs.
     */
    public DTMAxisIterator type;
    /**
     * Matched against the node's type-16 attributes; must be set before test.
     */
    public DTMAxisIterator enclosing;

    public aspect$43() {
    }

    public final boolean test(int node, int position, int last, int current, AbstractTranslet translet, DTMAxisIterator iterator) {
        DOM dom = ((aspect)translet)._dom;
        // A failed match returns false immediately, skipping the child scan.
        if (BasisLibrary.compare(dom.getTypedAxisIterator(Axis.ATTRIBUTE, 16).setStartNode(node), enclosing.cloneIterator(), Operators.EQ, dom)) {
            // look for a child matching the Sbb/ProfileSpec filter
            DTMAxisIterator children = dom.getTypedAxisIterator(Axis.CHILD, 18);
            aspect$44 filter = new aspect$44();
            filter.type = type;
            // next gives END (-1) when no type-18 child passes, so only a non-negative result
            // accepts the node.
            if (new CurrentNodeListIterator(children, filter, current, translet).setStartNode(node).next() >= 0) {
                return true;
            }
        }
        return false;
    }
}
