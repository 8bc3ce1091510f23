/*
 * Filter used by aspect$5. A node passes when its type-16 attribute is "usageParametersInterface"
 * and its type-26 attribute string-equals a node of type, the iterator copied in from aspect$5.
 */
package mobi.evrevan.javax.slee.translet;

import org.apache.xalan.xsltc.DOM;
import org.apache.xalan.xsltc.dom.CurrentNodeListFilter;
import org.apache.xalan.xsltc.runtime.AbstractTranslet;
import org.apache.xalan.xsltc.runtime.BasisLibrary;
import org.apache.xalan.xsltc.runtime.Operators;
import org.apache.xml.dtm.Axis;
import org.apache.xml.dtm.DTMAxisIterator;

public class aspect$6 implements
		CurrentNodeListFilter
{
	public DTMAxisIterator type;
		
	public final boolean test(int node, int position, int last, int current,
			final AbstractTranslet translet, final DTMAxisIterator iterator) 
	{
		DOM dom = ((aspect) translet)._dom;

		// && short-circuits, so type is only cloned for candidate nodes. Comparing a clone leaves
		// the original iterator in place for the next node.
		return BasisLibrary.compare(dom.getTypedAxisIterator(Axis.ATTRIBUTE, 16).setStartNode(node), "usageParametersInterface", Operators.EQ, dom) &&
				BasisLibrary.compare(dom.getTypedAxisIterator(Axis.ATTRIBUTE, 26).setStartNode(node), type.cloneIterator(), Operators.EQ, dom);
	}	
}
