/*
 * Accepts a node whose type-15 attribute equals "eventResourceOption" and whose type-17 attribute
 * is absent or has a non-empty value.
 */
package mobi.evrevan.javax.slee.translet;

import org.apache.xalan.xsltc.DOM;
import org.apache.xalan.xsltc.dom.CurrentNodeListFilter;
import org.apache.xalan.xsltc.runtime.AbstractTranslet;
import org.apache.xalan.xsltc.runtime.BasisLibrary;
import org.apache.xalan.xsltc.runtime.Operators;
import org.apache.xml.dtm.Axis;
import org.apache.xml.dtm.DTMAxisIterator;

public class sbb_jar$30 implements CurrentNodeListFilter {
	

	/**
	 * The translet must be an sbb_jar for the cast to succeed; the positional arguments are
	 * ignored.
	 */
	public final boolean test(int node, int position, int last,
                                   int current,
                                   AbstractTranslet translet,
                                   DTMAxisIterator iterator) {
        DOM dom = ((sbb_jar) translet)._dom;
        // For example, a node with type-17 value "x" gives compare false, negated true, so it
        // passes.
        return BasisLibrary.compare(dom.getTypedAxisIterator(Axis.ATTRIBUTE, 15).setStartNode(node), "eventResourceOption", Operators.EQ, dom) && !BasisLibrary.compare(dom.getTypedAxisIterator(Axis.ATTRIBUTE, 17).setStartNode(node), "", Operators.EQ, dom);	}
}
