/*
 * Accepts a node that carries at least one attribute of type 19; aspect$1 uses it to test its
 * children.
 */
package mobi.evrevan.javax.slee.translet;

import org.apache.xalan.xsltc.DOM;
import org.apache.xalan.xsltc.dom.CurrentNodeListFilter;
import org.apache.xalan.xsltc.runtime.AbstractTranslet;
import org.apache.xml.dtm.Axis;
import org.apache.xml.dtm.DTMAxisIterator;

public class aspect$2 implements CurrentNodeListFilter
{
    public final boolean test(int node, int position, int last, int current,
            AbstractTranslet translet, DTMAxisIterator iterator)
    {
        DOM dom = ((aspect)translet)._dom;
        // The typed attribute iterator returns a negative end marker when it is empty, so any
        // non-negative handle means the attribute exists.
        return (dom.getTypedAxisIterator(Axis.ATTRIBUTE, 19).setStartNode(node).next() >= 0);
    }
}
