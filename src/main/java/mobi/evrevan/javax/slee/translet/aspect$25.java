/*
 * Accepts a node when one of its type-16 attributes has the string value of some node in
 * enclosing; an empty enclosing set rejects every node.
 */
package mobi.evrevan.javax.slee.translet;

import org.apache.xalan.xsltc.DOM;
import org.apache.xalan.xsltc.dom.CurrentNodeListFilter;
import org.apache.xalan.xsltc.runtime.AbstractTranslet;
import org.apache.xalan.xsltc.runtime.BasisLibrary;
import org.apache.xalan.xsltc.runtime.Operators;
import org.apache.xml.dtm.Axis;
import org.apache.xml.dtm.DTMAxisIterator;

public class aspect$25 implements CurrentNodeListFilter
{
    public DTMAxisIterator enclosing;
    public final boolean test(int node, int position, int last, int current,
            AbstractTranslet translet, DTMAxisIterator iterator)
    {
        DOM dom = ((aspect) translet)._dom;
        // cloneIterator lets each test call compare from the start of enclosing rather than
        // continue where the last call stopped.
        return BasisLibrary.compare(dom.getTypedAxisIterator(Axis.ATTRIBUTE, 16).setStartNode(node), enclosing.cloneIterator(), Operators.EQ, dom);
    }
}
