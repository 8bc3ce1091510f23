/*
 * Turns an XML description of annotated classes into a resource-adaptor-type-jar descriptor, using
 * the Xalan XSLTC runtime. transform wraps the input in a DOM adapter stored in _dom, which the
 * filter classes read back through a cast of the translet, and then runs applyTemplates from the
 * root. The root case selects ResourceAdaptorType annotations on CLASS elements. That branch
 * writes the descriptor body and recurses into LibraryRef and EventTypeRef annotations, which
 * other branches of the same switch render. Nodes that no branch handles are copied shallowly, and
 * their attributes and children are processed the same way; applyTemplates1 is a separate mode
 * with its own, smaller rule set.
 */
package mobi.evrevan.javax.slee.translet;

import org.apache.xalan.xsltc.DOM;
import org.apache.xalan.xsltc.TransletException;
import org.apache.xalan.xsltc.dom.AbsoluteIterator;
import org.apache.xalan.xsltc.dom.CachedNodeListIterator;
import org.apache.xalan.xsltc.dom.CurrentNodeListIterator;
import org.apache.xalan.xsltc.dom.StepIterator;
import org.apache.xalan.xsltc.dom.UnionIterator;
import org.apache.xalan.xsltc.runtime.AbstractTranslet;
import org.apache.xalan.xsltc.runtime.BasisLibrary;
import org.apache.xalan.xsltc.runtime.StringValueHandler;
import org.apache.xml.dtm.DTMAxisIterator;
import org.apache.xml.serializer.SerializationHandler;
import org.xml.sax.SAXException;

/**
 * _dom is instance state that each transform sets and that the filter classes read through a cast,
 * so those filters only work when they are driven by an instance of this class.
 */
public class resource_adaptor_type_jar extends AbstractTranslet
{

    /**
     * No keys are declared, so there is nothing to index before templates run.
     */
    public void buildKeys(DOM document, DTMAxisIterator iterator, SerializationHandler handler, int root)
        throws TransletException
    {
    }

    /**
     * The four tables are filled once per class load, and the constructor assigns them to every
     * instance.
     */
    static 
    {
        // Each entry's index plus 14 gives its expanded type id: index 0, element, is id 14, and
        // index 6, kind, is id 20. Inserting or reordering an entry shifts every hard-coded id in
        // applyTemplates and in the filter classes.
        _sNamesArray = new String[] {
            "element", "name", "annotation", "value", "type", "processed-value", "kind", "process", "generatedTime", "enclosing", 
            "activitycontextinterface", "activity"
        };
        // None of the names has a namespace; this array needs one entry per name, so it must stay
        // as long as _sNamesArray.
        _sUrisArray = new String[] {
            null, null, null, null, null, null, null, null, null, null, 
            null, null
        };
        // 1 marks an element name and 2 an attribute name, which is why applyTemplates1 descends
        // into ids 14, 21 and 24 and prints the value of the attribute ids.
        _sTypesArray = new int[] {
            1, 2, 1, 2, 2, 2, 2, 1, 2, 2, 
            1, 2
        };
        // No namespace declarations are needed, because none of the names carries a URI.
        _sNamespaceArray = new String[0];
        // This is 44 characters, the trailing space included, and that space separates the text
        // from the generatedTime value written right after it in the description.
        _scharData0 = "Resource Adaptor Definitions Auto-Generated ".toCharArray();
    }

    /**
     * Declares no global variables or parameters; it only steps the document's own iterator.
     */
    public void topLevel(DOM document, DTMAxisIterator iterator, SerializationHandler handler)
        throws TransletException
    {
        document.getIterator().next();
    }

    /**
     * Multiple-output form: only handlers[0] is used, and an empty array throws
     * ArrayIndexOutOfBoundsException.
     */
    public void transform(DOM document, SerializationHandler[] handlers)
        throws TransletException
    {
        transform(document, handlers[0]);
    }

    /**
     * The order matters here. _dom must be assigned before applyTemplates, because the filter
     * classes read it. The output settings must be transferred before startDocument, so that the
     * doctype and indentation apply to the whole output.
     */
    public void transform(DOM document, DTMAxisIterator iterator, SerializationHandler handler)
        throws TransletException
    {
        try {
        // The adapter maps the input's names onto the ids from _sNamesArray, which gives the
        // switch in applyTemplates ids 14 to 25 for the known names.
        _dom = makeDOMAdapter(document);
        document.getIterator().next();
        // Copies onto the handler the xml method, the doctype ids and the two-space indentation
        // set in the constructor.
        transferOutputSettings(handler);
        topLevel(_dom, iterator, handler);
        handler.startDocument();
        applyTemplates(_dom, iterator, handler);
        handler.endDocument();
        } catch (SAXException e) {
            // Serializer failures surface as TransletException, the only checked exception the
            // transform methods declare.
            throw new TransletException(e);
        }
    }

