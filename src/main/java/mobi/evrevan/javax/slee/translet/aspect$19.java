package mobi.evrevan.javax.slee.translet;

import org.apache.xalan.xsltc.DOM;
import org.apache.xalan.xsltc.dom.CurrentNodeListFilter;
import org.apache.xalan.xsltc.dom.CurrentNodeListIterator;
import org.apache.xalan.xsltc.runtime.AbstractTranslet;
import org.apache.xalan.xsltc.runtime.BasisLibrary;
import org.apache.xml.dtm.Axis;
import org.apache.xml.dtm.DTMAxisIterator;

/**
 * Accepts a ResourceAdaptor annotation node having a type 15 child that aspect$20 accepts for
 * type.
 */
public class aspect$19 implements CurrentNodeListFilter
{
    public DTMAxisIterator type;

    public final boolean test(int node, int position, int last, int current,
            AbstractTranslet translet, DTMAxisIterator iterator)
    {
        aspect ab = (aspect) translet;
        DOM dom = ab._dom;
        if (BasisLibrary.compare(dom.getTypedAxisIterator(Axis.ATTRIBUTE, 16).setStartNode(node), "mobi.evrevan.javax.slee.annotation.ResourceAdaptor", 0, dom)) {
            DTMAxisIterator di = dom.getTypedAxisIterator(Axis.CHILD, 15);
            aspect$20 filter3 = new aspect$20();
            filter3.type = type;
            // current is kept as the outer context for the nested filter. next() returns -1 when
            // no child passes.
            if (new CurrentNodeListIterator(di, filter3, current, ab).setStartNode(node).next() >= 0) {
                return true;
            }
        }
        return false;
    }
}
