/*
 * Accepts a node whose type-15 attribute equals "usageParametersInterface" and whose type-17
 * attribute is absent or differs from "java.lang.Object".
 */
package mobi.evrevan.javax.slee.translet;

import org.apache.xalan.xsltc.DOM;
import org.apache.xalan.xsltc.dom.CurrentNodeListFilter;
import org.apache.xalan.xsltc.runtime.AbstractTranslet;
import org.apache.xalan.xsltc.runtime.BasisLibrary;
import org.apache.xalan.xsltc.runtime.Operators;
import org.apache.xml.dtm.Axis;
import org.apache.xml.dtm.DTMAxisIterator;

public class sbb_jar$9 implements CurrentNodeListFilter {
	

	/**
	 * Casting to sbb_jar yields the DOM; the positional and iterator arguments are never read.
	 */
	public final boolean test(int node, int position, int last,
                                   int current,
                                   AbstractTranslet translet,
                                   DTMAxisIterator iterator) {
        DOM dom = ((sbb_jar) translet)._dom;
        // A type-17 value of "java.lang.Object" makes compare true and the node fails; absence or
        // any other value lets it pass.
        return BasisLibrary.compare(dom.getTypedAxisIterator(Axis.ATTRIBUTE, 15).setStartNode(node), "usageParametersInterface", Operators.EQ, dom) && !BasisLibrary.compare(dom.getTypedAxisIterator(Axis.ATTRIBUTE, 17).setStartNode(node), "java.lang.Object", Operators.EQ, dom);	}

}
