/*
 * Last filter of the chain. It passes a node whose type-16 attribute equals
 * "usageParametersInterface" and whose type-26 attribute string-equals any node in the type
 * iterator handed down by aspect$53.
 */
package mobi.evrevan.javax.slee.translet;

import org.apache.xalan.xsltc.DOM;
import org.apache.xalan.xsltc.dom.CurrentNodeListFilter;
import org.apache.xalan.xsltc.runtime.AbstractTranslet;
import org.apache.xalan.xsltc.runtime.BasisLibrary;
import org.apache.xalan.xsltc.runtime.Operators;
import org.apache.xml.dtm.Axis;
import org.apache.xml.dtm.DTMAxisIterator;

public class aspect$54 implements
		CurrentNodeListFilter
{
	public DTMAxisIterator type;
	
	public final boolean test(int node, int position, int last, int current,
			final AbstractTranslet translet, final DTMAxisIterator iterator) 
	{
		DOM dom = ((aspect) translet)._dom;
		
		// The clone is only made when the first comparison is true. Cloning keeps type usable for
		// later nodes, and a type that was never set throws NullPointerException.
		return BasisLibrary.compare(dom.getTypedAxisIterator(Axis.ATTRIBUTE, 16).setStartNode(node), "usageParametersInterface", Operators.EQ, dom) &&
				BasisLibrary.compare(dom.getTypedAxisIterator(Axis.ATTRIBUTE, 26).setStartNode(node), type.cloneIterator(), Operators.EQ, dom);
	}	
}
