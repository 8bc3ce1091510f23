/*
 * Accepts a node whose type-16 attribute equals either the Sbb or the ProfileSpec annotation class
 * name and which has a type-15 child accepted by aspect$11. The caller must set type before the
 * iteration runs. type is handed unchanged to each fresh aspect$11, which compares it with the
 * child's type-26 attribute.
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

// Matches Sbb or ProfileSpec annotations whose usageParametersInterface equals type.
public class aspect$10 implements CurrentNodeListFilter
{
    /**
     * Node set holding the expected value, shared by reference with every nested filter created
     * below, so it is read only through clones.
     */
    public DTMAxisIterator type;

    public final boolean test(int node, int position, int last, int current,
            AbstractTranslet translet, DTMAxisIterator iterator)
    {
        DOM dom = ((aspect) translet)._dom;
        if (BasisLibrary.compare(dom.getTypedAxisIterator(Axis.ATTRIBUTE, 16).setStartNode(node), "mobi.evrevan.javax.slee.annotation.Sbb", Operators.EQ, dom) ||
        BasisLibrary.compare(dom.getTypedAxisIterator(Axis.ATTRIBUTE, 16).setStartNode(node), "mobi.evrevan.javax.slee.annotation.ProfileSpec", Operators.EQ, dom)) {
            DTMAxisIterator children = dom.getTypedAxisIterator(Axis.CHILD, 15);
            aspect$11 filter = new aspect$11();
            // Must come before the iteration: aspect$11 calls cloneIterator on this field, which
            // throws NullPointerException if it is left null.
            filter.type = type;
            if (new CurrentNodeListIterator(children, filter, current, translet).setStartNode(node).next() >= 0) {
                return true;
            }
        }
        return false;
    }
}
