/*
 * Predicate filter passing a node whose type-16 attribute is "name" and whose type-26 attributes
 * are not equal to the empty string.
 */
package mobi.evrevan.javax.slee.translet;

import org.apache.xalan.xsltc.DOM;
import org.apache.xalan.xsltc.dom.CurrentNodeListFilter;
import org.apache.xalan.xsltc.runtime.AbstractTranslet;
import org.apache.xalan.xsltc.runtime.BasisLibrary;
import org.apache.xalan.xsltc.runtime.Operators;
import org.apache.xml.dtm.Axis;
import org.apache.xml.dtm.DTMAxisIterator;

public class aspect$42 implements CurrentNodeListFilter {

    public aspect$42() {
    }

    public final boolean test(int node, int position, int last, int current, AbstractTranslet translet, DTMAxisIterator iterator) {
        DOM dom = ((aspect)translet)._dom;
        // The negated comparison is true both when no type-26 attribute exists and when none of
        // its values is empty. It is therefore not the same as requiring a non-empty attribute to
        // be present.
        return BasisLibrary.compare(dom.getTypedAxisIterator(Axis.ATTRIBUTE, 16).setStartNode(node), "name", Operators.EQ, dom) && !BasisLibrary.compare(dom.getTypedAxisIterator(Axis.ATTRIBUTE, 26).setStartNode(node), "", Operators.EQ, dom);
    }
}
