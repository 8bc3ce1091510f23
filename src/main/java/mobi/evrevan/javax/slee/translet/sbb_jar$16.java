/*
 * Checks whether the "eventKey" index holds a node for an event-firing node's event type
 * reference. Each of the three lookups walks the subtree at and below node and picks child
 * elements of type 16 whose attribute 15 names the EventTypeRef class. From those it takes type-14
 * children whose attribute 15 is "name", "vendor" or "version", and reads that element's attribute
 * 17. The three strings, with "" for any that are missing, are joined in that order into one key
 * for the index.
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
 * Keeps an "mobi.evrevan.javax.slee.annotation.event.EventFiring" node only when its name, vendor
 * and version key is not yet in "eventKey".
 */
public class sbb_jar$16 implements CurrentNodeListFilter
{
    /**
     * Filter method for CurrentNodeListIterator
     */
    public final boolean test(int node, final int position, final int last,
                              final int current, final AbstractTranslet translet,
                              final DTMAxisIterator iterator)
    {
        // Requires an sbb_jar translet; all node numbers below belong to this _dom.
        DOM dom = ((sbb_jar)translet)._dom;
    	    	
    	// Nodes with any other attribute-15 value skip the index and the three subtree walks, and
    	// fall through to false.
    	if (BasisLibrary.compare(dom.getTypedAxisIterator(Axis.ATTRIBUTE, 15)
    			.setStartNode(node), "mobi.evrevan.javax.slee.annotation.event.EventFiring", Operators.EQ, dom))
    	{
        // The index is fetched by name and then bound to the DOM; the lookup below needs both
        // steps done first.
        KeyIndex keyIndex = translet.getKeyIndex("eventKey");
        keyIndex.setDom(dom);
    		
    		// getNodeValueIterator keeps source nodes whose string value equals the given literal
    		// and, with RETURN_PARENT, yields their parent element, so each inner StepIterator
    		// turns an attribute match into the element that carries it. orderNodes puts the
    		// results in document order relative to node, so next() returns the first match in the
    		// subtree, or a negative END value when none exists.
    		int nameNode = dom.orderNodes(
										new StepIterator(
											new StepIterator(
												new StepIterator(
													dom.getAxisIterator(Axis.DESCENDANTORSELF), 
													dom.getNodeValueIterator(
														new StepIterator(
															dom.getTypedAxisIterator(Axis.CHILD, 16), 
															dom.getTypedAxisIterator(Axis.ATTRIBUTE, 15)), 
														DOM.RETURN_PARENT, "mobi.evrevan.javax.slee.annotation.event.EventTypeRef", true)).includeSelf(), 
												dom.getNodeValueIterator(
													new StepIterator(
														dom.getTypedAxisIterator(Axis.CHILD, 14), 
														dom.getTypedAxisIterator(Axis.ATTRIBUTE, 15)), 
													DOM.RETURN_PARENT, "name", true)), 
											dom.getTypedAxisIterator(Axis.ATTRIBUTE, 17)), node).setStartNode(node).next();
    		// Same path as nameNode, but it looks for "vendor".
    		int vendorNode = dom.orderNodes(
										new StepIterator(
											new StepIterator(
												new StepIterator(
													dom.getAxisIterator(Axis.DESCENDANTORSELF), 
													dom.getNodeValueIterator(
														new StepIterator(
															dom.getTypedAxisIterator(Axis.CHILD, 16), 
															dom.getTypedAxisIterator(Axis.ATTRIBUTE, 15)), 
														DOM.RETURN_PARENT, "mobi.evrevan.javax.slee.annotation.event.EventTypeRef", true)).includeSelf(), 
												dom.getNodeValueIterator(
													new StepIterator(
														dom.getTypedAxisIterator(Axis.CHILD, 14), 
														dom.getTypedAxisIterator(Axis.ATTRIBUTE, 15)), 
													DOM.RETURN_PARENT, "vendor", true)), 
											dom.getTypedAxisIterator(Axis.ATTRIBUTE, 17)), node).setStartNode(node).next();
    		// Same path for "version" under
    		// "mobi.evrevan.javax.slee.annotation.event.EventTypeRef".
    		int versionNode = dom.orderNodes(
										new StepIterator(
											new StepIterator(
												new StepIterator(
													dom.getAxisIterator(Axis.DESCENDANTORSELF), 
													dom.getNodeValueIterator(
														new StepIterator(
															dom.getTypedAxisIterator(Axis.CHILD, 16), 
															dom.getTypedAxisIterator(Axis.ATTRIBUTE, 15)), 
														DOM.RETURN_PARENT, "mobi.evrevan.javax.slee.annotation.event.EventTypeRef", true)).includeSelf(), 
												dom.getNodeValueIterator(
													new StepIterator(
														dom.getTypedAxisIterator(Axis.CHILD, 14), 
														dom.getTypedAxisIterator(Axis.ATTRIBUTE, 15)), 
													DOM.RETURN_PARENT, "version", true)), 
											dom.getTypedAxisIterator(Axis.ATTRIBUTE, 17)), node).setStartNode(node).next();
    		
    		// matches only when no node is indexed under the name + vendor + version key
    		if (BasisLibrary.generate_idF(keyIndex.getKeyIndexIterator(
    				new StringBuffer().append(nameNode >= 0 ? dom.getStringValueX(nameNode) : "")
    						.append(vendorNode >= 0 ? dom.getStringValueX(vendorNode) : "")
    						.append(versionNode >= 0 ? dom.getStringValueX(versionNode) : "").toString(),
    				true).setStartNode(node).next()).equals(""))
    		{
    			// For example, name "Call", vendor "v1" and version "1.0" build the key
    			// "Callv11.0", and the filter accepts only when that key has no indexed node.
    			return true;
    		}
    	}
    	
    	// Covers both non-matching attribute-15 values and keys already present in the index.
    	return false;
    }
}