    // Expanded type ids 14..25 map to the entries of _sNamesArray in order
    // (14 = element, 15 = @name, 16 = annotation, 17 = @value, ...).
    public final void applyTemplates(DOM document, DTMAxisIterator iterator, SerializationHandler handler)
        throws TransletException
    {
        try {
        int current;
        // Each node the iterator yields is dispatched once. continue skips the copy step after the
        // switch, while break falls through to it.
        while((current = iterator.next()) >= 0)
        {
            // Ids below 14 are the DOM's built-in node kinds, with 0 and 9 for the root, where
            // output starts. Ids 14 and above are the names from _sNamesArray.
            switch(document.getExpandedTypeID(current))
            {
            case 0:
            case 9:
            {
                // One resource-adaptor-type-jar element wraps everything written for this root
                // node.
                handler.startElement("resource-adaptor-type-jar");
                DTMAxisIterator children = document.getAxisIterator(3);
                // Keeps the element nodes whose kind attribute equals CLASS; the value test hands
                // back the owning element rather than the attribute.
                DTMAxisIterator classElements = document.getNodeValueIterator(new StepIterator(document.getTypedAxisIterator(3, 14), document.getTypedAxisIterator(2, 20)), 1, "CLASS", true);
                StepIterator classSteps = new StepIterator(children, classElements);
                // From each CLASS element, keeps only the annotation children whose name attribute
                // is the ResourceAdaptorType annotation class.
                DTMAxisIterator raTypeAnnotations = document.getNodeValueIterator(new StepIterator(document.getTypedAxisIterator(3, 16), document.getTypedAxisIterator(2, 15)), 1, "mobi.evrevan.javax.slee.annotation.ResourceAdaptorType", true);
                // The full path is child::node()/element[@kind='CLASS']/annotation[@name=...], so
                // only CLASS elements that are grandchildren of the root are searched. Each
                // annotation found is handled by case 16.
                applyTemplates(document, new StepIterator(classSteps, raTypeAnnotations).setStartNode(current), handler);
                handler.endElement("resource-adaptor-type-jar");
                continue;
            }

            // These node kinds, and every known name except element (14) and annotation (16), are
            // written by the copy step after the switch.
            case 1:
            case 2:
            case 3:
            case 7:
            case 8:
            case 15:
            case 17:
            case 18:
            case 19:
            case 20:
            case 21:
            case 22:
            case 23:
            case 24:
            case 25:
                break;

            case 14:
            {
                // Operator 0 is the equality test, as Operators.EQ in the filter classes. It
                // compares the node set of name attributes with the string, so a node with no name
                // attribute never matches.
                if(BasisLibrary.compare(document.getTypedAxisIterator(2, 15).setStartNode(current), "securityPermissions", 0, document))
                {
                    // An empty value attribute drops the element entirely. continue skips both the
                    // output and the copy step, so its children are never visited.
                    if(BasisLibrary.compare(document.getTypedAxisIterator(2, 17).setStartNode(current), "", 0, document))
                        continue;
                    // The description element is written empty; only the spec carries text.
                    handler.startElement("security-permissions");
                    handler.startElement("description");
                    handler.endElement("description");
                    handler.startElement("security-permission-spec");
                    // The text of the value attribute becomes the permission spec.
                    document.characters(document.getTypedAxisIterator(2, 17).setStartNode(current).next(), handler);
                    handler.endElement("security-permission-spec");
                    handler.endElement("security-permissions");
                    continue;
                }
                // Any other element goes to the copy step, which then processes its attributes and
                // children in turn.
                break;
            }

            case 16:
            {
                // Members of an annotation are child elements that carry name and value
                // attributes. The pattern element[@name='x']/@value, repeated below, reads the
                // member named x.
                if(BasisLibrary.compare(document.getTypedAxisIterator(2, 15).setStartNode(current), "mobi.evrevan.javax.slee.annotation.ResourceAdaptorType", 0, document))
                {
                    handler.startElement("resource-adaptor-type");
                    // name of the class carrying the annotation
                    DTMAxisIterator resourceAdaptorTypeClass = new CachedNodeListIterator(new StepIterator(document.getAxisIterator(10), document.getTypedAxisIterator(2, 15))).setStartNode(current);
                    // Points at the value attribute of the member named id; here it is used only
                    // to test whether that member exists.
                    DTMAxisIterator idValue = new StepIterator(document.getNodeValueIterator(new StepIterator(document.getTypedAxisIterator(3, 14), document.getTypedAxisIterator(2, 15)), 1, "id", true), document.getTypedAxisIterator(2, 17));
                    // setStartNode anchors the search at this annotation before next() is checked,
                    // and a negative handle means there is no id member, so no attribute is
                    // written.
                    if(idValue.setStartNode(current).next() >= 0)
                    {
                        // The shared string handler collects the text, so that it can be used as
                        // an attribute value instead of element content.
                        StringValueHandler valueHandler = stringValueHandler;
                        document.characters(new StepIterator(document.getNodeValueIterator(new StepIterator(document.getTypedAxisIterator(3, 14), document.getTypedAxisIterator(2, 15)), 1, "id", true), document.getTypedAxisIterator(2, 17)).setStartNode(current).next(), valueHandler);
                        // This runs before any child element is started, while
                        // resource-adaptor-type is still the open start tag that the attribute
                        // attaches to.
                        handler.addAttribute("id", valueHandler.getValue());
                    }
                    handler.startElement("description");
                    // Writes all 44 characters of the fixed prefix; this count has to change
                    // whenever the text in the static block changes.
                    handler.characters(_scharData0, 0, 44);
                    // Builds the path process/@generatedTime, which is evaluated from the document
                    // root instead of from the annotation.
                    DTMAxisIterator generatedTime = new StepIterator(document.getTypedAxisIterator(3, 21), document.getTypedAxisIterator(2, 22));
                    // AbsoluteIterator ignores the annotation as a start node and begins at the
                    // root, so every resource-adaptor-type written in one run shows the same
                    // timestamp.
                    document.characters(new AbsoluteIterator(generatedTime).setStartNode(current).next(), handler);
                    handler.endElement("description");
                    handler.startElement("resource-adaptor-type-name");
                    // Name, vendor and version are each the value attribute of the member with
                    // that name; only the first match is written.
                    document.characters(new StepIterator(document.getNodeValueIterator(new StepIterator(document.getTypedAxisIterator(3, 14), document.getTypedAxisIterator(2, 15)), 1, "name", true), document.getTypedAxisIterator(2, 17)).setStartNode(current).next(), handler);
                    handler.endElement("resource-adaptor-type-name");
                    handler.startElement("resource-adaptor-type-vendor");
                    document.characters(new StepIterator(document.getNodeValueIterator(new StepIterator(document.getTypedAxisIterator(3, 14), document.getTypedAxisIterator(2, 15)), 1, "vendor", true), document.getTypedAxisIterator(2, 17)).setStartNode(current).next(), handler);
                    handler.endElement("resource-adaptor-type-vendor");
                    handler.startElement("resource-adaptor-type-version");
                    document.characters(new StepIterator(document.getNodeValueIterator(new StepIterator(document.getTypedAxisIterator(3, 14), document.getTypedAxisIterator(2, 15)), 1, "version", true), document.getTypedAxisIterator(2, 17)).setStartNode(current).next(), handler);
                    handler.endElement("resource-adaptor-type-version");
                    // Selects the member named libraryRefs, and then its LibraryRef annotations,
                    // which the LibraryRef branch of this same switch renders.
                    DTMAxisIterator libraryRefs = document.getNodeValueIterator(new StepIterator(document.getTypedAxisIterator(3, 14), document.getTypedAxisIterator(2, 15)), 1, "libraryRefs", true);
                    DTMAxisIterator libraryRefAnnotations = document.getNodeValueIterator(new StepIterator(document.getTypedAxisIterator(3, 16), document.getTypedAxisIterator(2, 15)), 1, "mobi.evrevan.javax.slee.annotation.LibraryRef", true);
                    // This recursion runs before resource-adaptor-type-classes is opened, so the
                    // library-ref elements come before the classes section in the output.
                    applyTemplates(document, new StepIterator(libraryRefs, libraryRefAnnotations).setStartNode(current), handler);
                    handler.startElement("resource-adaptor-type-classes");
                    handler.startElement("description");
                    handler.endElement("description");
                    // every activity element whose @enclosing matches the annotated class
                    DTMAxisIterator descendants = document.getTypedAxisIterator(5, 1);
                    // The activitycontextinterface children of each element are the candidates;
                    // filter $1 keeps those whose enclosing attribute names this annotation's
                    // class.
                    DTMAxisIterator aciElements = document.getTypedAxisIterator(3, 24);
                    // A new filter is made for each annotation, because the class name it compares
                    // against differs from one annotation to the next.
                    resource_adaptor_type_jar$1 activityFilter = new resource_adaptor_type_jar$1();
                    activityFilter.resourceAdaptorTypeClass = resourceAdaptorTypeClass;
                    CurrentNodeListIterator matchingAci = new CurrentNodeListIterator(aciElements, activityFilter, current, this);
                    // orderNodes sorts the matches into document order. includeSelf makes the
                    // start node a candidate along with its descendants.
                    DTMAxisIterator orderedAci = document.orderNodes(new StepIterator(descendants, matchingAci).includeSelf(), current);
                    // The search starts at the document root, so a matching element anywhere in
                    // the document counts, not only those below the annotation.
                    DTMAxisIterator activities = new AbsoluteIterator(orderedAci).setStartNode(current);
                    int activity;
                    // Handle 0 is the root, which is never one of these elements, so the loop runs
                    // through every match and stops at the negative end marker.
                    while((activity = activities.next()) > 0)
                    {
                        handler.startElement("activity-type");
                        handler.startElement("description");
                        handler.endElement("description");
                        handler.startElement("activity-type-name");
                        // Each entry's name is the activity attribute of the matched element. Two
                        // matching elements, for example, produce two activity-type entries in
                        // document order.
                        document.characters(document.getTypedAxisIterator(2, 25).setStartNode(activity).next(), handler);
                        handler.endElement("activity-type-name");
                        handler.endElement("activity-type");
                    }
                    // Filter $2 only tests for existence, and a separate $3 instance reads the
                    // value, so this block is written only when a METHOD member named aciFactory
                    // exists.
                    if(new CurrentNodeListIterator(document.getTypedAxisIterator(3, 14), new resource_adaptor_type_jar$2(), current, this).setStartNode(current).next() >= 0)
                    {
                        handler.startElement("activity-context-interface-factory-interface");
                        handler.startElement("description");
                        handler.endElement("description");
                        handler.startElement("activity-context-interface-factory-interface-name");
                        CurrentNodeListIterator aciFactory = new CurrentNodeListIterator(document.getTypedAxisIterator(3, 14), new resource_adaptor_type_jar$3(), current, this);
                        // The value attribute of the first matching member becomes the factory
                        // interface name.
                        document.characters(new StepIterator(aciFactory, document.getTypedAxisIterator(2, 17)).setStartNode(current).next(), handler);
                        handler.endElement("activity-context-interface-factory-interface-name");
                        handler.endElement("activity-context-interface-factory-interface");
                    }
                    // Same pattern for the raInterface member: $4 tests whether it exists and $5
                    // supplies the value.
                    if(new CurrentNodeListIterator(document.getTypedAxisIterator(3, 14), new resource_adaptor_type_jar$4(), current, this).setStartNode(current).next() >= 0)
                    {
                        handler.startElement("resource-adaptor-interface");
                        handler.startElement("description");
                        handler.endElement("description");
                        handler.startElement("resource-adaptor-interface-name");
                        CurrentNodeListIterator raInterface = new CurrentNodeListIterator(document.getTypedAxisIterator(3, 14), new resource_adaptor_type_jar$5(), current, this);
                        document.characters(new StepIterator(raInterface, document.getTypedAxisIterator(2, 17)).setStartNode(current).next(), handler);
                        handler.endElement("resource-adaptor-interface-name");
                        handler.endElement("resource-adaptor-interface");
                    }
                    handler.endElement("resource-adaptor-type-classes");
                    // The EventTypeRef annotations under the events member are rendered after the
                    // classes section, which places the event-type-ref elements last inside
                    // resource-adaptor-type.
                    DTMAxisIterator events = document.getNodeValueIterator(new StepIterator(document.getTypedAxisIterator(3, 14), document.getTypedAxisIterator(2, 15)), 1, "events", true);
                    DTMAxisIterator eventTypeRefAnnotations = document.getNodeValueIterator(new StepIterator(document.getTypedAxisIterator(3, 16), document.getTypedAxisIterator(2, 15)), 1, "mobi.evrevan.javax.slee.annotation.event.EventTypeRef", true);
                    applyTemplates(document, new StepIterator(events, eventTypeRefAnnotations).setStartNode(current), handler);
                    handler.endElement("resource-adaptor-type");
                    // continue keeps the annotation's own children from being copied, so only the
                    // parts selected above appear in the output.
                    continue;
                }
                // A reference to another resource adaptor type carries only name, vendor and
                // version, with no description.
                if(BasisLibrary.compare(document.getTypedAxisIterator(2, 15).setStartNode(current), "mobi.evrevan.javax.slee.annotation.ResourceAdaptorTypeRef", 0, document))
                {
                    handler.startElement("resource-adaptor-type-ref");
                    handler.startElement("resource-adaptor-type-name");
                    document.characters(new StepIterator(document.getNodeValueIterator(new StepIterator(document.getTypedAxisIterator(3, 14), document.getTypedAxisIterator(2, 15)), 1, "name", true), document.getTypedAxisIterator(2, 17)).setStartNode(current).next(), handler);
                    handler.endElement("resource-adaptor-type-name");
                    handler.startElement("resource-adaptor-type-vendor");
                    document.characters(new StepIterator(document.getNodeValueIterator(new StepIterator(document.getTypedAxisIterator(3, 14), document.getTypedAxisIterator(2, 15)), 1, "vendor", true), document.getTypedAxisIterator(2, 17)).setStartNode(current).next(), handler);
                    handler.endElement("resource-adaptor-type-vendor");
                    handler.startElement("resource-adaptor-type-version");
                    document.characters(new StepIterator(document.getNodeValueIterator(new StepIterator(document.getTypedAxisIterator(3, 14), document.getTypedAxisIterator(2, 15)), 1, "version", true), document.getTypedAxisIterator(2, 17)).setStartNode(current).next(), handler);
                    handler.endElement("resource-adaptor-type-version");
                    handler.endElement("resource-adaptor-type-ref");
                    continue;
                }
                // In this mode a profile reference has no alias; applyTemplates1 writes the same
                // element with profile-spec-alias added.
                if(BasisLibrary.compare(document.getTypedAxisIterator(2, 15).setStartNode(current), "mobi.evrevan.javax.slee.annotation.ProfileSpecRef", 0, document))
                {
                    handler.startElement("profile-spec-ref");
                    handler.startElement("description");
                    document.characters(new StepIterator(document.getNodeValueIterator(new StepIterator(document.getTypedAxisIterator(3, 14), document.getTypedAxisIterator(2, 15)), 1, "description", true), document.getTypedAxisIterator(2, 17)).setStartNode(current).next(), handler);
                    handler.endElement("description");
                    handler.startElement("profile-spec-name");
                    document.characters(new StepIterator(document.getNodeValueIterator(new StepIterator(document.getTypedAxisIterator(3, 14), document.getTypedAxisIterator(2, 15)), 1, "name", true), document.getTypedAxisIterator(2, 17)).setStartNode(current).next(), handler);
                    handler.endElement("profile-spec-name");
                    handler.startElement("profile-spec-vendor");
                    document.characters(new StepIterator(document.getNodeValueIterator(new StepIterator(document.getTypedAxisIterator(3, 14), document.getTypedAxisIterator(2, 15)), 1, "vendor", true), document.getTypedAxisIterator(2, 17)).setStartNode(current).next(), handler);
                    handler.endElement("profile-spec-vendor");
                    handler.startElement("profile-spec-version");
                    document.characters(new StepIterator(document.getNodeValueIterator(new StepIterator(document.getTypedAxisIterator(3, 14), document.getTypedAxisIterator(2, 15)), 1, "version", true), document.getTypedAxisIterator(2, 17)).setStartNode(current).next(), handler);
                    handler.endElement("profile-spec-version");
                    handler.endElement("profile-spec-ref");
                    continue;
                }
                // An SBB reference adds an alias after the version, and like every member read
                // here it is the value attribute of the member with that name.
                if(BasisLibrary.compare(document.getTypedAxisIterator(2, 15).setStartNode(current), "mobi.evrevan.javax.slee.annotation.SbbRef", 0, document))
                {
                    handler.startElement("sbb-ref");
                    handler.startElement("description");
                    document.characters(new StepIterator(document.getNodeValueIterator(new StepIterator(document.getTypedAxisIterator(3, 14), document.getTypedAxisIterator(2, 15)), 1, "description", true), document.getTypedAxisIterator(2, 17)).setStartNode(current).next(), handler);
                    handler.endElement("description");
                    handler.startElement("sbb-name");
                    document.characters(new StepIterator(document.getNodeValueIterator(new StepIterator(document.getTypedAxisIterator(3, 14), document.getTypedAxisIterator(2, 15)), 1, "name", true), document.getTypedAxisIterator(2, 17)).setStartNode(current).next(), handler);
                    handler.endElement("sbb-name");
                    handler.startElement("sbb-vendor");
                    document.characters(new StepIterator(document.getNodeValueIterator(new StepIterator(document.getTypedAxisIterator(3, 14), document.getTypedAxisIterator(2, 15)), 1, "vendor", true), document.getTypedAxisIterator(2, 17)).setStartNode(current).next(), handler);
                    handler.endElement("sbb-vendor");
                    handler.startElement("sbb-version");
                    document.characters(new StepIterator(document.getNodeValueIterator(new StepIterator(document.getTypedAxisIterator(3, 14), document.getTypedAxisIterator(2, 15)), 1, "version", true), document.getTypedAxisIterator(2, 17)).setStartNode(current).next(), handler);
                    handler.endElement("sbb-version");
                    handler.startElement("sbb-alias");
                    document.characters(new StepIterator(document.getNodeValueIterator(new StepIterator(document.getTypedAxisIterator(3, 14), document.getTypedAxisIterator(2, 15)), 1, "alias", true), document.getTypedAxisIterator(2, 17)).setStartNode(current).next(), handler);
                    handler.endElement("sbb-alias");
                    handler.endElement("sbb-ref");
                    continue;
                }
                // Reached from the libraryRefs member of a ResourceAdaptorType annotation; unlike
                // the event reference, it also writes the description member.
                if(BasisLibrary.compare(document.getTypedAxisIterator(2, 15).setStartNode(current), "mobi.evrevan.javax.slee.annotation.LibraryRef", 0, document))
                {
                    handler.startElement("library-ref");
                    handler.startElement("description");
                    document.characters(new StepIterator(document.getNodeValueIterator(new StepIterator(document.getTypedAxisIterator(3, 14), document.getTypedAxisIterator(2, 15)), 1, "description", true), document.getTypedAxisIterator(2, 17)).setStartNode(current).next(), handler);
                    handler.endElement("description");
                    handler.startElement("library-name");
                    document.characters(new StepIterator(document.getNodeValueIterator(new StepIterator(document.getTypedAxisIterator(3, 14), document.getTypedAxisIterator(2, 15)), 1, "name", true), document.getTypedAxisIterator(2, 17)).setStartNode(current).next(), handler);
                    handler.endElement("library-name");
                    handler.startElement("library-vendor");
                    document.characters(new StepIterator(document.getNodeValueIterator(new StepIterator(document.getTypedAxisIterator(3, 14), document.getTypedAxisIterator(2, 15)), 1, "vendor", true), document.getTypedAxisIterator(2, 17)).setStartNode(current).next(), handler);
                    handler.endElement("library-vendor");
                    handler.startElement("library-version");
                    document.characters(new StepIterator(document.getNodeValueIterator(new StepIterator(document.getTypedAxisIterator(3, 14), document.getTypedAxisIterator(2, 15)), 1, "version", true), document.getTypedAxisIterator(2, 17)).setStartNode(current).next(), handler);
                    handler.endElement("library-version");
                    handler.endElement("library-ref");
                    continue;
                }
                // Reached from the events member of a ResourceAdaptorType annotation, and written
                // without a description.
                if(BasisLibrary.compare(document.getTypedAxisIterator(2, 15).setStartNode(current), "mobi.evrevan.javax.slee.annotation.event.EventTypeRef", 0, document))
                {
                    handler.startElement("event-type-ref");
                    handler.startElement("event-type-name");
                    document.characters(new StepIterator(document.getNodeValueIterator(new StepIterator(document.getTypedAxisIterator(3, 14), document.getTypedAxisIterator(2, 15)), 1, "name", true), document.getTypedAxisIterator(2, 17)).setStartNode(current).next(), handler);
                    handler.endElement("event-type-name");
                    handler.startElement("event-type-vendor");
                    document.characters(new StepIterator(document.getNodeValueIterator(new StepIterator(document.getTypedAxisIterator(3, 14), document.getTypedAxisIterator(2, 15)), 1, "vendor", true), document.getTypedAxisIterator(2, 17)).setStartNode(current).next(), handler);
                    handler.endElement("event-type-vendor");
                    handler.startElement("event-type-version");
                    document.characters(new StepIterator(document.getNodeValueIterator(new StepIterator(document.getTypedAxisIterator(3, 14), document.getTypedAxisIterator(2, 15)), 1, "version", true), document.getTypedAxisIterator(2, 17)).setStartNode(current).next(), handler);
                    handler.endElement("event-type-version");
                    handler.endElement("event-type-ref");
                    continue;
                }
                // For EnvEntry, the name and type come from attributes of the parent node rather
                // than from members; only description and value are read from members.
                if(BasisLibrary.compare(document.getTypedAxisIterator(2, 15).setStartNode(current), "mobi.evrevan.javax.slee.annotation.EnvEntry", 0, document))
                {
                    handler.startElement("env-entry");
                    handler.startElement("description");
                    document.characters(new StepIterator(document.getNodeValueIterator(new StepIterator(document.getTypedAxisIterator(3, 14), document.getTypedAxisIterator(2, 15)), 1, "description", true), document.getTypedAxisIterator(2, 17)).setStartNode(current).next(), handler);
                    handler.endElement("description");
                    handler.startElement("env-entry-name");
                    // Takes the name attribute of the annotation's parent.
                    document.characters(new StepIterator(document.getAxisIterator(10), document.getTypedAxisIterator(2, 15)).setStartNode(current).next(), handler);
                    handler.endElement("env-entry-name");
                    handler.startElement("env-entry-type");
                    // Takes the type attribute of the annotation's parent.
                    document.characters(new StepIterator(document.getAxisIterator(10), document.getTypedAxisIterator(2, 18)).setStartNode(current).next(), handler);
                    handler.endElement("env-entry-type");
                    handler.startElement("env-entry-value");
                    // A processed-value attribute on the annotation itself takes priority over any
                    // value member.
                    if(document.getTypedAxisIterator(2, 19).setStartNode(current).next() >= 0)
                    {
                        document.characters(document.getTypedAxisIterator(2, 19).setStartNode(current).next(), handler);
                    }
                    else if(new CurrentNodeListIterator(document.getTypedAxisIterator(3, 14), new resource_adaptor_type_jar$0(), current, this).setStartNode(current).next() >= 0)
                    {
                        // Reached only when filter $0 finds a member named value whose value
                        // attribute is not empty; if neither source exists, env-entry-value is
                        // written empty.
                        document.characters(new StepIterator(document.getNodeValueIterator(new StepIterator(document.getTypedAxisIterator(3, 14), document.getTypedAxisIterator(2, 15)), 1, "value", true), document.getTypedAxisIterator(2, 17)).setStartNode(current).next(), handler);
                    }
                    handler.endElement("env-entry-value");
                    handler.endElement("env-entry");
                    continue;
                }
                // The EJBRef output lists the description, name, type, home and remote members,
                // each read as the value attribute of the member of that name.
                if(BasisLibrary.compare(document.getTypedAxisIterator(2, 15).setStartNode(current), "mobi.evrevan.javax.slee.annotation.EJBRef", 0, document))
                {
                    // only handled when the annotation sits directly inside an element
                    if(document.getExpandedTypeID(document.getParent(current)) != 14)
                        break;
                    // Under a parent of any other kind, the break above sends the annotation to
                    // the copy step instead of this output.
                    handler.startElement("ejb-ref");
                    handler.startElement("description");
                    document.characters(new StepIterator(document.getNodeValueIterator(new StepIterator(document.getTypedAxisIterator(3, 14), document.getTypedAxisIterator(2, 15)), 1, "description", true), document.getTypedAxisIterator(2, 17)).setStartNode(current).next(), handler);
                    handler.endElement("description");
                    handler.startElement("ejb-ref-name");
                    document.characters(new StepIterator(document.getNodeValueIterator(new StepIterator(document.getTypedAxisIterator(3, 14), document.getTypedAxisIterator(2, 15)), 1, "name", true), document.getTypedAxisIterator(2, 17)).setStartNode(current).next(), handler);
                    handler.endElement("ejb-ref-name");
                    handler.startElement("ejb-ref-type");
                    document.characters(new StepIterator(document.getNodeValueIterator(new StepIterator(document.getTypedAxisIterator(3, 14), document.getTypedAxisIterator(2, 15)), 1, "type", true), document.getTypedAxisIterator(2, 17)).setStartNode(current).next(), handler);
                    handler.endElement("ejb-ref-type");
                    handler.startElement("home");
                    document.characters(new StepIterator(document.getNodeValueIterator(new StepIterator(document.getTypedAxisIterator(3, 14), document.getTypedAxisIterator(2, 15)), 1, "home", true), document.getTypedAxisIterator(2, 17)).setStartNode(current).next(), handler);
                    handler.endElement("home");
                    handler.startElement("remote");
                    document.characters(new StepIterator(document.getNodeValueIterator(new StepIterator(document.getTypedAxisIterator(3, 14), document.getTypedAxisIterator(2, 15)), 1, "remote", true), document.getTypedAxisIterator(2, 17)).setStartNode(current).next(), handler);
                    handler.endElement("remote");
                    handler.endElement("ejb-ref");
                    continue;
                }
                // Annotations with any other name are copied by the step after the switch, and
                // their members are processed there as ordinary elements.
                break;
            }

            default:
                // Ids that are not listed are dropped, and their subtrees are never visited.
                continue;
            }
            // built-in rule: copy the node and process its attributes and children
            String node;
            // shallowCopy writes the node without its attributes or children and returns the
            // element name that has to be closed afterwards.
            if((node = document.shallowCopy(current, handler)) != null)
            {
                // The length is read before recursing, because an empty name means no element was
                // started, so there is nothing to close.
                int length = node.length();
                // Attributes are processed before children, so copied attributes attach to the
                // copied start tag before any child content is written.
                applyTemplates(document, new UnionIterator(document).addIterator(document.getAxisIterator(2)).addIterator(document.getAxisIterator(3)).setStartNode(current), handler);
                if(length != 0)
                    handler.endElement(node);
            }
        }
        } catch (SAXException e) {
            throw new TransletException(e);
        }
    }

