/*
 * Accepts a node when one of its type-16 attributes equals the string value of any node in
 * enclosing, following XPath node-set equality.
 */
package mobi.evrevan.javax.slee.translet;

import org.apache.xalan.xsltc.DOM;
import org.apache.xalan.xsltc.dom.CurrentNodeListFilter;
import org.apache.xalan.xsltc.runtime.AbstractTranslet;
import org.apache.xalan.xsltc.runtime.BasisLibrary;
import org.apache.xalan.xsltc.runtime.Operators;
import org.apache.xml.dtm.Axis;
import org.apache.xml.dtm.DTMAxisIterator;

public class aspect$46 implements CurrentNodeListFilter {
    /**
     * Caller-supplied before test; an empty set makes every comparison false.
     */
    public DTMAxisIterator enclosing;

    public aspect$46() {
    }

    public final boolean test(int node, int position, int last, int current, AbstractTranslet translet, DTMAxisIterator iterator) {
        DOM dom = ((aspect)translet)._dom;
        // Cloning keeps enclosing intact between calls, so each node is compared against the whole
        // set.
        return BasisLibrary.compare(dom.getTypedAxisIterator(Axis.ATTRIBUTE, 16).setStartNode(node), enclosing.cloneIterator(), Operators.EQ, dom);
    }
}
