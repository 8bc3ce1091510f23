/*
 * Accepts a node whose attribute of type 15 reads "addressProfileSpecAliasRef" unless its
 * attribute of type 17 equals the empty string.
 */
package mobi.evrevan.javax.slee.translet;

import org.apache.xalan.xsltc.DOM;
import org.apache.xalan.xsltc.dom.CurrentNodeListFilter;
import org.apache.xalan.xsltc.runtime.AbstractTranslet;
import org.apache.xalan.xsltc.runtime.BasisLibrary;
import org.apache.xalan.xsltc.runtime.Operators;
import org.apache.xml.dtm.Axis;
import org.apache.xml.dtm.DTMAxisIterator;

public class sbb_jar$14 implements CurrentNodeListFilter
{
    /**
     * Filter method for CurrentNodeListIterator
     */
    public final boolean test(int node, final int position, final int last,
                              final int current, final AbstractTranslet translet,
                              final DTMAxisIterator iterator)
    {
        // Requires an sbb_jar translet for the cast.
        DOM dom = ((sbb_jar)translet)._dom;
		    
		// Negating an EQ against "" is not the same as an NE test: a node with no attribute 17
		// makes the EQ false, so that node is kept here.
		return (BasisLibrary.compare(dom.getTypedAxisIterator(Axis.ATTRIBUTE, 15)
			.setStartNode(node), "addressProfileSpecAliasRef", Operators.EQ, dom)
              && !BasisLibrary.compare(dom.getTypedAxisIterator(Axis.ATTRIBUTE, 17)
			.setStartNode(node), "", Operators.EQ, dom));
    }
}
