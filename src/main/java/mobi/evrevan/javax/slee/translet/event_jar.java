/*
 * Turns an XML DOM that describes annotations into an event-jar deployment descriptor, written out
 * through a SerializationHandler. transform adapts the input DOM to this translet's static name
 * tables, stores the adapter in _dom where ValueElementFilter reads it back, passes the
 * constructor's output settings to the handler, and then hands the node iterator to
 * applyTemplates. applyTemplates dispatches each node on its expanded type ID and, for types 14
 * and 16, also on the text of attribute 15, emitting fixed descriptor elements whose content is
 * pulled from child members. Nodes that no branch claims are shallow-copied, and their attributes
 * and children are processed recursively. applyTemplates1 is a second dispatch over the same IDs
 * that emits only the string values of selected IDs and profile-spec references.
 */
package mobi.evrevan.javax.slee.translet;

import org.apache.xalan.xsltc.DOM;
import org.apache.xalan.xsltc.TransletException;
import org.apache.xalan.xsltc.dom.CurrentNodeListIterator;
import org.apache.xalan.xsltc.dom.StepIterator;
import org.apache.xalan.xsltc.dom.UnionIterator;
import org.apache.xalan.xsltc.runtime.AbstractTranslet;
import org.apache.xalan.xsltc.runtime.BasisLibrary;
import org.apache.xalan.xsltc.runtime.Operators;
import org.apache.xalan.xsltc.runtime.StringValueHandler;
import org.apache.xml.dtm.Axis;
import org.apache.xml.dtm.DTMAxisIterator;
import org.apache.xml.serializer.SerializationHandler;
import org.xml.sax.SAXException;

/**
 * Extends AbstractTranslet, so the numeric type IDs tested below mean something only through the
 * DOM adapter built from the static arrays at the end of the class.
 */
public class event_jar extends AbstractTranslet
{


/**
 * Public so that ValueElementFilter, which receives only the translet, can cast it and reach the
 * adapted DOM; it stays null until transform runs, so the filter must not be invoked before then.
 */
public DOM _dom;
    
    /**
     * Declares no keys, so nothing is indexed before the templates run.
     */
    public void buildKeys(DOM document, DTMAxisIterator iterator, SerializationHandler handler, int root)
        throws TransletException
    {
    }
    

    /**
     * Sets up no top-level variables or parameters; it only pulls and discards the first node of a
     * fresh iterator over the document.
     */
    public void topLevel(DOM document, DTMAxisIterator iterator, SerializationHandler handler)
        throws TransletException
    {
        document.getIterator().next();
    }
    
 

    /**
     * Only the first handler is used: an empty array throws ArrayIndexOutOfBoundsException, and
     * any extra handlers receive nothing.
     */
    public void transform(DOM document, SerializationHandler[] handlers)
        throws TransletException
    {
        transform(document, handlers[0]);
    }

    public void transform(DOM document, DTMAxisIterator iterator, SerializationHandler handler)
        throws TransletException
    {
        try {
        // The adapter maps the input DOM's names onto the IDs listed in namesArray. It must be
        // stored before applyTemplates because ValueElementFilter reads _dom during the walk.
        _dom = makeDOMAdapter(document);
        document.getIterator().next();
        // The output method, doctype identifiers and indentation set in the constructor reach the
        // handler here, before startDocument, so the serializer can write the declaration and
        // DOCTYPE.
        transferOutputSettings(handler);
        topLevel(_dom, iterator, handler);
        handler.startDocument();
        // Walks the adapter rather than the raw document, so every getExpandedTypeID call inside
        // sees the translet's numbering.
        applyTemplates(_dom, iterator, handler);
        handler.endDocument();
        } catch (SAXException e) {
            // Serializer SAX failures are wrapped, so callers only have to handle
            // TransletException.
            throw new TransletException(e);
        }
    }
    
  

