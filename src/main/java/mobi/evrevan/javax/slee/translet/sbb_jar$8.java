/*
 * Accepts a node whose type-15 attribute equals "activityContextInterface" and whose type-17
 * attribute is absent or not "javax.slee.ActivityContextInterface".
 */
package mobi.evrevan.javax.slee.translet;

import org.apache.xalan.xsltc.DOM;
import org.apache.xalan.xsltc.dom.CurrentNodeListFilter;
import org.apache.xalan.xsltc.runtime.AbstractTranslet;
import org.apache.xalan.xsltc.runtime.BasisLibrary;
import org.apache.xalan.xsltc.runtime.Operators;
import org.apache.xml.dtm.Axis;
import org.apache.xml.dtm.DTMAxisIterator;

public class sbb_jar$8 implements CurrentNodeListFilter {
	

	/**
	 * Requires an sbb_jar translet; position, last, current and iterator have no effect.
	 */
	public final boolean test(int node, int position, int last,
                                   int current,
                                   AbstractTranslet translet,
                                   DTMAxisIterator iterator) {
        DOM dom = ((sbb_jar) translet)._dom;
        // The negated equality rejects only a node whose type-17 value is exactly
        // "javax.slee.ActivityContextInterface"; a missing attribute makes compare false and so
        // passes.
        return BasisLibrary.compare(dom.getTypedAxisIterator(Axis.ATTRIBUTE, 15).setStartNode(node), "activityContextInterface", Operators.EQ, dom) && !BasisLibrary.compare(dom.getTypedAxisIterator(Axis.ATTRIBUTE, 17).setStartNode(node), "javax.slee.ActivityContextInterface", Operators.EQ, dom);	}
}
