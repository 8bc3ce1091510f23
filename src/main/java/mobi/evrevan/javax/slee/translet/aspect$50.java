/*
 * Filter that passes a node whose type-16 attribute equals "usageParametersInterface" and whose
 * type-26 attribute string-equals some node in type. type must be set before test runs, and an
 * empty type set gives false.
 */
package mobi.evrevan.javax.slee.translet;

import org.apache.xalan.xsltc.DOM;
import org.apache.xalan.xsltc.dom.CurrentNodeListFilter;
import org.apache.xalan.xsltc.runtime.AbstractTranslet;
import org.apache.xalan.xsltc.runtime.BasisLibrary;
import org.apache.xalan.xsltc.runtime.Operators;
import org.apache.xml.dtm.Axis;
import org.apache.xml.dtm.DTMAxisIterator;

public class aspect$50 implements
		CurrentNodeListFilter
{
	public DTMAxisIterator type;
		
	public final boolean test(int node, int position, int last, int current,
			final AbstractTranslet translet, final DTMAxisIterator iterator) 
	{
		DOM dom = ((aspect) translet)._dom;
		
		// && skips the clone when the first test fails. Cloning leaves the shared type iterator
		// where it was, so every node tested is compared against the full set.
		return BasisLibrary.compare(dom.getTypedAxisIterator(Axis.ATTRIBUTE, 16).setStartNode(node), "usageParametersInterface", Operators.EQ, dom) &&
				BasisLibrary.compare(dom.getTypedAxisIterator(Axis.ATTRIBUTE, 26).setStartNode(node), type.cloneIterator(), Operators.EQ, dom);
	}	
}
