/*
 * Two-level match: the node's type-16 attribute must equal a value in enclosing, and one of its
 * type-18 children must pass aspect$15, which looks for a ResourceAdaptor child pair through
 * aspect$16. Both enclosing and type need to be set before the iterator runs. Only type travels
 * down the chain.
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

// Matches the enclosing node that carries a ResourceAdaptor annotation with the given usageParametersInterface.
public class aspect$14 implements CurrentNodeListFilter
{
    public DTMAxisIterator enclosing;
    public DTMAxisIterator type;

    public final boolean test(int node, int position, int last, int current,
            AbstractTranslet translet, DTMAxisIterator iterator)
    {
        DOM dom = ((aspect) translet)._dom;
        // This test runs first, so the child scan, which builds a filter and an iterator, runs
        // only for nodes that already match enclosing.
        if (BasisLibrary.compare(dom.getTypedAxisIterator(Axis.ATTRIBUTE, 16).setStartNode(node), enclosing.cloneIterator(), Operators.EQ, dom)) {
            DTMAxisIterator children = dom.getTypedAxisIterator(Axis.CHILD, 18);
            aspect$15 filter = new aspect$15();
            // aspect$15 passes this same reference on to aspect$16, where it is finally cloned and
            // compared.
            filter.type = type;
            // next() >= 0 means the nested iterator yielded an accepted child; the negative end
            // marker means none matched.
            if (new CurrentNodeListIterator(children, filter, current, translet).setStartNode(node).next() >= 0) {
                return true;
            }
            
        }
        return false;
    }
}
