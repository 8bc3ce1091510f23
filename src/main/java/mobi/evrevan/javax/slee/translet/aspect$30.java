/*
 * Child filter used by aspect$29. A node passes when a type-16 attribute equals "raEntityLink" and
 * a type-26 attribute equals any string value in the name node set.
 */
package mobi.evrevan.javax.slee.translet;

import org.apache.xalan.xsltc.DOM;
import org.apache.xalan.xsltc.dom.CurrentNodeListFilter;
import org.apache.xalan.xsltc.runtime.AbstractTranslet;
import org.apache.xalan.xsltc.runtime.BasisLibrary;
import org.apache.xalan.xsltc.runtime.Operators;
import org.apache.xml.dtm.Axis;
import org.apache.xml.dtm.DTMAxisIterator;

public class aspect$30 implements CurrentNodeListFilter {
    /**
     * Assigned by aspect$29 just after it builds this filter and before the iterator runs it.
     */
    public DTMAxisIterator name;

    public aspect$30() {
    }

    public final boolean test(int node, int position, int last, int current, AbstractTranslet translet, DTMAxisIterator iterator) {
        DOM dom = ((aspect)translet)._dom;
        // name is cloned so the comparison walks its own copy and leaves the shared iterator
        // usable for the next node. The && skips the clone entirely when the first test fails.
        return BasisLibrary.compare(dom.getTypedAxisIterator(Axis.ATTRIBUTE, 16).setStartNode(node), "raEntityLink", Operators.EQ, dom) && BasisLibrary.compare(dom.getTypedAxisIterator(Axis.ATTRIBUTE, 26).setStartNode(node), name.cloneIterator(), Operators.EQ, dom);
    }
}
