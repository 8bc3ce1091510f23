/*
 * Innermost filter of the aspect$38 chain. A node passes when a type-16 attribute equals
 * "usageParametersInterface" and a type-26 attribute equals any value in the type set.
 */
package mobi.evrevan.javax.slee.translet;

import org.apache.xalan.xsltc.DOM;
import org.apache.xalan.xsltc.dom.CurrentNodeListFilter;
import org.apache.xalan.xsltc.runtime.AbstractTranslet;
import org.apache.xalan.xsltc.runtime.BasisLibrary;
import org.apache.xalan.xsltc.runtime.Operators;
import org.apache.xml.dtm.Axis;
import org.apache.xml.dtm.DTMAxisIterator;

public class aspect$40 implements CurrentNodeListFilter {
    /**
     * Set by aspect$39 right after construction; it must be non-null once the first comparison
     * succeeds.
     */
    public DTMAxisIterator type;

    public aspect$40() {
    }

    public final boolean test(int node, int position, int last, int current, AbstractTranslet translet, DTMAxisIterator iterator) {
        DOM dom = ((aspect)translet)._dom;
        // The short-circuit && means type is cloned only for nodes already named
        // "usageParametersInterface". The clone keeps the shared iterator reusable.
        return BasisLibrary.compare(dom.getTypedAxisIterator(Axis.ATTRIBUTE, 16).setStartNode(node), "usageParametersInterface", Operators.EQ, dom) && BasisLibrary.compare(dom.getTypedAxisIterator(Axis.ATTRIBUTE, 26).setStartNode(node), type.cloneIterator(), Operators.EQ, dom);
    }
}