    /**
     * Each node from the iterator takes one branch: an emitting branch ends with continue, a break
     * drops to the generic copy after the switch, and the default skips the node entirely. Nested
     * selections are processed by recursive calls on new iterators started from the current node,
     * so output order follows recursion order.
     */
    public final void applyTemplates(DOM document, DTMAxisIterator iterator, SerializationHandler handler)
        throws TransletException
    {
        try {
        int node;
        // next() returns a negative end marker once the iterator is exhausted, which ends the
        // loop.
        while((node = iterator.next()) >= 0) 
        {
            String name;
            // name is assigned only in the generic copy after the switch, which runs only when a
            // case breaks.
            switch(document.getExpandedTypeID(node))
            {
            // A type-14 element emits markup only when its attribute 15 is securityPermissions.
            case 14:
            {
               // BasisLibrary.compare with EQ is true when some attribute-15 node's string value
               // equals the literal, so an element with no attribute 15 fails and takes the else
               // path.
               if(BasisLibrary.compare(document.getTypedAxisIterator(Axis.ATTRIBUTE, 15).setStartNode(node), "securityPermissions", Operators.EQ, document)) 
                {
                    // An empty value produces no output at all for this element, not even an empty
                    // security-permissions wrapper.
                    if(BasisLibrary.compare(document.getTypedAxisIterator(Axis.ATTRIBUTE, 17).setStartNode(node), "", Operators.EQ, document))
                        continue;
                    // description is always written empty in this block; only
                    // security-permission-spec carries the attribute-17 text.
                    handler.startElement("security-permissions");
                    handler.startElement("description");
                    handler.endElement("description");
                    handler.startElement("security-permission-spec");
                    // Writes the text of attribute 17, the same attribute that the test above
                    // required to be non-empty.
                    document.characters(document.getTypedAxisIterator(Axis.ATTRIBUTE, 17).setStartNode(node).next(), handler);
                    handler.endElement("security-permission-spec");
                    handler.endElement("security-permissions");
                    continue;
                } else
                {
                    // A type-14 element with any other attribute-15 value is copied through
                    // generically after the switch.
                    break;
                }
            }
 
            // At root-level IDs, writes the event-jar document element and then fills it through
            // two recursive selections.
            case 9:
            case 0:
            	{
            		handler.startElement("event-jar");
            		handler.startElement("description");
            			{
            			// Writes all 33 characters of _scharData0, including the trailing space,
            			// so the next text follows directly after it.
            			handler.characters(_scharData0, 0, 33);
            			}
            		// Appends attribute 21 of the first type-20 child of the root, so the
            		// description reads as the fixed prefix followed by that value.
            		document.characters(new StepIterator(document.getTypedAxisIterator(Axis.CHILD, 20),
            		                       document.getTypedAxisIterator(Axis.ATTRIBUTE, 21))
            			.setStartNode(node).next(), handler);
            		handler.endElement("description");
            		
            		// Selects step by step from the root: its children; of those, the type-14
            		// elements whose attribute 22 equals CLASS; their type-16 children whose
            		// attribute 15 names EventType; their type-14 children whose attribute 15 is
            		// libraryRefs; and finally the type-16 children naming LibraryRef. Each
            		// getNodeValueIterator matches the attribute and, through RETURN_PARENT,
            		// yields the element that owns it. The results land in the LibraryRef branch
            		// of case 16, so library-ref entries come before event definitions.
            		applyTemplates(document,
            		
            			new StepIterator(
            				new StepIterator(
            					new StepIterator(
            						new StepIterator(document.getAxisIterator(Axis.CHILD),
            							document.getNodeValueIterator(new StepIterator(document.getTypedAxisIterator(Axis.CHILD, 14),
            			                           document.getTypedAxisIterator(Axis.ATTRIBUTE, 22)), DOM.RETURN_PARENT, "CLASS", true)),
            						document.getNodeValueIterator(new StepIterator(document.getTypedAxisIterator(Axis.CHILD, 16),
            			                           document.getTypedAxisIterator(Axis.ATTRIBUTE, 15)), DOM.RETURN_PARENT, "mobi.evrevan.javax.slee.annotation.event.EventType", true)),
            					document.getNodeValueIterator(new StepIterator(document.getTypedAxisIterator(Axis.CHILD, 14),
            			                           document.getTypedAxisIterator(Axis.ATTRIBUTE, 15)), DOM.RETURN_PARENT, "libraryRefs", true)),
            				document.getNodeValueIterator(new StepIterator(document.getTypedAxisIterator(Axis.CHILD, 16),
            			                           document.getTypedAxisIterator(Axis.ATTRIBUTE, 15)), DOM.RETURN_PARENT, "mobi.evrevan.javax.slee.annotation.LibraryRef", true))

            			.setStartNode(node)
            		, handler);

            		// Follows the same path but stops after the EventType step, so each EventType
            		// annotation on a CLASS element goes through the event-definition branch.
            		// Swapping these two calls would reorder the descriptor.
            		applyTemplates(document,
            		
            			new StepIterator(
            				new StepIterator(document.getAxisIterator(Axis.CHILD),
            					document.getNodeValueIterator(new StepIterator(document.getTypedAxisIterator(Axis.CHILD, 14),
            			                           document.getTypedAxisIterator(Axis.ATTRIBUTE, 22)), DOM.RETURN_PARENT, "CLASS", true)),
            				document.getNodeValueIterator(new StepIterator(document.getTypedAxisIterator(Axis.CHILD, 16),
            			                           document.getTypedAxisIterator(Axis.ATTRIBUTE, 15)), DOM.RETURN_PARENT, "mobi.evrevan.javax.slee.annotation.event.EventType", true))

            			.setStartNode(node)
            		, handler);
            		
            		// Closed only after both selections, so every generated entry nests inside
            		// event-jar.
            		handler.endElement("event-jar");
            	}
            continue;           	
            	
            // Type-16 nodes are classified by attribute 15 in a fixed order. The first matching
            // literal emits its block and continues; a node that matches none of them, or an
            // EJBRef whose parent is not type 14, falls to the generic copy.
            case 16: 
            {
                if(BasisLibrary.compare(document.getTypedAxisIterator(Axis.ATTRIBUTE, 15).setStartNode(node), "mobi.evrevan.javax.slee.annotation.event.EventType", Operators.EQ, document))
                {
                    handler.startElement("event-definition");
                    // Every member lookup below has the same shape: find the type-14 child whose
                    // attribute 15 equals a member key, then read that child's attribute 17. Here
                    // the lookup only tests whether an id member exists, so the id attribute is
                    // left out rather than written empty.
                    if(new StepIterator(document.getNodeValueIterator(new StepIterator(document.getTypedAxisIterator(Axis.CHILD, 14), document.getTypedAxisIterator(Axis.ATTRIBUTE, 15)), DOM.RETURN_PARENT, "id", true), document.getTypedAxisIterator(Axis.ATTRIBUTE, 17)).setStartNode(node).next() >= 0)
                    {
                        // The inherited stringValueHandler collects the characters into a string
                        // instead of the output, which lets the member value become an attribute.
                        StringValueHandler valueHandler = stringValueHandler;
                        // Builds a fresh iterator for the same lookup, because the one used in the
                        // test was not kept.
                        document.characters(new StepIterator(document.getNodeValueIterator(new StepIterator(document.getTypedAxisIterator(Axis.CHILD, 14), document.getTypedAxisIterator(Axis.ATTRIBUTE, 15)), DOM.RETURN_PARENT, "id", true), document.getTypedAxisIterator(Axis.ATTRIBUTE, 17)).setStartNode(node).next(), valueHandler);
                        // Must follow startElement for event-definition and come before the
                        // description child opens, since attributes attach to the element
                        // currently open.
                        handler.addAttribute("id", valueHandler.getValue());
                    }
                    handler.startElement("description");
                    // For example, a child with attribute 15 "description" and attribute 17 "Call
                    // started" yields a description element containing Call started.
                    document.characters(new StepIterator(document.getNodeValueIterator(new StepIterator(document.getTypedAxisIterator(Axis.CHILD, 14), document.getTypedAxisIterator(Axis.ATTRIBUTE, 15)), DOM.RETURN_PARENT, "description", true), document.getTypedAxisIterator(Axis.ATTRIBUTE, 17)).setStartNode(node).next(), handler);
                    handler.endElement("description");
                    handler.startElement("event-type-name");
                    document.characters(new StepIterator(document.getNodeValueIterator(new StepIterator(document.getTypedAxisIterator(Axis.CHILD, 14), document.getTypedAxisIterator(Axis.ATTRIBUTE, 15)), DOM.RETURN_PARENT, "name", true), document.getTypedAxisIterator(Axis.ATTRIBUTE, 17)).setStartNode(node).next(), handler);
                    handler.endElement("event-type-name");
                    handler.startElement("event-type-vendor");
                    document.characters(new StepIterator(document.getNodeValueIterator(new StepIterator(document.getTypedAxisIterator(Axis.CHILD, 14), document.getTypedAxisIterator(Axis.ATTRIBUTE, 15)), DOM.RETURN_PARENT, "vendor", true), document.getTypedAxisIterator(Axis.ATTRIBUTE, 17)).setStartNode(node).next(), handler);
                    handler.endElement("event-type-vendor");
                    handler.startElement("event-type-version");
                    document.characters(new StepIterator(document.getNodeValueIterator(new StepIterator(document.getTypedAxisIterator(Axis.CHILD, 14), document.getTypedAxisIterator(Axis.ATTRIBUTE, 15)), DOM.RETURN_PARENT, "version", true), document.getTypedAxisIterator(Axis.ATTRIBUTE, 17)).setStartNode(node).next(), handler);
                    handler.endElement("event-type-version");
                    handler.startElement("event-class-name");
                    // a Void event class falls back to the name of the enclosing element
                    if(BasisLibrary.compare(new StepIterator(document.getNodeValueIterator(new StepIterator(document.getTypedAxisIterator(Axis.CHILD, 14), document.getTypedAxisIterator(Axis.ATTRIBUTE, 15)), DOM.RETURN_PARENT, "eventClass", true), document.getTypedAxisIterator(Axis.ATTRIBUTE, 17)).setStartNode(node), "java.lang.Void", Operators.EQ, document))
                        document.characters(new StepIterator(document.getTypedAxisIterator(Axis.ANCESTOR, 14), document.getTypedAxisIterator(Axis.ATTRIBUTE, 15)).setStartNode(node).next(), handler);
                    else
                        document.characters(new StepIterator(document.getNodeValueIterator(new StepIterator(document.getTypedAxisIterator(Axis.CHILD, 14), document.getTypedAxisIterator(Axis.ATTRIBUTE, 15)), DOM.RETURN_PARENT, "eventClass", true), document.getTypedAxisIterator(Axis.ATTRIBUTE, 17)).setStartNode(node).next(), handler);
                    handler.endElement("event-class-name");
                    handler.endElement("event-definition");
                    continue;
                }
                // The reference branches below reuse the member-lookup shape of the
                // event-definition branch, differing only in wrapper names and in which members
                // they read.
                if(BasisLibrary.compare(document.getTypedAxisIterator(Axis.ATTRIBUTE, 15).setStartNode(node), "mobi.evrevan.javax.slee.annotation.ResourceAdaptorTypeRef", Operators.EQ, document))
                {
                    handler.startElement("resource-adaptor-type-ref");
                    handler.startElement("resource-adaptor-type-name");
                    document.characters(new StepIterator(document.getNodeValueIterator(new StepIterator(document.getTypedAxisIterator(Axis.CHILD, 14), document.getTypedAxisIterator(Axis.ATTRIBUTE, 15)), DOM.RETURN_PARENT, "name", true), document.getTypedAxisIterator(Axis.ATTRIBUTE, 17)).setStartNode(node).next(), handler);
                    handler.endElement("resource-adaptor-type-name");
                    handler.startElement("resource-adaptor-type-vendor");
                    document.characters(new StepIterator(document.getNodeValueIterator(new StepIterator(document.getTypedAxisIterator(Axis.CHILD, 14), document.getTypedAxisIterator(Axis.ATTRIBUTE, 15)), DOM.RETURN_PARENT, "vendor", true), document.getTypedAxisIterator(Axis.ATTRIBUTE, 17)).setStartNode(node).next(), handler);
                    handler.endElement("resource-adaptor-type-vendor");
                    handler.startElement("resource-adaptor-type-version");
                    document.characters(new StepIterator(document.getNodeValueIterator(new StepIterator(document.getTypedAxisIterator(Axis.CHILD, 14), document.getTypedAxisIterator(Axis.ATTRIBUTE, 15)), DOM.RETURN_PARENT, "version", true), document.getTypedAxisIterator(Axis.ATTRIBUTE, 17)).setStartNode(node).next(), handler);
                    handler.endElement("resource-adaptor-type-version");
                    handler.endElement("resource-adaptor-type-ref");
                    continue;
                }
                // Unlike the ProfileSpecRef block in applyTemplates1, this one writes no
                // profile-spec-alias.
                if(BasisLibrary.compare(document.getTypedAxisIterator(Axis.ATTRIBUTE, 15).setStartNode(node), "mobi.evrevan.javax.slee.annotation.ProfileSpecRef", Operators.EQ, document))
                {
                    handler.startElement("profile-spec-ref");
                    handler.startElement("description");
                    document.characters(new StepIterator(document.getNodeValueIterator(new StepIterator(document.getTypedAxisIterator(Axis.CHILD, 14), document.getTypedAxisIterator(Axis.ATTRIBUTE, 15)), DOM.RETURN_PARENT, "description", true), document.getTypedAxisIterator(Axis.ATTRIBUTE, 17)).setStartNode(node).next(), handler);
                    handler.endElement("description");
                    handler.startElement("profile-spec-name");
                    document.characters(new StepIterator(document.getNodeValueIterator(new StepIterator(document.getTypedAxisIterator(Axis.CHILD, 14), document.getTypedAxisIterator(Axis.ATTRIBUTE, 15)), DOM.RETURN_PARENT, "name", true), document.getTypedAxisIterator(Axis.ATTRIBUTE, 17)).setStartNode(node).next(), handler);
                    handler.endElement("profile-spec-name");
                    handler.startElement("profile-spec-vendor");
                    document.characters(new StepIterator(document.getNodeValueIterator(new StepIterator(document.getTypedAxisIterator(Axis.CHILD, 14), document.getTypedAxisIterator(Axis.ATTRIBUTE, 15)), DOM.RETURN_PARENT, "vendor", true), document.getTypedAxisIterator(Axis.ATTRIBUTE, 17)).setStartNode(node).next(), handler);
                    handler.endElement("profile-spec-vendor");
                    handler.startElement("profile-spec-version");
                    document.characters(new StepIterator(document.getNodeValueIterator(new StepIterator(document.getTypedAxisIterator(Axis.CHILD, 14), document.getTypedAxisIterator(Axis.ATTRIBUTE, 15)), DOM.RETURN_PARENT, "version", true), document.getTypedAxisIterator(Axis.ATTRIBUTE, 17)).setStartNode(node).next(), handler);
                    handler.endElement("profile-spec-version");
                    handler.endElement("profile-spec-ref");
                    continue;
                }
                // Writes an sbb-alias element from the alias member, in addition to name, vendor
                // and version.
                if(BasisLibrary.compare(document.getTypedAxisIterator(Axis.ATTRIBUTE, 15).setStartNode(node), "mobi.evrevan.javax.slee.annotation.SbbRef", Operators.EQ, document))
                {
                    handler.startElement("sbb-ref");
                    handler.startElement("description");
                    document.characters(new StepIterator(document.getNodeValueIterator(new StepIterator(document.getTypedAxisIterator(Axis.CHILD, 14), document.getTypedAxisIterator(Axis.ATTRIBUTE, 15)), DOM.RETURN_PARENT, "description", true), document.getTypedAxisIterator(Axis.ATTRIBUTE, 17)).setStartNode(node).next(), handler);
                    handler.endElement("description");
                    handler.startElement("sbb-name");
                    document.characters(new StepIterator(document.getNodeValueIterator(new StepIterator(document.getTypedAxisIterator(Axis.CHILD, 14), document.getTypedAxisIterator(Axis.ATTRIBUTE, 15)), DOM.RETURN_PARENT, "name", true), document.getTypedAxisIterator(Axis.ATTRIBUTE, 17)).setStartNode(node).next(), handler);
                    handler.endElement("sbb-name");
                    handler.startElement("sbb-vendor");
                    document.characters(new StepIterator(document.getNodeValueIterator(new StepIterator(document.getTypedAxisIterator(Axis.CHILD, 14), document.getTypedAxisIterator(Axis.ATTRIBUTE, 15)), DOM.RETURN_PARENT, "vendor", true), document.getTypedAxisIterator(Axis.ATTRIBUTE, 17)).setStartNode(node).next(), handler);
                    handler.endElement("sbb-vendor");
                    handler.startElement("sbb-version");
                    document.characters(new StepIterator(document.getNodeValueIterator(new StepIterator(document.getTypedAxisIterator(Axis.CHILD, 14), document.getTypedAxisIterator(Axis.ATTRIBUTE, 15)), DOM.RETURN_PARENT, "version", true), document.getTypedAxisIterator(Axis.ATTRIBUTE, 17)).setStartNode(node).next(), handler);
                    handler.endElement("sbb-version");
                    handler.startElement("sbb-alias");
                    document.characters(new StepIterator(document.getNodeValueIterator(new StepIterator(document.getTypedAxisIterator(Axis.CHILD, 14), document.getTypedAxisIterator(Axis.ATTRIBUTE, 15)), DOM.RETURN_PARENT, "alias", true), document.getTypedAxisIterator(Axis.ATTRIBUTE, 17)).setStartNode(node).next(), handler);
                    handler.endElement("sbb-alias");
                    handler.endElement("sbb-ref");
                    continue;
                }
                if(BasisLibrary.compare(document.getTypedAxisIterator(Axis.ATTRIBUTE, 15).setStartNode(node), "mobi.evrevan.javax.slee.annotation.LibraryRef", Operators.EQ, document))
                {
                    handler.startElement("library-ref");
                    handler.startElement("description");
                    document.characters(new StepIterator(document.getNodeValueIterator(new StepIterator(document.getTypedAxisIterator(Axis.CHILD, 14), document.getTypedAxisIterator(Axis.ATTRIBUTE, 15)), DOM.RETURN_PARENT, "description", true), document.getTypedAxisIterator(Axis.ATTRIBUTE, 17)).setStartNode(node).next(), handler);
                    handler.endElement("description");
                    handler.startElement("library-name");
                    document.characters(new StepIterator(document.getNodeValueIterator(new StepIterator(document.getTypedAxisIterator(Axis.CHILD, 14), document.getTypedAxisIterator(Axis.ATTRIBUTE, 15)), DOM.RETURN_PARENT, "name", true), document.getTypedAxisIterator(Axis.ATTRIBUTE, 17)).setStartNode(node).next(), handler);
                    handler.endElement("library-name");
                    handler.startElement("library-vendor");
                    document.characters(new StepIterator(document.getNodeValueIterator(new StepIterator(document.getTypedAxisIterator(Axis.CHILD, 14), document.getTypedAxisIterator(Axis.ATTRIBUTE, 15)), DOM.RETURN_PARENT, "vendor", true), document.getTypedAxisIterator(Axis.ATTRIBUTE, 17)).setStartNode(node).next(), handler);
                    handler.endElement("library-vendor");
                    handler.startElement("library-version");
                    document.characters(new StepIterator(document.getNodeValueIterator(new StepIterator(document.getTypedAxisIterator(Axis.CHILD, 14), document.getTypedAxisIterator(Axis.ATTRIBUTE, 15)), DOM.RETURN_PARENT, "version", true), document.getTypedAxisIterator(Axis.ATTRIBUTE, 17)).setStartNode(node).next(), handler);
                    handler.endElement("library-version");
                    handler.endElement("library-ref");
                    continue;
                }
                // Event type references get no description element, only name, vendor and version.
                if(BasisLibrary.compare(document.getTypedAxisIterator(Axis.ATTRIBUTE, 15).setStartNode(node), "mobi.evrevan.javax.slee.annotation.event.EventTypeRef", Operators.EQ, document))
                {
                    handler.startElement("event-type-ref");
                    handler.startElement("event-type-name");
                    document.characters(new StepIterator(document.getNodeValueIterator(new StepIterator(document.getTypedAxisIterator(Axis.CHILD, 14), document.getTypedAxisIterator(Axis.ATTRIBUTE, 15)), DOM.RETURN_PARENT, "name", true), document.getTypedAxisIterator(Axis.ATTRIBUTE, 17)).setStartNode(node).next(), handler);
                    handler.endElement("event-type-name");
                    handler.startElement("event-type-vendor");
                    document.characters(new StepIterator(document.getNodeValueIterator(new StepIterator(document.getTypedAxisIterator(Axis.CHILD, 14), document.getTypedAxisIterator(Axis.ATTRIBUTE, 15)), DOM.RETURN_PARENT, "vendor", true), document.getTypedAxisIterator(Axis.ATTRIBUTE, 17)).setStartNode(node).next(), handler);
                    handler.endElement("event-type-vendor");
                    handler.startElement("event-type-version");
                    document.characters(new StepIterator(document.getNodeValueIterator(new StepIterator(document.getTypedAxisIterator(Axis.CHILD, 14), document.getTypedAxisIterator(Axis.ATTRIBUTE, 15)), DOM.RETURN_PARENT, "version", true), document.getTypedAxisIterator(Axis.ATTRIBUTE, 17)).setStartNode(node).next(), handler);
                    handler.endElement("event-type-version");
                    handler.endElement("event-type-ref");
                    continue;
                }
                // The entry name and type come from the annotation's parent rather than from
                // members: attribute 15 and attribute 18 of the parent node, respectively.
                if(BasisLibrary.compare(document.getTypedAxisIterator(Axis.ATTRIBUTE, 15).setStartNode(node), "mobi.evrevan.javax.slee.annotation.EnvEntry", Operators.EQ, document))
                {
                    handler.startElement("env-entry");
                    handler.startElement("description");
                    document.characters(new StepIterator(document.getNodeValueIterator(new StepIterator(document.getTypedAxisIterator(Axis.CHILD, 14), document.getTypedAxisIterator(Axis.ATTRIBUTE, 15)), DOM.RETURN_PARENT, "description", true), document.getTypedAxisIterator(Axis.ATTRIBUTE, 17)).setStartNode(node).next(), handler);
                    handler.endElement("description");
                    handler.startElement("env-entry-name");
                    document.characters(new StepIterator(document.getAxisIterator(Axis.PARENT), document.getTypedAxisIterator(Axis.ATTRIBUTE, 15)).setStartNode(node).next(), handler);
                    handler.endElement("env-entry-name");
                    handler.startElement("env-entry-type");
                    document.characters(new StepIterator(document.getAxisIterator(Axis.PARENT), document.getTypedAxisIterator(Axis.ATTRIBUTE, 18)).setStartNode(node).next(), handler);
                    handler.endElement("env-entry-type");
                    handler.startElement("env-entry-value");
                    // The value is resolved three ways: the annotation's own attribute 19 when
                    // present; otherwise the value member's attribute 17, if ValueElementFilter
                    // accepts some type-14 child; otherwise env-entry-value is left empty. For
                    // example, an attribute 19 of "42" wins even when a value member holds "7".
                    if(document.getTypedAxisIterator(Axis.ATTRIBUTE, 19).setStartNode(node).next() >= 0)
                        document.characters(document.getTypedAxisIterator(Axis.ATTRIBUTE, 19).setStartNode(node).next(), handler);
                    else
                    if(new CurrentNodeListIterator(document.getTypedAxisIterator(Axis.CHILD, 14), new ValueElementFilter(), node, this).setStartNode(node).next() >= 0)
                    {
                    	// Reaches the same value member the filter accepted and writes its
                    	// attribute-17 text.
                    	document.characters(new StepIterator(document.getNodeValueIterator(
                    			new StepIterator(document.getTypedAxisIterator(Axis.CHILD, 14), document.getTypedAxisIterator(Axis.ATTRIBUTE, 15)), DOM.RETURN_PARENT, "value", true),
                    			document.getTypedAxisIterator(Axis.ATTRIBUTE, 17)).setStartNode(node)
                    			.next(), handler);
                    }
                    handler.endElement("env-entry-value");
                    handler.endElement("env-entry");
                    continue;
                }
                // This is the last literal in the chain; any other attribute-15 value breaks out
                // to the generic copy.
                if(!BasisLibrary.compare(document.getTypedAxisIterator(Axis.ATTRIBUTE, 15).setStartNode(node), "mobi.evrevan.javax.slee.annotation.EJBRef", Operators.EQ, document))
                {
                    break;
                }
                // An EJBRef annotation is emitted only when its parent node has type 14; anywhere
                // else it is copied generically.
                if(document.getExpandedTypeID(document.getParent(node)) != 14)
                {
                    break;
                }
                handler.startElement("ejb-ref");
                handler.startElement("description");
                document.characters(new StepIterator(document.getNodeValueIterator(new StepIterator(document.getTypedAxisIterator(Axis.CHILD, 14), document.getTypedAxisIterator(Axis.ATTRIBUTE, 15)), DOM.RETURN_PARENT, "description", true), document.getTypedAxisIterator(Axis.ATTRIBUTE, 17)).setStartNode(node).next(), handler);
                handler.endElement("description");
                handler.startElement("ejb-ref-name");
                document.characters(new StepIterator(document.getNodeValueIterator(new StepIterator(document.getTypedAxisIterator(Axis.CHILD, 14), document.getTypedAxisIterator(Axis.ATTRIBUTE, 15)), DOM.RETURN_PARENT, "name", true), document.getTypedAxisIterator(Axis.ATTRIBUTE, 17)).setStartNode(node).next(), handler);
                handler.endElement("ejb-ref-name");
                handler.startElement("ejb-ref-type");
                // The type member feeds ejb-ref-type, and home and remote follow the same
                // member-lookup shape.
                document.characters(new StepIterator(document.getNodeValueIterator(new StepIterator(document.getTypedAxisIterator(Axis.CHILD, 14), document.getTypedAxisIterator(Axis.ATTRIBUTE, 15)), DOM.RETURN_PARENT, "type", true), document.getTypedAxisIterator(Axis.ATTRIBUTE, 17)).setStartNode(node).next(), handler);
                handler.endElement("ejb-ref-type");
                handler.startElement("home");
                document.characters(new StepIterator(document.getNodeValueIterator(new StepIterator(document.getTypedAxisIterator(Axis.CHILD, 14), document.getTypedAxisIterator(Axis.ATTRIBUTE, 15)), DOM.RETURN_PARENT, "home", true), document.getTypedAxisIterator(Axis.ATTRIBUTE, 17)).setStartNode(node).next(), handler);
                handler.endElement("home");
                handler.startElement("remote");
                document.characters(new StepIterator(document.getNodeValueIterator(new StepIterator(document.getTypedAxisIterator(Axis.CHILD, 14), document.getTypedAxisIterator(Axis.ATTRIBUTE, 15)), DOM.RETURN_PARENT, "remote", true), document.getTypedAxisIterator(Axis.ATTRIBUTE, 17)).setStartNode(node).next(), handler);
                handler.endElement("remote");
                handler.endElement("ejb-ref");
                continue;
            }
            // These IDs have no template of their own and fall to the generic copy below the
            // switch.
            case 15:
            case 17:
            case 18:
            case 19:
            case 21:
            case 22:
            case 20:
            case 1:
            case 2:
            case 3:
            case 7:
            case 8:
            {
            	break;
            }
            // Every other ID is skipped with no output, and its attributes and children are not
            // visited.
            default:
            {
                continue;
            }
            }
            // no template matched: copy the node and process its attributes and children
            if((name = document.shallowCopy(node, handler)) != null)
            {
                // length is read before the recursive call. A non-empty name means shallowCopy
                // opened an element that must be closed after its content.
                int length = name.length();
                // Attributes are unioned with children, so attribute nodes reach the same dispatch
                // and are copied or skipped by the same rules.
                applyTemplates(document, new UnionIterator(document).addIterator(document.getAxisIterator(Axis.ATTRIBUTE)).addIterator(document.getAxisIterator(Axis.CHILD)).setStartNode(node), handler);
                // An empty name leaves nothing open, so no endElement is written.
                if(length != 0)
                    handler.endElement(name);
            }
        }
        } catch (SAXException e) {
            // SAX failures raised inside the walk, including in recursive calls, are wrapped the
            // same way as in transform.
            throw new TransletException(e);
        }
    }
    
   
    /**
     * The fixed description prefix; the root branch writes all 33 of its characters.
     */
    protected static char _scharData0[] = "Event Definitions Auto-Generated ".toCharArray();
    
    
    /**
     * A second mode: structural IDs recurse into children, the IDs in the second group emit their
     * string value, and type-16 nodes produce output only for ProfileSpecRef. Everything else is
     * skipped along with its subtree.
     */
    public final void applyTemplates1(DOM document, DTMAxisIterator iterator, SerializationHandler handler)
            throws TransletException
        {
            try {
            int node;
            while((node = iterator.next()) >= 0) 
            {
                switch(document.getExpandedTypeID(node))
                {
                // These IDs break to the getChildren recursion at the end of the loop and produce
                // no markup of their own.
                case 20:
                case 1:
                case 14:
                case 0:
                case 9:
                {
                   break;
                }
     
                case 18:
                case 22:
                case 17:
                case 19:
                case 2:
                case 3:
                case 15:
                case 21:
                {
                    // Writes the node's string value straight into the output, with no enclosing
                    // element.
                    document.characters(node, handler);
                    continue;
                }
     
                case 16:
                {
                   // A type-16 node with any other attribute-15 value breaks, and its children are
                   // walked in this mode.
                   if(BasisLibrary.compare(document.getTypedAxisIterator(Axis.ATTRIBUTE, 15).setStartNode(node), "mobi.evrevan.javax.slee.annotation.ProfileSpecRef", Operators.EQ, document)) 
                    {
                        handler.startElement("profile-spec-ref");
                        handler.startElement("description");
                        document.characters(new StepIterator(document.getNodeValueIterator(new StepIterator(document.getTypedAxisIterator(Axis.CHILD, 14), document.getTypedAxisIterator(Axis.ATTRIBUTE, 15)), DOM.RETURN_PARENT, "description", true), document.getTypedAxisIterator(Axis.ATTRIBUTE, 17)).setStartNode(node).next(), handler);
                        handler.endElement("description");
                        handler.startElement("profile-spec-name");
                        document.characters(new StepIterator(document.getNodeValueIterator(new StepIterator(document.getTypedAxisIterator(Axis.CHILD, 14), document.getTypedAxisIterator(Axis.ATTRIBUTE, 15)), DOM.RETURN_PARENT, "name", true), document.getTypedAxisIterator(Axis.ATTRIBUTE, 17)).setStartNode(node).next(), handler);
                        handler.endElement("profile-spec-name");
                        handler.startElement("profile-spec-vendor");
                        document.characters(new StepIterator(document.getNodeValueIterator(new StepIterator(document.getTypedAxisIterator(Axis.CHILD, 14), document.getTypedAxisIterator(Axis.ATTRIBUTE, 15)), DOM.RETURN_PARENT, "vendor", true), document.getTypedAxisIterator(Axis.ATTRIBUTE, 17)).setStartNode(node).next(), handler);
                        handler.endElement("profile-spec-vendor");
                        handler.startElement("profile-spec-version");
                        document.characters(new StepIterator(document.getNodeValueIterator(new StepIterator(document.getTypedAxisIterator(Axis.CHILD, 14), document.getTypedAxisIterator(Axis.ATTRIBUTE, 15)), DOM.RETURN_PARENT, "version", true), document.getTypedAxisIterator(Axis.ATTRIBUTE, 17)).setStartNode(node).next(), handler);
                        handler.endElement("profile-spec-version");
                        // Adds profile-spec-alias from the alias member, which the ProfileSpecRef
                        // branch of applyTemplates leaves out.
                        handler.startElement("profile-spec-alias");
                        document.characters(new StepIterator(document.getNodeValueIterator(new StepIterator(document.getTypedAxisIterator(Axis.CHILD, 14), document.getTypedAxisIterator(Axis.ATTRIBUTE, 15)), DOM.RETURN_PARENT, "alias", true), document.getTypedAxisIterator(Axis.ATTRIBUTE, 17)).setStartNode(node).next(), handler);
                        handler.endElement("profile-spec-alias");
                        handler.endElement("profile-spec-ref");
                        continue;
                    } else
                    {
                        break;
                    }
                }
     
                default:
                {
                    continue;
                }
                }
     
                // Walks only children here, not attributes, unlike the generic copy in
                // applyTemplates.
                applyTemplates1(document, document.getChildren(node), handler);
            }
            } catch (SAXException e) {
                // SAX failures are rethrown as TransletException, as in applyTemplates.
                throw new TransletException(e);
            }
        }
    

