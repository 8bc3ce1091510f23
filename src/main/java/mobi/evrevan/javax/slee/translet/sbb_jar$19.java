/*
 * Accepts a node when its attribute of type 22 matches any node's string value in sbbClass.
 */
package mobi.evrevan.javax.slee.translet;

import org.apache.xalan.xsltc.DOM;
import org.apache.xalan.xsltc.dom.CurrentNodeListFilter;
import org.apache.xalan.xsltc.runtime.AbstractTranslet;
import org.apache.xalan.xsltc.runtime.BasisLibrary;
import org.apache.xalan.xsltc.runtime.Operators;
import org.apache.xml.dtm.Axis;
import org.apache.xml.dtm.DTMAxisIterator;

public class sbb_jar$19 implements CurrentNodeListFilter
{
    /**
     * Has to be set before test runs; if it is null, cloneIterator throws NullPointerException.
     */
    public DTMAxisIterator sbbClass;

    /**
     * Filter method for CurrentNodeListIterator
     */
    public final boolean test(int node, final int position, final int last,
                              final int current, final AbstractTranslet translet,
                              final DTMAxisIterator iterator)
    {
        DOM dom = ((sbb_jar)translet)._dom;
		    
		// Cloning gives every call a full pass over sbbClass; a node without attribute 22 gives an
		// empty set and is rejected.
		return BasisLibrary.compare(dom.getTypedAxisIterator(Axis.ATTRIBUTE, 22)
			.setStartNode(node), sbbClass.cloneIterator(), Operators.EQ, dom);
    }
}
