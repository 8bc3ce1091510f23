/*
 * Translet that turns a document of process, element and annotation nodes into a service-xml
 * deployment descriptor. transform wraps the input in a DOM adapter and stores it in _dom for the
 * filters service$0 and service$1. It then brackets one applyTemplates pass with startDocument and
 * endDocument. applyTemplates dispatches on each node's expanded type id: the root case writes the
 * wrapper and selects Service annotations on CLASS elements; each Service annotation writes a
 * service element and pulls in the Sbb annotation of its rootSbb class; other known node types are
 * copied through. The name tables and constructor settings must be in place before transform,
 * because the adapter and the serializer settings are built from them.
 */
package mobi.evrevan.javax.slee.translet;

import org.apache.xalan.xsltc.DOM;
import org.apache.xalan.xsltc.runtime.AbstractTranslet;
import org.apache.xalan.xsltc.runtime.BasisLibrary;
import org.apache.xalan.xsltc.runtime.Operators;
import org.apache.xml.dtm.Axis;

public class service extends AbstractTranslet {
    /**
     * Set by transform; service$0 and service$1 read it by casting the translet, so it must be
     * assigned before applyTemplates runs any filter.
     */
    public org.apache.xalan.xsltc.DOM _dom;

    /**
     * Entry i here, in _sUrisArray and in _sTypesArray describes one name; reordering shifts the
     * type ids hard-coded in applyTemplates and in the filter classes.
     */
    protected static java.lang.String _sNamesArray[];

    /**
     * All entries are null, so every name is matched without a namespace.
     */
    protected static java.lang.String _sUrisArray[];

    /**
     * 1 marks element names and 2 marks attribute names, matching the DOM node type codes.
     */
    protected static int _sTypesArray[];

    protected static java.lang.String _sNamespaceArray[];

    /**
     * Fixed description prefix; the root case writes all 23 of its characters before the
     * generatedTime value.
     */
    protected static char _scharData0[];

    static {
        _sNamesArray = new java.lang.String[7];
        _sNamesArray[0] = "process";
        _sNamesArray[1] = "generatedTime";
        _sNamesArray[2] = "kind";
        _sNamesArray[3] = "element";
        _sNamesArray[4] = "name";
        _sNamesArray[5] = "annotation";
        _sNamesArray[6] = "value";
        _sUrisArray = new java.lang.String[7];
        _sUrisArray[0] = null;
        _sUrisArray[1] = null;
        _sUrisArray[2] = null;
        _sUrisArray[3] = null;
        _sUrisArray[4] = null;
        _sUrisArray[5] = null;
        _sUrisArray[6] = null;
        _sTypesArray = new int[7];
        _sTypesArray[0] = 1;
        _sTypesArray[1] = 2;
        _sTypesArray[2] = 2;
        _sTypesArray[3] = 1;
        _sTypesArray[4] = 2;
        _sTypesArray[5] = 1;
        _sTypesArray[6] = 2;
        _sNamespaceArray = new java.lang.String[0];
        _scharData0 = "Service Auto-Generated ".toCharArray();
    }

    public void buildKeys(org.apache.xalan.xsltc.DOM document, org.apache.xml.dtm.DTMAxisIterator iterator, org.apache.xml.serializer.SerializationHandler handler, int root)
        throws org.apache.xalan.xsltc.TransletException {
    }

    public void topLevel(org.apache.xalan.xsltc.DOM document, org.apache.xml.dtm.DTMAxisIterator iterator, org.apache.xml.serializer.SerializationHandler handler)
        throws org.apache.xalan.xsltc.TransletException {
        document.getIterator().next();
    }

    /**
     * Only handlers[0] receives output; any further handlers are ignored.
     */
    public void transform(org.apache.xalan.xsltc.DOM document, org.apache.xml.serializer.SerializationHandler[] handlers)
        throws org.apache.xalan.xsltc.TransletException {
        transform(document, handlers[0]);
    }

