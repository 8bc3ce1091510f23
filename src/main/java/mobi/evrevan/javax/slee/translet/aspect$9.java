/*
 * Filter that passes a node whose type-16 attribute equals some node in enclosing and which has at
 * least one type-18 child accepted by an aspect$10 filter seeded with this filter's type. Both
 * fields must be set before test runs, and the translet must be an aspect.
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

public class aspect$9 implements
		CurrentNodeListFilter
{
	public DTMAxisIterator enclosing;
	public DTMAxisIterator type;
	
	public final boolean test(int node, int position, int last, int current,
			final AbstractTranslet translet, final DTMAxisIterator iterator) 
	{
		DOM dom = ((aspect) translet)._dom;
		// enclosing is cloned so that comparing one node does not use it up for the next.
		if (BasisLibrary.compare(dom.getTypedAxisIterator(Axis.ATTRIBUTE, 16).setStartNode(node), enclosing.cloneIterator(), Operators.EQ, dom))
		{
			DTMAxisIterator usage = new CurrentNodeListIterator(
					dom.getTypedAxisIterator(Axis.CHILD, 18),
					new aspect$10() 
					{{
						type = aspect$9.this.type;
					}},
					current,
					translet);
			
			// Any child handle of zero or more means a type-18 child passed, and that is enough to
			// accept this node.
			if (usage.setStartNode(node).next() >= 0) return true;
		}
		return false;
	}	
}
