/*
 * Accepts a node whose attribute of type 21 reads "METHOD" and whose attribute of type 22 equals
 * the string value of some node in usageParametersInterface.
 */
package mobi.evrevan.javax.slee.translet;

import org.apache.xalan.xsltc.DOM;
import org.apache.xalan.xsltc.dom.CurrentNodeListFilter;
import org.apache.xalan.xsltc.runtime.AbstractTranslet;
import org.apache.xalan.xsltc.runtime.BasisLibrary;
import org.apache.xalan.xsltc.runtime.Operators;
import org.apache.xml.dtm.Axis;
import org.apache.xml.dtm.DTMAxisIterator;

public class sbb_jar$10 implements CurrentNodeListFilter
{
    /**
     * Must be assigned before test runs, otherwise cloneIterator throws NullPointerException; test
     * only reads it through a clone.
     */
    public DTMAxisIterator usageParametersInterface;

    /**
     * Filter method for CurrentNodeListIterator
     */
    public final boolean test(int node, final int position, final int last,
                              final int current, final AbstractTranslet translet,
                              final DTMAxisIterator iterator)
    {
        DOM dom = ((sbb_jar)translet)._dom;
		    
		// Cloning on each call gives every test a fresh pass over the shared set, and EQ succeeds
		// on the first equal pair of string values.
		return (BasisLibrary.compare(dom.getTypedAxisIterator(Axis.ATTRIBUTE, 21)
			.setStartNode(node), "METHOD", Operators.EQ, dom)
              && BasisLibrary.compare(dom.getTypedAxisIterator(Axis.ATTRIBUTE, 22)
			.setStartNode(node), usageParametersInterface.cloneIterator(), Operators.EQ, dom));
    }
}
