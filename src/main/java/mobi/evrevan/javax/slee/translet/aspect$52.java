/*
 * Filter that passes a node whose type-16 attribute equals some node in enclosing and which has at
 * least one type-18 child accepted by aspect$53. aspect$53 is given this filter's type. enclosing
 * is used only in the first test, and both fields must be set before test runs.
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

public class aspect$52 implements
		CurrentNodeListFilter
{
	public DTMAxisIterator enclosing;
	public DTMAxisIterator type;
	
	public final boolean test(int node, int position, int last, int current,
			final AbstractTranslet translet, final DTMAxisIterator iterator) 
	{
		DOM dom = ((aspect) translet)._dom;
		// The comparison consumes a clone, so enclosing stays whole for the next node tested. A
		// null enclosing throws NullPointerException.
		if (BasisLibrary.compare(dom.getTypedAxisIterator(Axis.ATTRIBUTE, 16).setStartNode(node), enclosing.cloneIterator(), Operators.EQ, dom))
		{
			DTMAxisIterator usage = new CurrentNodeListIterator(
					dom.getTypedAxisIterator(Axis.CHILD, 18),
					new aspect$53() 
					{{
						type = aspect$52.this.type;
					}},
					current,
					translet);
			
			// One accepted type-18 child is enough. aspect$53 in turn looks at that child's own
			// type-15 children.
			if (usage.setStartNode(node).next() >= 0) return true;
		}
		return false;
	}	
}
