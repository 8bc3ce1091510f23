/*
 * Filter for a CurrentNodeListIterator. A node passes when its type-16 attribute equals the Sbb or
 * the ProfileSpec annotation name and at least one of its type-15 children is accepted by
 * aspect$6, which is seeded with this filter's type. The translet passed to test must be an
 * aspect, whose _dom is read.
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

public class aspect$5 implements
		CurrentNodeListFilter
{
	/**
	 * The member's type, handed on to aspect$6.
	 */
	public DTMAxisIterator type;
		
	public final boolean test(int node, int position, int last, int current,
			final AbstractTranslet translet, final DTMAxisIterator iterator) 
	{
		DOM dom = ((aspect) translet)._dom;
		// Either name lets the node through. Because || stops at the first true result, the second
		// attribute iterator is only built when the Sbb comparison fails.
		if (BasisLibrary.compare(dom.getTypedAxisIterator(Axis.ATTRIBUTE, 16).setStartNode(node), "mobi.evrevan.javax.slee.annotation.Sbb", Operators.EQ, dom) ||
				BasisLibrary.compare(dom.getTypedAxisIterator(Axis.ATTRIBUTE, 16).setStartNode(node), "mobi.evrevan.javax.slee.annotation.ProfileSpec", Operators.EQ, dom))
		{
			DTMAxisIterator usage = new CurrentNodeListIterator(
					dom.getTypedAxisIterator(Axis.CHILD, 15),
					new aspect$6() 
					{{
						// The nested filter gets the same iterator reference, so type must be set
						// on this filter before test runs.
						type = aspect$5.this.type;
					}},
					current,
					translet);
			
			// A negative handle from next() means no child passed aspect$6, and the method falls
			// through to false.
			if (usage.setStartNode(node).next() >= 0) return true;
		}
		return false;
	}	
}