    /**
     * Separate mode over the same ids. Root and element ids descend to their children, and
     * attribute and text nodes print their value. A ProfileSpecRef annotation renders a
     * profile-spec-ref that includes an alias, and other annotations only descend.
     */
    public final void applyTemplates1(DOM dom, DTMAxisIterator iterator, SerializationHandler handler)
        throws TransletException
    {
        try {
        int i;
        while((i = iterator.next()) >= 0)
        {
            switch(dom.getExpandedTypeID(i))
            {
            // The root, plain elements and the element names process and activitycontextinterface
            // write nothing themselves; they reach their children through the call at the end of
            // the loop.
            case 0:
            case 1:
            case 9:
            case 14:
            case 21:
            case 24:
                break;

            case 2:
            case 3:
            case 15:
            case 17:
            case 18:
            case 19:
            case 20:
            case 22:
            case 23:
            case 25:
                // Writes only the node's string value with no markup around it; this covers every
                // known attribute name and text nodes.
                dom.characters(i, handler);
                continue;

            case 16:
            {
                if(BasisLibrary.compare(dom.getTypedAxisIterator(2, 15).setStartNode(i), "mobi.evrevan.javax.slee.annotation.ProfileSpecRef", 0, dom))
                {
                    handler.startElement("profile-spec-ref");
                    handler.startElement("description");
                    dom.characters(new StepIterator(dom.getNodeValueIterator(new StepIterator(dom.getTypedAxisIterator(3, 14), dom.getTypedAxisIterator(2, 15)), 1, "description", true), dom.getTypedAxisIterator(2, 17)).setStartNode(i).next(), handler);
                    handler.endElement("description");
                    handler.startElement("profile-spec-name");
                    dom.characters(new StepIterator(dom.getNodeValueIterator(new StepIterator(dom.getTypedAxisIterator(3, 14), dom.getTypedAxisIterator(2, 15)), 1, "name", true), dom.getTypedAxisIterator(2, 17)).setStartNode(i).next(), handler);
                    handler.endElement("profile-spec-name");
                    handler.startElement("profile-spec-vendor");
                    dom.characters(new StepIterator(dom.getNodeValueIterator(new StepIterator(dom.getTypedAxisIterator(3, 14), dom.getTypedAxisIterator(2, 15)), 1, "vendor", true), dom.getTypedAxisIterator(2, 17)).setStartNode(i).next(), handler);
                    handler.endElement("profile-spec-vendor");
                    handler.startElement("profile-spec-version");
                    dom.characters(new StepIterator(dom.getNodeValueIterator(new StepIterator(dom.getTypedAxisIterator(3, 14), dom.getTypedAxisIterator(2, 15)), 1, "version", true), dom.getTypedAxisIterator(2, 17)).setStartNode(i).next(), handler);
                    handler.endElement("profile-spec-version");
                    // The alias is the only field this mode adds compared with the main mode's
                    // profile-spec-ref.
                    handler.startElement("profile-spec-alias");
                    dom.characters(new StepIterator(dom.getNodeValueIterator(new StepIterator(dom.getTypedAxisIterator(3, 14), dom.getTypedAxisIterator(2, 15)), 1, "alias", true), dom.getTypedAxisIterator(2, 17)).setStartNode(i).next(), handler);
                    handler.endElement("profile-spec-alias");
                    handler.endElement("profile-spec-ref");
                    continue;
                }
                // Other annotations produce no markup of their own, but their children are still
                // walked.
                break;
            }

            default:
                // Unlisted ids are dropped together with their subtrees.
                continue;
            }
            // getChildren leaves out attributes, so the attribute cases above fire only when the
            // caller's own iterator yields attribute nodes.
            applyTemplates1(dom, dom.getChildren(i), handler);
        }
        } catch (SAXException e) {
            throw new TransletException(e);
        }
    }

