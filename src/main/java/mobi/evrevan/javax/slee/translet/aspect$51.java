/*
 * Filter that passes a node whose type-16 attribute equals "name" and whose type-26 attribute is
 * not the empty string.
 */
package mobi.evrevan.javax.slee.translet;

import org.apache.xalan.xsltc.DOM;
import org.apache.xalan.xsltc.dom.CurrentNodeListFilter;
import org.apache.xalan.xsltc.runtime.AbstractTranslet;
import org.apache.xalan.xsltc.runtime.BasisLibrary;
import org.apache.xalan.xsltc.runtime.Operators;
import org.apache.xml.dtm.Axis;
import org.apache.xml.dtm.DTMAxisIterator;

public class aspect$51 implements
		CurrentNodeListFilter
{
	public final boolean test(int node, int position, int last, int current,
			final AbstractTranslet translet, final DTMAxisIterator iterator) 
	{
		DOM dom = ((aspect) translet)._dom;
		// The negated comparison is also true when there is no type-26 attribute, because
		// comparing an empty node set gives false. So a value of "x" passes, "" fails, and a
		// missing attribute passes.
		return BasisLibrary.compare(dom.getTypedAxisIterator(Axis.ATTRIBUTE, 16).setStartNode(node), "name", Operators.EQ, dom) &&
				!BasisLibrary.compare(dom.getTypedAxisIterator(Axis.ATTRIBUTE, 26).setStartNode(node), "", Operators.EQ, dom);
	}		
}