    public void transform(org.apache.xalan.xsltc.DOM document, org.apache.xml.dtm.DTMAxisIterator iterator, org.apache.xml.serializer.SerializationHandler handler)
        throws org.apache.xalan.xsltc.TransletException {
        // Must come before applyTemplates: the adapter maps the document's own type ids onto the
        // ids used in the switch, and the filters read it through _dom.
        _dom = super.makeDOMAdapter(document);
        document.getIterator().next();
        // Copies the output method, doctype and indent settings from the constructor onto the
        // handler before anything is written.
        super.transferOutputSettings(handler);
        topLevel(_dom, iterator, handler);
        try {
            handler.startDocument();
            // The caller's iterator supplies the starting nodes; the root case then recurses with
            // its own selections.
            applyTemplates(_dom, iterator, handler);
            handler.endDocument();
        } catch (org.xml.sax.SAXException e) {
            // SAX failures from the handler surface as TransletException, which matches the
            // declared throws clause.
            throw new org.apache.xalan.xsltc.TransletException(e);
        }
    }

    /**
     * Processes each node of iterator in turn and writes output according to its expanded type id.
     * It calls itself with narrower iterators for nested selections, so for copied nodes the
     * recursion depth follows the document's nesting.
     */
    public final void applyTemplates(org.apache.xalan.xsltc.DOM document, org.apache.xml.dtm.DTMAxisIterator iterator, org.apache.xml.serializer.SerializationHandler handler)
        throws org.apache.xalan.xsltc.TransletException {
        try {
            int node;
            // next returns a negative handle once the iterator is exhausted, which ends the loop.
            while ((node = iterator.next()) >= 0) {
                java.lang.String elementName;

                // expanded type ids 14..20 follow _sNamesArray: process, @generatedTime, @kind, element, @name, annotation, @value
                switch (document.getExpandedTypeID(node)) {
                // Types 0 and 9 write the service-xml wrapper with its description and service
                // elements; continue skips the copy step at the bottom.
                case 0:
                case 9:
                    handler.startElement("service-xml");
                    handler.startElement("description");
                    handler.characters(_scharData0, 0, 23);
                    org.apache.xalan.xsltc.dom.StepIterator generatedTime = new org.apache.xalan.xsltc.dom.StepIterator(document.getTypedAxisIterator(org.apache.xml.dtm.Axis.CHILD, 14), document.getTypedAxisIterator(org.apache.xml.dtm.Axis.ATTRIBUTE, 15));
                    // AbsoluteIterator starts from the document root, so the first process child's
                    // generatedTime attribute is used whatever the current node is; only the first
                    // match is written.
                    document.characters(new org.apache.xalan.xsltc.dom.AbsoluteIterator(generatedTime).setStartNode(node).next(), handler);
                    handler.endElement("description");
                    // classes selects, under any child of node, the element children whose kind
                    // attribute is CLASS; RETURN_PARENT turns the matching kind attribute back
                    // into its element.
                    org.apache.xalan.xsltc.dom.StepIterator classes = new org.apache.xalan.xsltc.dom.StepIterator(document.getAxisIterator(org.apache.xml.dtm.Axis.CHILD), document.getNodeValueIterator(new org.apache.xalan.xsltc.dom.StepIterator(document.getTypedAxisIterator(org.apache.xml.dtm.Axis.CHILD, 17), document.getTypedAxisIterator(org.apache.xml.dtm.Axis.ATTRIBUTE, 16)), DOM.RETURN_PARENT, "CLASS", true));
                    // Narrows classes to their annotation children named with the Service
                    // annotation class, so only Service annotations reach case 19 from here.
                    applyTemplates(document, new org.apache.xalan.xsltc.dom.StepIterator(classes, document.getNodeValueIterator(new org.apache.xalan.xsltc.dom.StepIterator(document.getTypedAxisIterator(org.apache.xml.dtm.Axis.CHILD, 19), document.getTypedAxisIterator(org.apache.xml.dtm.Axis.ATTRIBUTE, 18)), DOM.RETURN_PARENT, "mobi.evrevan.javax.slee.annotation.Service", true)).setStartNode(node), handler);
                    handler.endElement("service-xml");
                    continue;
                // These types leave the switch and fall to the copy step below, which writes the
                // node and recurses into its attributes and children.
                case 1:
                case 2:
                case 3:
                case 7:
                case 8:
                case 14:
                case 15:
                case 16:
                case 17:
                case 18:
                case 20:
                    break;
                case 19:
                    // An Sbb annotation becomes a root-sbb element; the Service branch below
                    // reaches it by selecting Sbb annotations.
                    if (BasisLibrary.compare(document.getTypedAxisIterator(org.apache.xml.dtm.Axis.ATTRIBUTE, 18).setStartNode(node), "mobi.evrevan.javax.slee.annotation.Sbb", Operators.EQ, document)) {
                        handler.startElement("root-sbb");
                        handler.startElement("sbb-name");
                        // Each value comes from the value attribute of the annotation's first
                        // element child whose name attribute is name; vendor and version below use
                        // the same lookup.
                        document.characters(new org.apache.xalan.xsltc.dom.StepIterator(document.getNodeValueIterator(new org.apache.xalan.xsltc.dom.StepIterator(document.getTypedAxisIterator(org.apache.xml.dtm.Axis.CHILD, 17), document.getTypedAxisIterator(org.apache.xml.dtm.Axis.ATTRIBUTE, 18)), DOM.RETURN_PARENT, "name", true), document.getTypedAxisIterator(org.apache.xml.dtm.Axis.ATTRIBUTE, 20)).setStartNode(node).next(), handler);
                        handler.endElement("sbb-name");
                        handler.startElement("sbb-vendor");
                        document.characters(new org.apache.xalan.xsltc.dom.StepIterator(document.getNodeValueIterator(new org.apache.xalan.xsltc.dom.StepIterator(document.getTypedAxisIterator(org.apache.xml.dtm.Axis.CHILD, 17), document.getTypedAxisIterator(org.apache.xml.dtm.Axis.ATTRIBUTE, 18)), DOM.RETURN_PARENT, "vendor", true), document.getTypedAxisIterator(org.apache.xml.dtm.Axis.ATTRIBUTE, 20)).setStartNode(node).next(), handler);
                        handler.endElement("sbb-vendor");
                        handler.startElement("sbb-version");
                        document.characters(new org.apache.xalan.xsltc.dom.StepIterator(document.getNodeValueIterator(new org.apache.xalan.xsltc.dom.StepIterator(document.getTypedAxisIterator(org.apache.xml.dtm.Axis.CHILD, 17), document.getTypedAxisIterator(org.apache.xml.dtm.Axis.ATTRIBUTE, 18)), DOM.RETURN_PARENT, "version", true), document.getTypedAxisIterator(org.apache.xml.dtm.Axis.ATTRIBUTE, 20)).setStartNode(node).next(), handler);
                        handler.endElement("sbb-version");
                        handler.endElement("root-sbb");
                        continue;
                    } else if (BasisLibrary.compare(document.getTypedAxisIterator(org.apache.xml.dtm.Axis.ATTRIBUTE, 18).setStartNode(node), "mobi.evrevan.javax.slee.annotation.Service", Operators.EQ, document)) {
                        handler.startElement("service");
                        // Value attribute of the rootSbb child, cached so that service$0 can clone
                        // it and rescan it for every candidate element.
                        final org.apache.xml.dtm.DTMAxisIterator rootSbbNames = new org.apache.xalan.xsltc.dom.CachedNodeListIterator(new org.apache.xalan.xsltc.dom.StepIterator(document.getNodeValueIterator(new org.apache.xalan.xsltc.dom.StepIterator(document.getTypedAxisIterator(org.apache.xml.dtm.Axis.CHILD, 17), document.getTypedAxisIterator(org.apache.xml.dtm.Axis.ATTRIBUTE, 18)), DOM.RETURN_PARENT, "rootSbb", true), document.getTypedAxisIterator(org.apache.xml.dtm.Axis.ATTRIBUTE, 20))).setStartNode(node);
                        // The id attribute is written only when an id child with a value attribute
                        // exists.
                        if (new org.apache.xalan.xsltc.dom.StepIterator(document.getNodeValueIterator(new org.apache.xalan.xsltc.dom.StepIterator(document.getTypedAxisIterator(org.apache.xml.dtm.Axis.CHILD, 17), document.getTypedAxisIterator(org.apache.xml.dtm.Axis.ATTRIBUTE, 18)), DOM.RETURN_PARENT, "id", true), document.getTypedAxisIterator(org.apache.xml.dtm.Axis.ATTRIBUTE, 20)).setStartNode(node).next() >= 0) {
                            // Collects the value as a string, since addAttribute takes text rather
                            // than a node.
                            final org.apache.xalan.xsltc.runtime.StringValueHandler valueHandler = stringValueHandler;
                            document.characters(new org.apache.xalan.xsltc.dom.StepIterator(document.getNodeValueIterator(new org.apache.xalan.xsltc.dom.StepIterator(document.getTypedAxisIterator(org.apache.xml.dtm.Axis.CHILD, 17), document.getTypedAxisIterator(org.apache.xml.dtm.Axis.ATTRIBUTE, 18)), DOM.RETURN_PARENT, "id", true), document.getTypedAxisIterator(org.apache.xml.dtm.Axis.ATTRIBUTE, 20)).setStartNode(node).next(), valueHandler);
                            // Must follow startElement for service and come before any child
                            // element starts, or the attribute would attach to the wrong element.
                            handler.addAttribute("id", valueHandler.getValue());
                        }
                        handler.startElement("description");
                        document.characters(new org.apache.xalan.xsltc.dom.StepIterator(document.getNodeValueIterator(new org.apache.xalan.xsltc.dom.StepIterator(document.getTypedAxisIterator(org.apache.xml.dtm.Axis.CHILD, 17), document.getTypedAxisIterator(org.apache.xml.dtm.Axis.ATTRIBUTE, 18)), DOM.RETURN_PARENT, "description", true), document.getTypedAxisIterator(org.apache.xml.dtm.Axis.ATTRIBUTE, 20)).setStartNode(node).next(), handler);
                        handler.endElement("description");
                        handler.startElement("service-name");
                        document.characters(new org.apache.xalan.xsltc.dom.StepIterator(document.getNodeValueIterator(new org.apache.xalan.xsltc.dom.StepIterator(document.getTypedAxisIterator(org.apache.xml.dtm.Axis.CHILD, 17), document.getTypedAxisIterator(org.apache.xml.dtm.Axis.ATTRIBUTE, 18)), DOM.RETURN_PARENT, "name", true), document.getTypedAxisIterator(org.apache.xml.dtm.Axis.ATTRIBUTE, 20)).setStartNode(node).next(), handler);
                        handler.endElement("service-name");
                        handler.startElement("service-vendor");
                        document.characters(new org.apache.xalan.xsltc.dom.StepIterator(document.getNodeValueIterator(new org.apache.xalan.xsltc.dom.StepIterator(document.getTypedAxisIterator(org.apache.xml.dtm.Axis.CHILD, 17), document.getTypedAxisIterator(org.apache.xml.dtm.Axis.ATTRIBUTE, 18)), DOM.RETURN_PARENT, "vendor", true), document.getTypedAxisIterator(org.apache.xml.dtm.Axis.ATTRIBUTE, 20)).setStartNode(node).next(), handler);
                        handler.endElement("service-vendor");
                        handler.startElement("service-version");
                        document.characters(new org.apache.xalan.xsltc.dom.StepIterator(document.getNodeValueIterator(new org.apache.xalan.xsltc.dom.StepIterator(document.getTypedAxisIterator(org.apache.xml.dtm.Axis.CHILD, 17), document.getTypedAxisIterator(org.apache.xml.dtm.Axis.ATTRIBUTE, 18)), DOM.RETURN_PARENT, "version", true), document.getTypedAxisIterator(org.apache.xml.dtm.Axis.ATTRIBUTE, 20)).setStartNode(node).next(), handler);
                        handler.endElement("service-version");
                        // elements of kind CLASS whose name equals the rootSbb value
                        service$0 rootSbbFilter = new service$0();
                        rootSbbFilter.name = rootSbbNames;
                        // node is passed as the current node for the filter; the candidates are
                        // element children, reached from each process node by the step below.
                        org.apache.xalan.xsltc.dom.CurrentNodeListIterator rootSbbClasses = new org.apache.xalan.xsltc.dom.CurrentNodeListIterator(document.getTypedAxisIterator(org.apache.xml.dtm.Axis.CHILD, 17), rootSbbFilter, node, this);
                        org.apache.xalan.xsltc.dom.StepIterator processRootSbbClasses = new org.apache.xalan.xsltc.dom.StepIterator(document.getTypedAxisIterator(org.apache.xml.dtm.Axis.CHILD, 14), rootSbbClasses);
                        // Keeps only the Sbb annotations under the matching classes.
                        org.apache.xalan.xsltc.dom.StepIterator rootSbbAnnotations = new org.apache.xalan.xsltc.dom.StepIterator(processRootSbbClasses, document.getNodeValueIterator(new org.apache.xalan.xsltc.dom.StepIterator(document.getTypedAxisIterator(org.apache.xml.dtm.Axis.CHILD, 19), document.getTypedAxisIterator(org.apache.xml.dtm.Axis.ATTRIBUTE, 18)), DOM.RETURN_PARENT, "mobi.evrevan.javax.slee.annotation.Sbb", true));
                        final org.apache.xalan.xsltc.dom.AbsoluteIterator absoluteRootSbbAnnotations = new org.apache.xalan.xsltc.dom.AbsoluteIterator(rootSbbAnnotations);
                        // Restarting the path from the document root looks up the rootSbb class
                        // across every process node. Each match writes one root-sbb through case
                        // 19, and no match writes nothing.
                        applyTemplates(document, absoluteRootSbbAnnotations.setStartNode(node), handler);
                        handler.startElement("default-priority");
                        document.characters(new org.apache.xalan.xsltc.dom.StepIterator(document.getNodeValueIterator(new org.apache.xalan.xsltc.dom.StepIterator(document.getTypedAxisIterator(org.apache.xml.dtm.Axis.CHILD, 17), document.getTypedAxisIterator(org.apache.xml.dtm.Axis.ATTRIBUTE, 18)), DOM.RETURN_PARENT, "defaultPriority", true), document.getTypedAxisIterator(org.apache.xml.dtm.Axis.ATTRIBUTE, 20)).setStartNode(node).next(), handler);
                        handler.endElement("default-priority");
                        // service$1 checks the annotation's element children for a usable
                        // addressProfileTable entry.
                        org.apache.xalan.xsltc.dom.CurrentNodeListIterator addressProfileTables = new org.apache.xalan.xsltc.dom.CurrentNodeListIterator(document.getTypedAxisIterator(org.apache.xml.dtm.Axis.CHILD, 17), new service$1(), node, this);
                        // Only whether any element passes is tested; the text is then read
                        // separately from the first addressProfileTable child.
                        if (addressProfileTables.setStartNode(node).next() >= 0) {
                            handler.startElement("address-profile-table");
                            document.characters(new org.apache.xalan.xsltc.dom.StepIterator(document.getNodeValueIterator(new org.apache.xalan.xsltc.dom.StepIterator(document.getTypedAxisIterator(org.apache.xml.dtm.Axis.CHILD, 17), document.getTypedAxisIterator(org.apache.xml.dtm.Axis.ATTRIBUTE, 18)), DOM.RETURN_PARENT, "addressProfileTable", true), document.getTypedAxisIterator(org.apache.xml.dtm.Axis.ATTRIBUTE, 20)).setStartNode(node).next(), handler);
                            handler.endElement("address-profile-table");
                        }
                        handler.endElement("service");
                        continue;
                    }
                    // Annotations with any other name fall through to the copy step.
                    break;
                // Unlisted types produce no output, and their subtrees are not visited.
                default:
                    continue;
                }
                // shallowCopy writes the node itself and returns its name; on null the node's
                // attributes and children are skipped.
                if ((elementName = document.shallowCopy(node, handler)) != null) {
                    final int length = elementName.length();
                    // The union yields attributes and children in document order, so copied
                    // attributes are added before any child element opens.
                    applyTemplates(document, new org.apache.xalan.xsltc.dom.UnionIterator(document).addIterator(document.getAxisIterator(org.apache.xml.dtm.Axis.ATTRIBUTE)).addIterator(document.getAxisIterator(org.apache.xml.dtm.Axis.CHILD)).setStartNode(node), handler);
                    // An empty name closes no element, so endElement is sent only for a name that
                    // was started.
                    if (length != 0) {
                        handler.endElement(elementName);
                    }
                }
            }
        } catch (org.xml.sax.SAXException e) {
            throw new org.apache.xalan.xsltc.TransletException(e);
        }
    }

    /**
     * Hands the static name tables to the base class and fixes the output format: XML with the
     * service 1.1 doctype, indented by two spaces.
     */
    public service() {
        super.namesArray = _sNamesArray;
        super.urisArray = _sUrisArray;
        super.typesArray = _sTypesArray;
        super.namespaceArray = _sNamespaceArray;
        super.transletVersion = CURRENT_TRANSLET_VERSION;
        super._method = "xml";
        super._doctypeSystem = "http://java.sun.com/dtd/slee-service_1_1.dtd";
        super._doctypePublic = "-//Sun Microsystems, Inc.//DTD JAIN SLEE Service 1.1//EN";
        super._indent = true;
        super._indentamount = 2;
    }
}
