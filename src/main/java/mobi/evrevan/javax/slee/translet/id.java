/*
 * Translet that copies its input XML to the handler and gives an id attribute to each element
 * reached through a node of type 0 or 9. An existing non-empty type-14 attribute value is kept;
 * otherwise an id is generated from the node handle. transform wraps the DOM, sends output
 * settings to the handler, then runs applyTemplates between startDocument and endDocument.
 * applyTemplates copies nodes as they come and hands the children of type-0 and type-9 nodes to
 * applyTemplates1, which adds the ids and recurses through every descendant.
 */
package mobi.evrevan.javax.slee.translet;

import org.apache.xalan.xsltc.DOM;
import org.apache.xalan.xsltc.TransletException;
import org.apache.xalan.xsltc.dom.UnionIterator;
import org.apache.xalan.xsltc.runtime.AbstractTranslet;
import org.apache.xalan.xsltc.runtime.BasisLibrary;
import org.apache.xml.dtm.Axis;
import org.apache.xml.dtm.DTMAxisIterator;
import org.apache.xml.serializer.SerializationHandler;
import org.xml.sax.SAXException;

public class id extends AbstractTranslet
{
	
	/**
	 * These name tables are given to AbstractTranslet in the constructor, and makeDOMAdapter uses
	 * them to map the translet's types onto the input DOM's.
	 */
	protected static String[] _sNamesArray = new String[1];
	protected static String[] _sUrisArray = new String[1];
	protected static int[] _sTypesArray = new int[1];
	protected static String _sNamespaceArray[] = new String[0];

	static {
		_sNamesArray[0] = "id";
		_sUrisArray[0] = null;
		_sTypesArray[0] = 2;
	}

	/**
	 * Adapter over the input DOM, set in transform before any template runs.
	 */
	public DOM _dom;

	/**
	 * No keys are declared, so nothing is indexed before the transform.
	 */
	@Override
	public void buildKeys(DOM dom, DTMAxisIterator iterator,
			SerializationHandler handler, int root) throws TransletException {
	}

	public void topLevel(DOM dom, DTMAxisIterator iterator,
			SerializationHandler handler) throws TransletException {
    	dom.getIterator().next();
	}

	/**
	 * Only the first handler is used; an empty array throws ArrayIndexOutOfBoundsException.
	 */
	public void transform(DOM dom, SerializationHandler[] handlers) throws TransletException {
		transform(dom, handlers[0]);
	}

	@Override
	public void transform(DOM dom, DTMAxisIterator iterator,
			SerializationHandler handler) throws TransletException {
		try {
		_dom = makeDOMAdapter(dom);
    	dom.getIterator().next();
        // Passes the xml method and indentation set in the constructor to the handler before
        // startDocument, while they can still take effect.
        transferOutputSettings(handler);

        topLevel(_dom, iterator, handler);
    	
        handler.startDocument();
        applyTemplates(_dom, iterator, handler);
        handler.endDocument();
		} catch (SAXException e) {
		    // SAX failures from the handler are rethrown as TransletException, the only checked
		    // exception the signature allows.
		    throw new TransletException(e);
		}
	}
	
	public final void applyTemplates(DOM dom, DTMAxisIterator iterator, SerializationHandler handler) throws TransletException
	{
		try {
		int child;
		while ((child = iterator.next()) >= 0) {
	        // Type-0 and type-9 nodes are not copied themselves; only their children are, through
	        // applyTemplates1. Nodes of any type not listed here are dropped.
	        switch (dom.getExpandedTypeID(child))
	        {
	        case 0:
	        case 9:
	        	applyTemplates1(dom, dom.getAxisIterator(Axis.CHILD).setStartNode(child), handler);
	        	break;
	        	
	        case 1 :	        
	        case 2 :
	        case 3 :
	        case 7 :
	        case 8 :
	        case 14 :
	        	String name;
	        	// shallowCopy writes the node without its content. A null result means nothing was
	        	// copied, so the node's attributes and children are skipped.
	        	if ((name = dom.shallowCopy(child, handler)) != null)
	        	{
	        		// The union merges attributes and children in document order, where attributes
	        		// come first, so they are written while the start tag is still open.
	        		applyTemplates(
	        				dom, 
	        				new UnionIterator(dom)
						        .addIterator(dom.getAxisIterator(Axis.ATTRIBUTE))
						        .addIterator(dom.getAxisIterator(Axis.CHILD))
	        				.setStartNode(child),
	        				handler);
	        		// An empty name means no element was opened, so no end tag is written.
	        		if (name.length() != 0) handler.endElement(name);
	        	}
	        	break;
	        }
		}
		} catch (SAXException e) {
		    throw new TransletException(e);
		}
	}
	
	public final void applyTemplates1(DOM dom, DTMAxisIterator iterator, SerializationHandler handler) throws TransletException
	{
		try {
		int child;
		while ((child = iterator.next()) >= 0) {
			switch (dom.getExpandedTypeID(child))
	        {
	        case 0:
	        case 9:
	        	// getChildren walks the same child axis that applyTemplates uses.
	        	applyTemplates1(dom, dom.getChildren(child), handler);
	        	break;
	        case 2 :
	        case 3 :
	        case 14 :
		        // Only the node's string value is written, as text.
		        dom.characters(child, handler);
		        break;
	        case 7 :
	        case 8 :
		        // Processing instructions and comments are copied as they stand.
		        dom.copy(child, handler);
		        break;
	        case 1 :	        
	        	String name;
	        	if ((name = dom.shallowCopy(child, handler)) != null)
	        	{
	        		// All attributes are copied first, so the id below is still added inside the
	        		// open start tag.
	        		dom.copy(dom.getAxisIterator(Axis.ATTRIBUTE).setStartNode(child), handler);
	        		
	        		// keep an existing non-empty id, otherwise generate one for the element
	        		if ((BasisLibrary.countF(dom.getTypedAxisIterator(Axis.ATTRIBUTE, 14).setStartNode(child)) == 0) ||
	        				(BasisLibrary.stringF(dom.getTypedAxisIterator(Axis.ATTRIBUTE, 14).setStartNode(child).next(), dom).length() == 0))
	        		{
	        			// Both branches pass the value through the inherited stringValueHandler to
	        			// get the String that addAttribute needs.
	        			characters(BasisLibrary.generate_idF(child), stringValueHandler);
		                handler.addAttribute("id", stringValueHandler.getValue());
	        		}
	        		else
	        		{
		                dom.characters(dom.getTypedAxisIterator(Axis.ATTRIBUTE, 14).setStartNode(child).next(), stringValueHandler);
		                handler.addAttribute("id", stringValueHandler.getValue());
	        		}
		        	// Recursing into the children adds ids at every depth below this element.
		        	applyTemplates1(dom, dom.getAxisIterator(Axis.CHILD).setStartNode(child), handler);
		        	// This follows the same empty-name rule for end tags as applyTemplates.
		        	if (name.length() != 0) handler.endElement(name);
	        	}
		        break;
	        }
		}		
		} catch (SAXException e) {
		    throw new TransletException(e);
		}
	}

	/**
	 * Output is xml, indented and without a doctype, and is labelled with the current translet
	 * version.
	 */
	public id()
	{
		super.namesArray = _sNamesArray;
		super.urisArray = _sUrisArray;
		super.typesArray = _sTypesArray;
		super.namespaceArray = _sNamespaceArray;
		super.transletVersion = CURRENT_TRANSLET_VERSION;
		super._method = "xml";
		super._doctypeSystem = null;
		super._doctypePublic = null;
		super._indent = true;
	}

}
