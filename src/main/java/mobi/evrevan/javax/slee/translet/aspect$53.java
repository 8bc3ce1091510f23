/*
 * Middle filter of the aspect$52, aspect$53, aspect$54 chain. A node passes when its type-16
 * attribute equals the ResourceAdaptor annotation name and at least one of its type-15 children is
 * accepted by aspect$54, which is given this filter's type. The translet must be an aspect.
 */
package mobi.evrevan.javax.slee.translet;

import org.apache.xalan.xsltc.DOM;
import org.apache.xalan.xsltc.dom.CurrentNodeListFilter;
import org.apache.xalan.xsltc.dom.CurrentNodeListIterator;
import org.apache.xalan.xsltc.runtime.AbstractTranslet;
import org.apache.xalan.xsltc.runtime.BasisLibrary;
import org.apache.xalan.xsltc.runtime.Operators;
import org.apache.xml.dtm.Axis;
import org.apache.xml.dtm.DTMAxisIterator;

public class aspect$53 implements
		CurrentNodeListFilter
{
	public DTMAxisIterator type;
	
	public final boolean test(int node, int position, int last, int current,
			final AbstractTranslet translet, final DTMAxisIterator iterator) 
	{
		DOM dom = ((aspect) translet)._dom;
		if (BasisLibrary.compare(dom.getTypedAxisIterator(Axis.ATTRIBUTE, 16).setStartNode(node), "mobi.evrevan.javax.slee.annotation.ResourceAdaptor", Operators.EQ, dom))
		{
			DTMAxisIterator usage = new CurrentNodeListIterator(
					dom.getTypedAxisIterator(Axis.CHILD, 15),
					new aspect$54() 
					{{
						// Passes type on by reference. aspect$54 clones it before comparing, so
						// the iterator's position is never moved.
						type = aspect$53.this.type;
					}},
					current,
					translet);
			
			// A negative result from next() means no type-15 child matched, so this node fails.
			if (usage.setStartNode(node).next() >= 0) return true;
		}
		return false;
	}	
}
