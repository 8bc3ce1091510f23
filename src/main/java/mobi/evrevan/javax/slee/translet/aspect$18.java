/*
 * Accepts a node whose type-16 attribute matches a value in enclosing and that has a type-18 child
 * passing aspect$19. That filter looks for a ResourceAdaptor child with a matching type-26 value
 * through aspect$20. Both fields must be assigned before the owning iterator calls test.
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

public class aspect$18 implements CurrentNodeListFilter
{
    public DTMAxisIterator enclosing;
    public DTMAxisIterator type;

    public final boolean test(int node, int position, int last, int current,
            AbstractTranslet translet, DTMAxisIterator iterator)
    {
        DOM dom = ((aspect) translet)._dom;
        // This check runs first, so nodes that fail the attribute check never build the nested
        // child iterator.
        if (BasisLibrary.compare(dom.getTypedAxisIterator(Axis.ATTRIBUTE, 16).setStartNode(node), enclosing.cloneIterator(), Operators.EQ, dom)) {
            DTMAxisIterator children = dom.getTypedAxisIterator(Axis.CHILD, 18);
            aspect$19 filter = new aspect$19();
            // Only type is handed down; enclosing is used at this level alone.
            filter.type = type;
            if (new CurrentNodeListIterator(children, filter, current, translet).setStartNode(node).next() >= 0) {
                return true;
            }
            
        }
        return false;
    }
}
