/*
 * Accepts a node that has at least one attribute of type 16 and at least one child of type 18 that
 * aspect$2 accepts, running a second filtered iteration inside this test.
 */
package mobi.evrevan.javax.slee.translet;

import org.apache.xalan.xsltc.DOM;
import org.apache.xalan.xsltc.dom.CurrentNodeListFilter;
import org.apache.xalan.xsltc.dom.CurrentNodeListIterator;
import org.apache.xalan.xsltc.runtime.AbstractTranslet;
import org.apache.xml.dtm.Axis;
import org.apache.xml.dtm.DTMAxisIterator;

// Matches nodes with a name attribute that have at least one child accepted by aspect$2.
public class aspect$1 implements CurrentNodeListFilter
{
    public final boolean test(int node, int position, int last, int current,
            AbstractTranslet translet, DTMAxisIterator iterator)
    {
        DOM dom = ((aspect) translet)._dom;
        // next() returns a negative end marker when the attribute axis is empty, so >= 0 means the
        // node carries such an attribute.
        if (dom.getTypedAxisIterator(Axis.ATTRIBUTE, 16).setStartNode(node).next() >= 0) {
            DTMAxisIterator children = dom.getTypedAxisIterator(Axis.CHILD, 18);
            aspect$2 filter = new aspect$2();
            // Passing current hands the outer current node to the nested filter; a non-negative
            // result means some child passed aspect$2.
            if (new CurrentNodeListIterator(children, filter, current, translet).setStartNode(node).next() >= 0) { 
                return true;
            }
        }
        return false;
    }
}
