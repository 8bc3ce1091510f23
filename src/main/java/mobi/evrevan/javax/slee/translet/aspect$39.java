/*
 * Child filter for aspect$38. A node passes when its type-16 attribute names either the Sbb or the
 * ProfileSpec annotation class and one of its type-15 children passes aspect$40 with the same type
 * set. Each level narrows the match one step further down the tree.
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

public class aspect$39 implements CurrentNodeListFilter {
    /**
     * Passed down unchanged to aspect$40, where it is compared with the grandchild's type-26
     * attribute.
     */
    public DTMAxisIterator type;

    public aspect$39() {
    }

    public final boolean test(int node, int position, int last, int current, AbstractTranslet translet, DTMAxisIterator iterator) {
        DOM dom = ((aspect)translet)._dom;
        // The two string tests are alternatives. The || stops after the first match, so a node
        // matching the Sbb value never builds the second attribute iterator.
        if (BasisLibrary.compare(dom.getTypedAxisIterator(Axis.ATTRIBUTE, 16).setStartNode(node), "mobi.evrevan.javax.slee.annotation.Sbb", Operators.EQ, dom) || BasisLibrary.compare(dom.getTypedAxisIterator(Axis.ATTRIBUTE, 16).setStartNode(node), "mobi.evrevan.javax.slee.annotation.ProfileSpec", Operators.EQ, dom)) {
            // look for a child matching the usageParametersInterface filter
            DTMAxisIterator children = dom.getTypedAxisIterator(Axis.CHILD, 15);
            aspect$40 filter = new aspect$40();
            filter.type = type;
            if (new CurrentNodeListIterator(children, filter, current, translet).setStartNode(node).next() >= 0) {
                // Returns on the first passing child; the remaining children are not visited.
                return true;
            }
        }
        return false;
    }
}
