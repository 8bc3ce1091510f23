/*
 * Accepts a node whose type-15 attribute equals "localInterface" and whose type-17 attribute is
 * missing or differs from "javax.slee.SbbLocalObject".
 */
package mobi.evrevan.javax.slee.translet;

import org.apache.xalan.xsltc.DOM;
import org.apache.xalan.xsltc.dom.CurrentNodeListFilter;
import org.apache.xalan.xsltc.runtime.AbstractTranslet;
import org.apache.xalan.xsltc.runtime.BasisLibrary;
import org.apache.xalan.xsltc.runtime.Operators;
import org.apache.xml.dtm.Axis;
import org.apache.xml.dtm.DTMAxisIterator;

public class sbb_jar$7 implements CurrentNodeListFilter {
	
	/**
	 * Needs an sbb_jar translet for the cast; the positional arguments are ignored.
	 */
	public final boolean test(int node, int position, int last,
                                   int current,
                                   AbstractTranslet translet,
                                   DTMAxisIterator iterator) {
        DOM dom = ((sbb_jar) translet)._dom;
        // For example, type-17 value "javax.slee.SbbLocalObject" makes compare true, negated
        // false, so the node is rejected; any other value or no attribute passes.
        return BasisLibrary.compare(dom.getTypedAxisIterator(Axis.ATTRIBUTE, 15).setStartNode(node), "localInterface", Operators.EQ, dom) && !BasisLibrary.compare(dom.getTypedAxisIterator(Axis.ATTRIBUTE, 17).setStartNode(node), "javax.slee.SbbLocalObject", Operators.EQ, dom);	}
}
