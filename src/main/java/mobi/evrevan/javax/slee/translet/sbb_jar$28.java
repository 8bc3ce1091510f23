/*
 * Accepts a node whose type-22 attribute has the same string value as some node in the sbbClass
 * set.
 */
package mobi.evrevan.javax.slee.translet;

import org.apache.xalan.xsltc.DOM;
import org.apache.xalan.xsltc.dom.CurrentNodeListFilter;
import org.apache.xalan.xsltc.runtime.AbstractTranslet;
import org.apache.xalan.xsltc.runtime.BasisLibrary;
import org.apache.xalan.xsltc.runtime.Operators;
import org.apache.xml.dtm.Axis;
import org.apache.xml.dtm.DTMAxisIterator;

public class sbb_jar$28 implements CurrentNodeListFilter {

	/**
	 * Must be assigned before test runs, or cloneIterator throws NullPointerException.
	 */
	public DTMAxisIterator sbbClass;

	/**
	 * Reads the DOM from the translet, which must be an sbb_jar or the cast throws; position,
	 * last, current and iterator are ignored.
	 */
	public final boolean test(int node, int position, int last,
                                   int current,
                                   AbstractTranslet translet,
                                   DTMAxisIterator iterator) {
        DOM dom = ((sbb_jar) translet)._dom;
        // Cloning gives each call a fresh walk of sbbClass from its start.
        return BasisLibrary.compare(dom.getTypedAxisIterator(Axis.ATTRIBUTE, 22).setStartNode(node), sbbClass.cloneIterator(), Operators.EQ, dom);	}
}