    /**
     * Hooks the shared static tables into the fields that AbstractTranslet reads, and fixes the
     * output as indented XML with the descriptor's doctype.
     */
    public resource_adaptor_type_jar()
    {
        // These are reference assignments, so every instance shares the same arrays instead of
        // holding its own copy.
        namesArray = _sNamesArray;
        urisArray = _sUrisArray;
        typesArray = _sTypesArray;
        namespaceArray = _sNamespaceArray;
        transletVersion = CURRENT_TRANSLET_VERSION;
        _method = "xml";
        // The serializer writes the system and public ids into the output's DOCTYPE declaration.
        _doctypeSystem = "http://java.sun.com/dtd/slee-resource-adaptor-type-jar_1_1.dtd";
        _doctypePublic = "-//Sun Microsystems, Inc.//DTD JAIN SLEE Resource Adaptor Type 1.1//EN";
        _indent = true;
        // Nested elements are indented by two spaces per level.
        _indentamount = 2;
    }

    /**
     * Null until transform assigns it; every filter class reads it through a cast of the translet.
     */
    public DOM _dom;
    /**
     * Shared name, URI, type and namespace tables, set once in the static block.
     */
    protected static String _sNamesArray[];
    protected static String _sUrisArray[];
    protected static int _sTypesArray[];
    protected static String _sNamespaceArray[];
    /**
     * Holds the 44-character description prefix.
     */
    protected static char _scharData0[];
}
