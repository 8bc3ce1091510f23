/*
 * Existence filter: a node passes when it has at least one attribute of type 19, whatever that
 * attribute's value.
 */
package mobi.evrevan.javax.slee.translet;

import org.apache.xalan.xsltc.dom.CurrentNodeListFilter;
import org.apache.xalan.xsltc.runtime.AbstractTranslet;
import org.apache.xml.dtm.Axis;
import org.apache.xml.dtm.DTMAxisIterator;

public class aspect$36 implements CurrentNodeListFilter {

    public aspect$36() {
    }

    public final boolean test(int node, int position, int last, int current, AbstractTranslet translet, DTMAxisIterator iterator) {
        // next yields END (-1) on an empty attribute axis, so any non-negative handle means the
        // attribute exists.
        return ((aspect)translet)._dom.getTypedAxisIterator(Axis.ATTRIBUTE, 19).setStartNode(node).next() >= 0;
    }
}
