/*
 * Accepts a node whose type-16 attribute equals the ResourceAdaptor annotation class name and
 * which has a type-15 child that aspect$16 accepts for the same type value. It is the middle step
 * between aspect$14 and aspect$16, and it does not read type itself.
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

public class aspect$15 implements CurrentNodeListFilter
{
    /**
     * This field is only forwarded; a null here shows up as a NullPointerException inside
     * aspect$16.
     */
    public DTMAxisIterator type;

    public final boolean test(int node, int position, int last, int current,
            AbstractTranslet translet, DTMAxisIterator iterator)
    {
        DOM dom = ((aspect) translet)._dom;
        if (BasisLibrary.compare(dom.getTypedAxisIterator(Axis.ATTRIBUTE, 16).setStartNode(node), "mobi.evrevan.javax.slee.annotation.ResourceAdaptor", Operators.EQ, dom)) {
            DTMAxisIterator children = dom.getTypedAxisIterator(Axis.CHILD, 15);
            // A new filter per call keeps each test independent; no state carries over between
            // candidate nodes except the shared type reference.
            aspect$16 filter = new aspect$16();
            filter.type = type;
            if (new CurrentNodeListIterator(children, filter, current, translet).setStartNode(node).next() >= 0) {
                return true;
            }
        }
        return false;
    }
}
