/*
 * Xalan XSLTC translet that writes a copy of its input document to a serialization handler. The
 * three-argument transform wraps the input in a DOM adapter and copies the output settings to the
 * handler. It then calls topLevel, which installs this object as the DOM's whitespace strip
 * filter, before bracketing a recursive applyTemplates walk with startDocument and endDocument.
 * SAX errors from the handler surface as TransletException.
 */
package mobi.evrevan.javax.slee.translet;

import org.apache.xalan.xsltc.DOM;
import org.apache.xalan.xsltc.StripFilter;
import org.apache.xalan.xsltc.TransletException;
import org.apache.xalan.xsltc.dom.UnionIterator;
import org.apache.xalan.xsltc.runtime.AbstractTranslet;
import org.apache.xml.dtm.Axis;
import org.apache.xml.dtm.DTMAxisIterator;
import org.apache.xml.serializer.SerializationHandler;
import org.xml.sax.SAXException;

/**
 * Identity transform translet: copies every node of the
 * input document to the output.
 */
public class annotations extends AbstractTranslet implements StripFilter {


    public DOM _dom;




    /**
     * These arrays are all empty, so no named element or attribute types are registered with the
     * adapter, and the type switch below only sees the DTM's built-in node-type IDs.
     */
    protected static String[] _sNamesArray = new String[0];
    protected static String[] _sUrisArray = new String[0];
    protected static int[] _sTypesArray = new int[0];
    protected static String[] _sNamespaceArray = new String[0];
 

    public void buildKeys(DOM document, DTMAxisIterator iterator,
			  SerializationHandler handler, int root)
	throws TransletException
    {
    }

    /**
     * Returns true for every type and depth, so the DOM may strip whitespace-only text nodes
     * anywhere in the input.
     */
    public final boolean stripSpace(DOM dom, int type, int level)
    {
	  return true;
    }

    public void topLevel(DOM document, DTMAxisIterator iterator,
                         SerializationHandler handler)
	throws TransletException
    {
	document.getIterator().next();
	document.setFilter(this);
    }

    public void transform(DOM document, SerializationHandler[] handlers)
	throws TransletException
    {
	// Uses only the first handler; an empty array throws ArrayIndexOutOfBoundsException.
	transform(document, handlers[0]);
    }

    public void transform(DOM document, DTMAxisIterator iterator,

			  SerializationHandler handler)
    	throws TransletException
    {

		// All later steps use the adapter rather than the raw document, so node type IDs resolve
		// against this translet's name tables.
		_dom = makeDOMAdapter(document);


		document.getIterator().next();
		// Runs before startDocument so the XML method and indentation set in the constructor reach
		// the handler before any output.
		transferOutputSettings(handler);

		topLevel(_dom, iterator, handler);
		try {
		handler.startDocument();

		applyTemplates(_dom, iterator, handler);

		handler.endDocument();
		} catch (SAXException e) {
		    throw new TransletException(e);
		}
    }

    public final void applyTemplates(DOM document,
				     DTMAxisIterator iterator,
				     SerializationHandler handler)
	throws TransletException
    {
	try {
	int node;
	while ((node = iterator.next()) >= 0) 
    {
	    // Document and root nodes are not copied themselves; the walk only recurses into their
	    // children, so their content is emitted without a wrapper.
	    switch(document.getExpandedTypeID(node)) 
        {
            case 0  :
            case 9  : // document
                applyTemplates(document, document.getAxisIterator(Axis.CHILD).setStartNode(
                        node), handler);
                break;
            case 1  : // element
            case 2  : // attribute
            case 3  : // textNode
            case 7  : // processing instruction
            case 8  : // comment
                // For an element, shallowCopy starts the element and returns its name; only a
                // non-empty name gets a matching endElement after its content.
                final String name = document.shallowCopy(node, handler);
                if (name != null) 
                {
                    final int length = name.length();

                    // copy attributes and children of the copied node
                    final UnionIterator union = new UnionIterator(document);
                    // The union merges both axes in document order, so attributes are emitted
                    // before child content while the start tag is still open.
                    union.addIterator(document.getAxisIterator(Axis.ATTRIBUTE));
                    union.addIterator(document.getAxisIterator(Axis.CHILD));
                    applyTemplates(document, union.setStartNode(node), handler);

                    if (length != 0) handler.endElement(name);
			    }
			    break;
	    }
	}
	} catch (SAXException e) {
	    throw new TransletException(e);
	}
    }

    public annotations() {
        namesArray = _sNamesArray;
        urisArray = _sUrisArray;

        typesArray = _sTypesArray;

        namespaceArray = _sNamespaceArray;
        // Output is XML without a doctype, indented by four spaces per level.
        transletVersion = CURRENT_TRANSLET_VERSION;
        _method = "xml";
        _doctypeSystem = null;
        _doctypePublic = null;

        _indent = true;
        _indentamount = 4;
    }
}