    /**
     * Sets the tables and output options that makeDOMAdapter and transferOutputSettings read later
     * in transform.
     */
    public event_jar()
    {
        // The static arrays are shared, so every instance uses the same name-to-ID mapping.
        namesArray = _sNamesArray;
        urisArray = _sUrisArray;
        typesArray = _sTypesArray;
        namespaceArray = _sNamespaceArray;
        transletVersion = CURRENT_TRANSLET_VERSION;
        // The output method, DOCTYPE identifiers and indentation reach the result only once
        // transform calls transferOutputSettings.
        _method = "xml";
        _doctypeSystem = "http://java.sun.com/dtd/slee-event-jar_1_1.dtd";
        _doctypePublic = "-//Sun Microsystems, Inc.//DTD JAIN SLEE Event 1.1//EN";
        // Together with the next line, this indents by two spaces per nesting level.
        _indent = true;
        _indentamount = 2;
    }

    
    
    /**
     * Entries are indexed in step with _sUrisArray and _sTypesArray. All three must keep nine
     * slots in the same order, since position is what links a name to its URI and kind code.
     */
    protected static String _sNamesArray[] = new String[9];

    static 
    {
        _sNamesArray[0] = "element";
        _sNamesArray[1] = "name";
        _sNamesArray[2] = "annotation";
        _sNamesArray[3] = "value";
        _sNamesArray[4] = "type";
        _sNamesArray[5] = "processed-value";
        _sNamesArray[6] = "process";
        _sNamesArray[7] = "generatedTime";
        _sNamesArray[8] = "kind";
    }

    /**
     * Every entry is null, so none of the nine names is in a namespace.
     */
    protected static String _sUrisArray[];

    static 
    {
        _sUrisArray = new String[9];
        _sUrisArray[0] = null;
        _sUrisArray[1] = null;
        _sUrisArray[2] = null;
        _sUrisArray[3] = null;
        _sUrisArray[4] = null;
        _sUrisArray[5] = null;
        _sUrisArray[6] = null;
        _sUrisArray[7] = null;
        _sUrisArray[8] = null;
    }

    /**
     * Holds the kind code for the name at the same index; the only values used are 1 and 2.
     */
    protected static int _sTypesArray[];

    static 
    {
        _sTypesArray = new int[9];
        _sTypesArray[0] = 1;
        _sTypesArray[1] = 2;
        _sTypesArray[2] = 1;
        _sTypesArray[3] = 2;
        _sTypesArray[4] = 2;
        _sTypesArray[5] = 2;
        _sTypesArray[6] = 1;
        _sTypesArray[7] = 2;
        _sTypesArray[8] = 2;
    }

    /**
     * Empty, so no namespace is registered with the adapter.
     */
    protected static String _sNamespaceArray[] = new String[0];
}
