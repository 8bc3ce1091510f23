/*
 * Accepts a node only when its attribute of type 15 equals the string
 * "mobi.evrevan.javax.slee.annotation.ActivityContextAttributeAlias" and one of its type-25
 * attributes matches a node in aliasName.
 */
package mobi.evrevan.javax.slee.translet;

import org.apache.xalan.xsltc.DOM;
import org.apache.xalan.xsltc.dom.CurrentNodeListFilter;
import org.apache.xalan.xsltc.runtime.AbstractTranslet;
import org.apache.xalan.xsltc.runtime.BasisLibrary;
import org.apache.xalan.xsltc.runtime.Operators;
import org.apache.xml.dtm.Axis;
import org.apache.xml.dtm.DTMAxisIterator;

public class sbb_jar$27 implements CurrentNodeListFilter {

	/**
	 * Must be assigned before test runs; it is read only when the first comparison succeeds,
	 * because && short-circuits.
	 */
	public DTMAxisIterator aliasName;

	public final boolean test(int node, int position, int last,
                                   int current,
                                   AbstractTranslet translet,
                                   DTMAxisIterator iterator) {
        DOM dom = ((sbb_jar) translet)._dom;
        // Comparisons follow XPath node-set rules: true if any node's string value matches, so a
        // missing attribute makes that term false; the clone leaves the stored iterator unmoved.
        return BasisLibrary.compare(dom.getTypedAxisIterator(Axis.ATTRIBUTE, 15).setStartNode(node), "mobi.evrevan.javax.slee.annotation.ActivityContextAttributeAlias", Operators.EQ, dom) && BasisLibrary.compare(dom.getTypedAxisIterator(Axis.ATTRIBUTE, 25).setStartNode(node), aliasName.cloneIterator(), Operators.EQ, dom);	}
}
