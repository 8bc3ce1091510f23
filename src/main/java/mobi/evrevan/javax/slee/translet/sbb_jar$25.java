/*
 * Tests each node on its own: first a string match on attribute 15, then a count of attribute-25
 * nodes, with no state kept between calls.
 */
package mobi.evrevan.javax.slee.translet;

import org.apache.xalan.xsltc.DOM;
import org.apache.xalan.xsltc.dom.CurrentNodeListFilter;
import org.apache.xalan.xsltc.runtime.AbstractTranslet;
import org.apache.xalan.xsltc.runtime.BasisLibrary;
import org.apache.xalan.xsltc.runtime.Operators;
import org.apache.xml.dtm.Axis;
import org.apache.xml.dtm.DTMAxisIterator;

/**
 * Keeps an "mobi.evrevan.javax.slee.annotation.ActivityContextAttributeAlias" node only when it
 * has no attribute typed 25 at all.
 */
public class sbb_jar$25 implements CurrentNodeListFilter
{
    /**
     * Filter method for CurrentNodeListIterator
     */
    public final boolean test(int node, final int position, final int last,
                              final int current, final AbstractTranslet translet,
                              final DTMAxisIterator iterator)
    {
        // Requires the translet to be an sbb_jar.
        DOM dom = ((sbb_jar)translet)._dom;
		    
		// countF returns how many attribute-25 nodes the iterator yields, and 0 means the
		// attribute is absent, so one present with an empty value still rejects the node. The
		// count runs only after the attribute-15 test passes.
		return (BasisLibrary.compare(dom.getTypedAxisIterator(Axis.ATTRIBUTE, 15)
			.setStartNode(node), "mobi.evrevan.javax.slee.annotation.ActivityContextAttributeAlias", Operators.EQ, dom)
              && BasisLibrary.countF(dom.getTypedAxisIterator(Axis.ATTRIBUTE, 25)
			.setStartNode(node)) == 0);
    }
}
