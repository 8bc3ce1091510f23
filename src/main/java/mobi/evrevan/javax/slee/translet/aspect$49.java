/*
 * Filter for a CurrentNodeListIterator. A node passes when its attribute of type 16 equals the
 * ResourceAdaptor annotation name and at least one of its type-15 children is accepted by
 * aspect$50, which is given this filter's type iterator. The translet passed to test must be an
 * aspect, since its _dom is read; any other translet makes the cast throw ClassCastException.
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

public class aspect$49 implements
		CurrentNodeListFilter
{
	public DTMAxisIterator type;
	
	public final boolean test(int node, int position, int last, int current,
			final AbstractTranslet translet, final DTMAxisIterator iterator) 
	{
		DOM dom = ((aspect) translet)._dom;
		// An absent attribute yields an empty node set, and the
		// comparison is then false.
		if (BasisLibrary.compare(dom.getTypedAxisIterator(Axis.ATTRIBUTE, 16).setStartNode(node), "mobi.evrevan.javax.slee.annotation.ResourceAdaptor", Operators.EQ, dom))
		{
			DTMAxisIterator usage = new CurrentNodeListIterator(
					dom.getTypedAxisIterator(Axis.CHILD, 15),
					new aspect$50() 
					{{
						// This copies only the reference, so aspect$50 reads the same iterator,
						// which it clones before each comparison.
						type = aspect$49.this.type;
					}},
					current,
					translet);
			
			// next() returns a negative value once the children run out, so a handle of zero or
			// more means one child matched, and one match is enough.
			if (usage.setStartNode(node).next() >= 0) return true;
		}
		return false;
	}	
}
