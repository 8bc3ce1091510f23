/*
 * Accepts a node when its type-22 attribute matches, by string value, some node in the sbbClass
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

public class sbb_jar$6 implements CurrentNodeListFilter {

	/**
	 * Must be populated before test runs; otherwise cloneIterator throws NullPointerException.
	 */
	public DTMAxisIterator sbbClass;

	/**
	 * Gets the DOM by casting the translet to sbb_jar; position, last, current and iterator are
	 * unused.
	 */
	public final boolean test(int node, int position, int last,
                                   int current,
                                   AbstractTranslet translet,
                                   DTMAxisIterator iterator) {
        DOM dom = ((sbb_jar) translet)._dom;
        // Clones sbbClass so every call compares against the whole set from its first node.
        return BasisLibrary.compare(dom.getTypedAxisIterator(Axis.ATTRIBUTE, 22).setStartNode(node), sbbClass.cloneIterator(), Operators.EQ, dom);	}
}
