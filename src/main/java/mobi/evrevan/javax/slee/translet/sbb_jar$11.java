/*
 * Builds a lookup key from a node's own attribute 19 and its parent's attribute 22, and checks it
 * against the translet's "usageKey" index. Nodes whose attribute 15 holds any other value are
 * rejected without touching the index.
 */
package mobi.evrevan.javax.slee.translet;

import org.apache.xalan.xsltc.DOM;
import org.apache.xalan.xsltc.dom.CurrentNodeListFilter;
import org.apache.xalan.xsltc.dom.KeyIndex;
import org.apache.xalan.xsltc.dom.StepIterator;
import org.apache.xalan.xsltc.runtime.AbstractTranslet;
import org.apache.xalan.xsltc.runtime.BasisLibrary;
import org.apache.xalan.xsltc.runtime.Operators;
import org.apache.xml.dtm.Axis;
import org.apache.xml.dtm.DTMAxisIterator;

/**
 * Keeps a node typed as "mobi.evrevan.javax.slee.annotation.UsageParameter" only when no node is indexed under
 * its key.
 */
public class sbb_jar$11 implements CurrentNodeListFilter
{
    /**
     * Filter method for CurrentNodeListIterator
     */
    public final boolean test(int node, final int position, final int last,
                              final int current, final AbstractTranslet translet,
                              final DTMAxisIterator iterator)
    {
        // Requires an sbb_jar translet; every node number below is in this _dom.
        DOM dom = ((sbb_jar)translet)._dom;
    	    	
    	if (BasisLibrary.compare(dom.getTypedAxisIterator(Axis.ATTRIBUTE, 15)
    			.setStartNode(node), "mobi.evrevan.javax.slee.annotation.UsageParameter", Operators.EQ, dom))
    	{
        // The index is fetched by name, and setDom must follow before any lookup so that the index
        // reads this tree.
        KeyIndex keyIndex = translet.getKeyIndex("usageKey");
        keyIndex.setDom(dom);
    		
    		// next() returns the first matching attribute node, or a negative END value when there
    		// is none; the >= 0 checks below turn that case into an empty string.
    		int ownValue = dom.getTypedAxisIterator(Axis.ATTRIBUTE, 19).setStartNode(node).next();
    		// Steps from node up to its parent, then to the parent's attribute of type 22. For
    		// example, an own value "hits" and a parent value "Usage" give the key "hitsUsage".
    		int parentValue = new StepIterator(dom.getAxisIterator(Axis.PARENT), dom.getTypedAxisIterator(Axis.ATTRIBUTE, 22)).setStartNode(node).next();
    		
    		// matches only when no node is indexed under the combined key
    		if (BasisLibrary.generate_idF(keyIndex.getKeyIndexIterator(
    				new StringBuffer().append(ownValue >= 0 ? dom.getStringValueX(ownValue) : "").append(parentValue >= 0 ? dom.getStringValueX(parentValue) : "").toString(),
    				true).setStartNode(node).next()).equals(""))
    		{
    			return true;
    		}
    	}
    	
    	// Reached both for other attribute-15 values and when the key lookup finds a node.
    	return false;
    }
}
