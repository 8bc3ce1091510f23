/*
 * Turns an XML model of annotated Java classes into a SLEE sbb-jar deployment descriptor, using
 * the XSLTC runtime's DOM, iterators and serializer. transform wraps the input DOM and copies the
 * output settings made in the constructor onto the handler. It then has topLevel fill the key
 * indexes held by AbstractTranslet and runs applyTemplates on the nodes of the given iterator.
 * applyTemplates dispatches each node on its expanded type id and the annotation name it carries,
 * writing elements and recursing into itself, or into applyTemplates1 for profile spec references.
 * The event branch reads the eventFiringKey index, so topLevel must run before any output is
 * written.
 */
package mobi.evrevan.javax.slee.translet;

import org.apache.xalan.xsltc.DOM;
import org.apache.xalan.xsltc.TransletException;
import org.apache.xalan.xsltc.dom.AbsoluteIterator;
import org.apache.xalan.xsltc.dom.CachedNodeListIterator;
import org.apache.xalan.xsltc.dom.CurrentNodeListIterator;
import org.apache.xalan.xsltc.dom.KeyIndex;
import org.apache.xalan.xsltc.dom.NodeSortRecordFactory;
import org.apache.xalan.xsltc.dom.SortingIterator;
import org.apache.xalan.xsltc.dom.StepIterator;
import org.apache.xalan.xsltc.dom.UnionIterator;
import org.apache.xalan.xsltc.runtime.AbstractTranslet;
import org.apache.xalan.xsltc.runtime.BasisLibrary;
import org.apache.xalan.xsltc.runtime.StringValueHandler;
import org.apache.xml.dtm.DTMAxisIterator;
import org.apache.xml.serializer.SerializationHandler;
import org.xml.sax.SAXException;

/**
 * Keeps no per-run data of its own beyond _dom; the key indexes filled by topLevel live in
 * AbstractTranslet. The static tables are shared by all instances, and the constructor only
 * assigns references to them.
 */
public class sbb_jar extends AbstractTranslet
{

    /**
     * Set by transform to the adapter around the input DOM, and the same adapter is what transform
     * passes to topLevel and applyTemplates; every other method works on the DOM it receives as a
     * parameter.
     */
    public DOM _dom;

    /**
     * Names that makeDOMAdapter maps onto the ids this class tests. This array, _sUrisArray and
     * _sTypesArray are read in parallel, so all three need 12 entries in the same order. The ids
     * tested with getExpandedTypeID throughout the class are tied to these positions, so inserting
     * or reordering entries changes which nodes each case and test matches.
     */
    protected static String[] _sNamesArray = new String[12];
    /**
     * Namespace URI for the entry of _sNamesArray at the same index; every entry is null, so each
     * name is matched without a namespace.
     */
    protected static String[] _sUrisArray;
    /**
     * Type code for the name at the same index, either 1 or 2. The name value occurs twice, at
     * index 3 with code 2 and at index 10 with code 1, so a name is told apart by the pair of name
     * and code, not by the name alone.
     */
    protected static int[] _sTypesArray;
    /**
     * Empty, so no namespace prefixes are passed to the DOM adapter.
     */
    protected static String[] _sNamespaceArray;
    /**
     * Fixed output text that applyTemplates writes in slices: characters 0 to 30 are the
     * description prefix, 31 to 74 go before a field's name in a child relation method name, and
     * 75 to 124 go after it. Editing the text shifts these offsets, which the handler.characters
     * calls hard-code as offset and length pairs.
     */
    protected static char[] _scharData0;

    /**
     * Runs once when the class is loaded, so the tables are filled before any constructor hands
     * them to AbstractTranslet.
     */
    static
    {
        _sNamesArray[0] = "element";
        _sNamesArray[1] = "name";
        _sNamesArray[2] = "annotation";
        _sNamesArray[3] = "value";
        _sNamesArray[4] = "type";
        _sNamesArray[5] = "processed-value";
        _sNamesArray[6] = "process";
        _sNamesArray[7] = "kind";
        _sNamesArray[8] = "enclosing";
        _sNamesArray[9] = "generatedTime";
        _sNamesArray[10] = "value";
        _sNamesArray[11] = "attribute-name";
        _sUrisArray = new String[12];
        _sUrisArray[0] = null;
        _sUrisArray[1] = null;
        _sUrisArray[2] = null;
        _sUrisArray[3] = null;
        _sUrisArray[4] = null;
        _sUrisArray[5] = null;
        _sUrisArray[6] = null;
        _sUrisArray[7] = null;
        _sUrisArray[8] = null;
        _sUrisArray[9] = null;
        _sUrisArray[10] = null;
        _sUrisArray[11] = null;
        _sTypesArray = new int[12];
        _sTypesArray[0] = 1;
        _sTypesArray[1] = 2;
        _sTypesArray[2] = 1;
        _sTypesArray[3] = 2;
        _sTypesArray[4] = 2;
        _sTypesArray[5] = 2;
        _sTypesArray[6] = 1;
        _sTypesArray[7] = 2;
        _sTypesArray[8] = 2;
        _sTypesArray[9] = 2;
        _sTypesArray[10] = 1;
        _sTypesArray[11] = 2;
        _sNamespaceArray = new String[0];
        _scharData0 = "SBB Definitions Auto-Generated \n                                        getChildRelation\n                                    "
                .toCharArray();
    }

    /**
     * Builds the usageKey, eventKey, eventTypeRefKey and raEntityLink indexes over the nodes
     * reached from current. Each block makes its own full pass: it tests every node against one
     * pattern, joins the matching node's values into a key string and registers the node under
     * that key. The blocks share no state, so their order does not matter; one node may be
     * registered in several indexes, and several nodes may share one key, in which case a lookup
     * of that key yields all of them.
     */
    public void buildKeys(DOM document,
                     DTMAxisIterator iterator,
                     SerializationHandler handler,
                     int current)
        throws TransletException
    {
        // usageKey: usage parameters declared on interface methods
        {
            // Each pass takes a fresh iterator started at current; the loop ends at the first
            // handle that is not positive, which covers the end marker the iterator returns once
            // exhausted.
            DTMAxisIterator descendants = document.getAxisIterator(4).setStartNode(current);
            int node;
            while ((node = descendants.next()) > 0)
            {
                boolean matches = false;
                // First test: a type-16 node whose type-15 value equals the UsageParameter
                // annotation name. BasisLibrary.compare over an iterator holds if any node it
                // yields matches, so a node with no type-15 value fails here and the parent checks
                // are never reached.
                if (document.getExpandedTypeID(node) == 16 && BasisLibrary.compare(document.getTypedAxisIterator(2, 15).setStartNode(node), "mobi.evrevan.javax.slee.annotation.UsageParameter", 0, document)) {
                    int parent = document.getParent(node);
                    // The parent must be a type-14 node whose type-21 value is METHOD; otherwise
                    // matches stays false and the node is not indexed.
                    if (document.getExpandedTypeID(parent) == 14 && BasisLibrary.compare(document.getTypedAxisIterator(2, 21).setStartNode(parent), "METHOD", 0, document)) {
                        int grandParent = document.getParent(parent);
                        // The chain must end with a type-20 grandparent whose own parent has type
                        // 9. Example: the annotation under a METHOD node, under a type-20 node,
                        // under the type-9 node, matches; the same annotation one level deeper
                        // does not.
                        matches = document.getExpandedTypeID(grandParent) == 20 && document.getExpandedTypeID(document.getParent(grandParent)) == 9;
                    }
                }
                if (matches)
                {
                    // Key for a usage parameter: the node's own type-19 value followed by the
                    // type-22 value one step away on axis 10, joined with no separator. With
                    // values count and Foo the key is countFoo; a missing value adds nothing, so a
                    // node with only the second value is keyed by that value alone.
                    StringBuffer key = new StringBuffer();
                    int nameNode = document.getTypedAxisIterator(2, 19).setStartNode(node).next();
                    key.append(nameNode >= 0 ? document.getStringValueX(nameNode) : "");
                    int parentNode = new StepIterator(document.getAxisIterator(10), document.getTypedAxisIterator(2, 22)).setStartNode(node).next();
                    key.append(parentNode >= 0 ? document.getStringValueX(parentNode) : "");
                    // Adds the node to the set kept under this key in the named index; registering
                    // a second node under the same key keeps both.
                    buildKeyIndex("usageKey", node, key.toString());
                    // Binds the index to the DOM being read so later lookups resolve handles
                    // against it; the call repeats for every match and sets the same DOM each
                    // time.
                    setKeyIndexDom("usageKey", document);
                }
            }
        }

        // eventKey: event type references inside event handler methods
        {
            DTMAxisIterator descendants = document.getAxisIterator(4).setStartNode(current);
            int node;
            while ((node = descendants.next()) > 0)
            {
                boolean matches = false;
                // A reference qualifies only if one of its ancestors is an EventHandler annotation
                // attached to a METHOD node inside a type-20 node under the type-9 node; the loop
                // below climbs one parent at a time starting from the reference itself.
                if (document.getExpandedTypeID(node) == 16 && BasisLibrary.compare(document.getTypedAxisIterator(2, 15).setStartNode(node), "mobi.evrevan.javax.slee.annotation.event.EventTypeRef", 0, document)) {
                    int ancestor = node;
                    int parent;
                    // getParent returns a negative handle above the top node, which ends the climb
                    // with matches still false.
                    while ((parent = document.getParent(ancestor)) >= 0) {
                        // An EventHandler ancestor whose parent is not a METHOD node does not stop
                        // the climb; the search goes on upward to the next ancestor.
                        if (document.getExpandedTypeID(parent) == 16 && BasisLibrary.compare(document.getTypedAxisIterator(2, 15).setStartNode(parent), "mobi.evrevan.javax.slee.annotation.event.EventHandler", 0, document)) {
                            int method = document.getParent(parent);
                            if (document.getExpandedTypeID(method) == 14 && BasisLibrary.compare(document.getTypedAxisIterator(2, 21).setStartNode(method), "METHOD", 0, document)) {
                                int grandParent = document.getParent(method);
                                // Once an EventHandler annotation on a METHOD node is found the
                                // climb stops, even if the outer two levels then fail, so a higher
                                // EventHandler is never tried. Example: a reference two levels
                                // below an EventHandler on a METHOD node inside a type-20 node
                                // under the type-9 node matches.
                                matches = document.getExpandedTypeID(grandParent) == 20 && document.getExpandedTypeID(document.getParent(grandParent)) == 9;
                                break;
                            }
                        }
                        ancestor = parent;
                    }
                }
                if (matches)
                {
                    StringBuffer key = new StringBuffer();
                    // Event type key: the type-17 value of the first type-14 node whose type-15
                    // value is name, then the same for vendor and version. A reference with name
                    // Started, vendor ven and version 1.0 is keyed Startedven1.0. Every event
                    // index and the lookup in the event branch join the three parts in this order,
                    // so changing the order in one place alone stops keys from matching.
                    int nameNode = new StepIterator(document.getNodeValueIterator(new StepIterator(document.getTypedAxisIterator(3, 14),
                            document.getTypedAxisIterator(2, 15)), 1, "name", true), document.getTypedAxisIterator(2, 17)).setStartNode(node).next();
                    key.append(nameNode >= 0 ? document.getStringValueX(nameNode) : "");
                    int vendorNode = new StepIterator(document.getNodeValueIterator(new StepIterator(document.getTypedAxisIterator(3, 14),
                            document.getTypedAxisIterator(2, 15)), 1, "vendor", true), document.getTypedAxisIterator(2, 17)).setStartNode(node).next();
                    key.append(vendorNode >= 0 ? document.getStringValueX(vendorNode) : "");
                    int versionNode = new StepIterator(document.getNodeValueIterator(new StepIterator(document.getTypedAxisIterator(3, 14),
                            document.getTypedAxisIterator(2, 15)), 1, "version", true), document.getTypedAxisIterator(2, 17)).setStartNode(node).next();
                    key.append(versionNode >= 0 ? document.getStringValueX(versionNode) : "");
                    buildKeyIndex("eventKey", node, key.toString());
                    setKeyIndexDom("eventKey", document);
                }
            }
        }

        // eventTypeRefKey: all event type references
        {
            DTMAxisIterator descendants = document.getAxisIterator(4).setStartNode(current);
            int node;
            while ((node = descendants.next()) > 0)
            {
                // Unlike eventKey, every EventTypeRef annotation is indexed here wherever it sits,
                // with no ancestor test.
                if (document.getExpandedTypeID(node) == 16 && BasisLibrary.compare(document.getTypedAxisIterator(2, 15).setStartNode(node), "mobi.evrevan.javax.slee.annotation.event.EventTypeRef", 0, document))
                {
                    StringBuffer key = new StringBuffer();
                    int nameNode = new StepIterator(document.getNodeValueIterator(new StepIterator(document.getTypedAxisIterator(3, 14),
                            document.getTypedAxisIterator(2, 15)), 1, "name", true), document.getTypedAxisIterator(2, 17)).setStartNode(node).next();
                    key.append(nameNode >= 0 ? document.getStringValueX(nameNode) : "");
                    int vendorNode = new StepIterator(document.getNodeValueIterator(new StepIterator(document.getTypedAxisIterator(3, 14),
                            document.getTypedAxisIterator(2, 15)), 1, "vendor", true), document.getTypedAxisIterator(2, 17)).setStartNode(node).next();
                    key.append(vendorNode >= 0 ? document.getStringValueX(vendorNode) : "");
                    int versionNode = new StepIterator(document.getNodeValueIterator(new StepIterator(document.getTypedAxisIterator(3, 14),
                            document.getTypedAxisIterator(2, 15)), 1, "version", true), document.getTypedAxisIterator(2, 17)).setStartNode(node).next();
                    key.append(versionNode >= 0 ? document.getStringValueX(versionNode) : "");
                    buildKeyIndex("eventTypeRefKey", node, key.toString());
                    setKeyIndexDom("eventTypeRefKey", document);
                }
            }
        }

        // raEntityLink: elements below a raTypeRef element
        {
            DTMAxisIterator descendants = document.getAxisIterator(4).setStartNode(current);
            int node;
            while ((node = descendants.next()) > 0)
            {
                boolean matches = false;
                // Matches any type-16 node whose parent is a type-14 node with type-15 value
                // raTypeRef; the annotation name of the type-16 node itself is not checked.
                if (document.getExpandedTypeID(node) == 16) {
                    int parent = document.getParent(node);
                    matches = document.getExpandedTypeID(parent) == 14 && BasisLibrary.compare(document.getTypedAxisIterator(2, 15).setStartNode(parent), "raTypeRef", 0, document);
                }
                if (matches)
                {
                    StringBuffer key = new StringBuffer();
                    // Same name, vendor and version key as the event indexes, read from the
                    // matching type-16 node; a missing part adds nothing to the key.
                    int nameNode = new StepIterator(document.getNodeValueIterator(new StepIterator(document.getTypedAxisIterator(3, 14),
                            document.getTypedAxisIterator(2, 15)), 1, "name", true), document.getTypedAxisIterator(2, 17)).setStartNode(node).next();
                    key.append(nameNode >= 0 ? document.getStringValueX(nameNode) : "");
                    int vendorNode = new StepIterator(document.getNodeValueIterator(new StepIterator(document.getTypedAxisIterator(3, 14),
                            document.getTypedAxisIterator(2, 15)), 1, "vendor", true), document.getTypedAxisIterator(2, 17)).setStartNode(node).next();
                    key.append(vendorNode >= 0 ? document.getStringValueX(vendorNode) : "");
                    int versionNode = new StepIterator(document.getNodeValueIterator(new StepIterator(document.getTypedAxisIterator(3, 14),
                            document.getTypedAxisIterator(2, 15)), 1, "version", true), document.getTypedAxisIterator(2, 17)).setStartNode(node).next();
                    key.append(versionNode >= 0 ? document.getStringValueX(versionNode) : "");
                    buildKeyIndex("raEntityLink", node, key.toString());
                    setKeyIndexDom("raEntityLink", document);
                }
            }
        }
    }

    /**
     * Builds the same four indexes as buildKeys, starting from the document's first node, and
     * eventFiringKey. transform calls it before any output is written, so later key lookups find
     * data.
     */
    public void topLevel(DOM document,
                     DTMAxisIterator iterator,
                     SerializationHandler handler)
        throws TransletException
    {
        // Handle of the first node the document iterator yields; every pass starts there, so
        // unlike buildKeys the indexes cover the whole document rather than the part below a
        // chosen node.
        int current = document.getIterator().next();

        // usageKey
        {
            DTMAxisIterator descendants = document.getAxisIterator(4).setStartNode(current);
            int node;
            while ((node = descendants.next()) > 0)
            {
                boolean matches = false;
                if (document.getExpandedTypeID(node) == 16 && BasisLibrary.compare(document.getTypedAxisIterator(2, 15).setStartNode(node), "mobi.evrevan.javax.slee.annotation.UsageParameter", 0, document)) {
                    int parent = document.getParent(node);
                    if (document.getExpandedTypeID(parent) == 14 && BasisLibrary.compare(document.getTypedAxisIterator(2, 21).setStartNode(parent), "METHOD", 0, document)) {
                        int grandParent = document.getParent(parent);
                        matches = document.getExpandedTypeID(grandParent) == 20 && document.getExpandedTypeID(document.getParent(grandParent)) == 9;
                    }
                }
                if (matches)
                {
                    StringBuffer key = new StringBuffer();
                    int nameNode = document.getTypedAxisIterator(2, 19).setStartNode(node).next();
                    key.append(nameNode >= 0 ? document.getStringValueX(nameNode) : "");
                    int parentNode = new StepIterator(document.getAxisIterator(10), document.getTypedAxisIterator(2, 22)).setStartNode(node).next();
                    key.append(parentNode >= 0 ? document.getStringValueX(parentNode) : "");
                    buildKeyIndex("usageKey", node, key.toString());
                    setKeyIndexDom("usageKey", document);
                }
            }
        }

        // eventKey: references under EventHandler methods; eventFiringKey: under EventFiring methods
        String[] keyNames = {"eventKey", "eventFiringKey"};
        // Parallel to keyNames: index k pairs an index name with the method annotation its
        // references must sit under, so both arrays must keep the same length and order.
        String[] methodAnnotations = {"mobi.evrevan.javax.slee.annotation.event.EventHandler", "mobi.evrevan.javax.slee.annotation.event.EventFiring"};
        // Two full passes over the document: k = 0 fills eventKey from references under
        // EventHandler methods and k = 1 fills eventFiringKey from references under EventFiring
        // methods.
        for (int k = 0; k < keyNames.length; k++)
        {
            String keyName = keyNames[k];
            DTMAxisIterator descendants = document.getAxisIterator(4).setStartNode(current);
            int node;
            while ((node = descendants.next()) > 0)
            {
                boolean matches = false;
                if (document.getExpandedTypeID(node) == 16 && BasisLibrary.compare(document.getTypedAxisIterator(2, 15).setStartNode(node), "mobi.evrevan.javax.slee.annotation.event.EventTypeRef", 0, document)) {
                    int ancestor = node;
                    int parent;
                    while ((parent = document.getParent(ancestor)) >= 0) {
                        // Only the annotation name differs between the two passes; the METHOD,
                        // type-20 and type-9 checks are those of buildKeys, and the climb stops at
                        // the first annotation on a METHOD node.
                        if (document.getExpandedTypeID(parent) == 16 && BasisLibrary.compare(document.getTypedAxisIterator(2, 15).setStartNode(parent), methodAnnotations[k], 0, document)) {
                            int method = document.getParent(parent);
                            if (document.getExpandedTypeID(method) == 14 && BasisLibrary.compare(document.getTypedAxisIterator(2, 21).setStartNode(method), "METHOD", 0, document)) {
                                int grandParent = document.getParent(method);
                                matches = document.getExpandedTypeID(grandParent) == 20 && document.getExpandedTypeID(document.getParent(grandParent)) == 9;
                                break;
                            }
                        }
                        ancestor = parent;
                    }
                }
                if (matches)
                {
                    StringBuffer key = new StringBuffer();
                    // name + vendor + version, as buildKeys and every lookup of eventKey join them
                    int nameNode = new StepIterator(document.getNodeValueIterator(new StepIterator(document.getTypedAxisIterator(3, 14),
                            document.getTypedAxisIterator(2, 15)), 1, "name", true), document.getTypedAxisIterator(2, 17)).setStartNode(node).next();
                    key.append(nameNode >= 0 ? document.getStringValueX(nameNode) : "");
                    int vendorNode = new StepIterator(document.getNodeValueIterator(new StepIterator(document.getTypedAxisIterator(3, 14),
                            document.getTypedAxisIterator(2, 15)), 1, "vendor", true), document.getTypedAxisIterator(2, 17)).setStartNode(node).next();
                    key.append(vendorNode >= 0 ? document.getStringValueX(vendorNode) : "");
                    int versionNode = new StepIterator(document.getNodeValueIterator(new StepIterator(document.getTypedAxisIterator(3, 14),
                            document.getTypedAxisIterator(2, 15)), 1, "version", true), document.getTypedAxisIterator(2, 17)).setStartNode(node).next();
                    key.append(versionNode >= 0 ? document.getStringValueX(versionNode) : "");
                    buildKeyIndex(keyName, node, key.toString());
                    // The index name comes from the loop, so eventFiringKey gets its DOM bound
                    // here as well; the event branch of applyTemplates binds it again before its
                    // lookup.
                    setKeyIndexDom(keyName, document);
                }
            }
        }

        // eventTypeRefKey
        {
            // Same unrestricted EventTypeRef index as in buildKeys, now over the whole document.
            DTMAxisIterator descendants = document.getAxisIterator(4).setStartNode(current);
            int node;
            while ((node = descendants.next()) > 0)
            {
                if (document.getExpandedTypeID(node) == 16 && BasisLibrary.compare(document.getTypedAxisIterator(2, 15).setStartNode(node), "mobi.evrevan.javax.slee.annotation.event.EventTypeRef", 0, document))
                {
                    StringBuffer key = new StringBuffer();
                    int nameNode = new StepIterator(document.getNodeValueIterator(new StepIterator(document.getTypedAxisIterator(3, 14),
                            document.getTypedAxisIterator(2, 15)), 1, "name", true), document.getTypedAxisIterator(2, 17)).setStartNode(node).next();
                    key.append(nameNode >= 0 ? document.getStringValueX(nameNode) : "");
                    int vendorNode = new StepIterator(document.getNodeValueIterator(new StepIterator(document.getTypedAxisIterator(3, 14),
                            document.getTypedAxisIterator(2, 15)), 1, "vendor", true), document.getTypedAxisIterator(2, 17)).setStartNode(node).next();
                    key.append(vendorNode >= 0 ? document.getStringValueX(vendorNode) : "");
                    int versionNode = new StepIterator(document.getNodeValueIterator(new StepIterator(document.getTypedAxisIterator(3, 14),
                            document.getTypedAxisIterator(2, 15)), 1, "version", true), document.getTypedAxisIterator(2, 17)).setStartNode(node).next();
                    key.append(versionNode >= 0 ? document.getStringValueX(versionNode) : "");
                    buildKeyIndex("eventTypeRefKey", node, key.toString());
                    setKeyIndexDom("eventTypeRefKey", document);
                }
            }
        }

        // raEntityLink
        {
            // Same raTypeRef parent rule and key as in buildKeys, now over the whole document.
            DTMAxisIterator descendants = document.getAxisIterator(4).setStartNode(current);
            int node;
            while ((node = descendants.next()) > 0)
            {
                boolean matches = false;
                if (document.getExpandedTypeID(node) == 16) {
                    int parent = document.getParent(node);
                    matches = document.getExpandedTypeID(parent) == 14 && BasisLibrary.compare(document.getTypedAxisIterator(2, 15).setStartNode(parent), "raTypeRef", 0, document);
                }
                if (matches)
                {
                    StringBuffer key = new StringBuffer();
                    int nameNode = new StepIterator(document.getNodeValueIterator(new StepIterator(document.getTypedAxisIterator(3, 14),
                            document.getTypedAxisIterator(2, 15)), 1, "name", true), document.getTypedAxisIterator(2, 17)).setStartNode(node).next();
                    key.append(nameNode >= 0 ? document.getStringValueX(nameNode) : "");
                    int vendorNode = new StepIterator(document.getNodeValueIterator(new StepIterator(document.getTypedAxisIterator(3, 14),
                            document.getTypedAxisIterator(2, 15)), 1, "vendor", true), document.getTypedAxisIterator(2, 17)).setStartNode(node).next();
                    key.append(vendorNode >= 0 ? document.getStringValueX(vendorNode) : "");
                    int versionNode = new StepIterator(document.getNodeValueIterator(new StepIterator(document.getTypedAxisIterator(3, 14),
                            document.getTypedAxisIterator(2, 15)), 1, "version", true), document.getTypedAxisIterator(2, 17)).setStartNode(node).next();
                    key.append(versionNode >= 0 ? document.getStringValueX(versionNode) : "");
                    buildKeyIndex("raEntityLink", node, key.toString());
                    setKeyIndexDom("raEntityLink", document);
                }
            }
        }
    }

    /**
     * Uses only the first handler and ignores any others; an empty array throws
     * ArrayIndexOutOfBoundsException before any work is done.
     */
    public void transform(DOM document, SerializationHandler[] handlers)
        throws TransletException
    {
        transform(document, handlers[0]);
    }

    /**
     * One transformation: wrap the DOM, apply the output settings, build the key indexes, then
     * write the document. The iterator decides which nodes applyTemplates starts from; the root
     * branch fires only for nodes of type 0 or 9.
     */
    public void transform(DOM document,
                   DTMAxisIterator iterator,
                   SerializationHandler handler)
        throws TransletException
    {
        // makeDOMAdapter maps the input DOM's types onto the ids this class tests, using the
        // static tables; topLevel and applyTemplates receive the adapter rather than the raw
        // document, so those ids hold for them.
        _dom = makeDOMAdapter(document);
        document.getIterator().next();
        // Copies the output method, doctype identifiers and indentation set in the constructor
        // onto the handler; this has to come before startDocument so they apply from the first
        // line of output.
        transferOutputSettings(handler);
        // Must run before applyTemplates, because the event template reads "eventFiringKey" and would
        // find an empty index if this step came later.
        topLevel(_dom, iterator, handler);
        try
        {
            // startDocument and endDocument bracket all output; an exception thrown by
            // applyTemplates skips endDocument.
            handler.startDocument();
            applyTemplates(_dom, iterator, handler);
            handler.endDocument();
        }
        catch (TransletException e)
        {
            // A TransletException passes through unchanged so it is not wrapped a second time.
            throw e;
        }
        catch (SAXException e)
        {
            // SAX failures from the handler are wrapped so callers see a single exception type.
            throw new TransletException(e);
        }
    }

    /**
     * Walks the nodes of iterator in the default mode and, for each, runs the first branch whose
     * type id and annotation name match, mostly by writing elements and recursing with narrower
     * iterators started at the current node. Matched branches end with continue; a break drops to
     * the copying fallback after the switch, and ids listed in no case are skipped outright.
     * Recursion depth follows the nesting of the output: root, sbb, then events, references and
     * entries.
     */
    public final void applyTemplates(DOM document,
                                    DTMAxisIterator iterator,
                                    SerializationHandler handler)
        throws TransletException
    {
        try
        {
        int current;
        // Stops at the first negative handle, the iterator's end marker.
        while ((current = iterator.next()) >= 0)
        {
            switch (document.getExpandedTypeID(current))
            {
                // Types 0 and 9 both take the root branch, which writes the whole sbb-jar element.
                case 0:
                case 9:
                {
                    // document root: the sbb-jar descriptor
                    handler.startElement("sbb-jar");
                    handler.startElement("description");
                    // Writes the first 31 characters of _scharData0, the fixed description prefix
                    // that ends in a space, so the description reads that prefix followed directly
                    // by the value below.
                    handler.characters(_scharData0, 0, 31);
                    // AbsoluteIterator restarts the step from the document root whatever current
                    // is, so the first type-23 value of a type-20 node anywhere in the document is
                    // appended; with value V the description is the prefix followed by V.
                    document.characters(new AbsoluteIterator(new StepIterator(document.getTypedAxisIterator(3, 20),
                            document.getTypedAxisIterator(2, 23))).setStartNode(current).next(), handler);
                    handler.endElement("description");
                    // Selects, from current, the Sbb annotations on type-14 nodes whose type-21
                    // value is CLASS; each is handled by the Sbb branch of case 16, which writes
                    // one sbb element per annotated class.
                    DTMAxisIterator sbbClasses = new StepIterator(new StepIterator(document.getAxisIterator(3),
                            document.getNodeValueIterator(new StepIterator(document.getTypedAxisIterator(3, 14),
                                    document.getTypedAxisIterator(2, 21)), 1, "CLASS", true)),
                            document.getNodeValueIterator(new StepIterator(document.getTypedAxisIterator(3, 16),
                                    document.getTypedAxisIterator(2, 15)), 1, "mobi.evrevan.javax.slee.annotation.Sbb", true));
                    // All sbb elements come before any security-permissions element because this
                    // call precedes the next; swapping the calls swaps their order in the output.
                    applyTemplates(document, sbbClasses.setStartNode(current), handler);
                    // Extends the same path by one step, to type-14 nodes named
                    // securityPermissions inside the Sbb annotations, which case 14 turns into
                    // security-permissions elements.
                    DTMAxisIterator permissions = new StepIterator(new StepIterator(new StepIterator(document.getAxisIterator(3),
                            document.getNodeValueIterator(new StepIterator(document.getTypedAxisIterator(3, 14),
                                    document.getTypedAxisIterator(2, 21)), 1, "CLASS", true)),
                            document.getNodeValueIterator(new StepIterator(document.getTypedAxisIterator(3, 16),
                                    document.getTypedAxisIterator(2, 15)), 1, "mobi.evrevan.javax.slee.annotation.Sbb", true)),
                            document.getNodeValueIterator(new StepIterator(document.getTypedAxisIterator(3, 14),
                                    document.getTypedAxisIterator(2, 15)), 1, "securityPermissions", true));
                    applyTemplates(document, permissions.setStartNode(current), handler);
                    // continue skips the copying fallback, so the root itself is never copied.
                    handler.endElement("sbb-jar");
                    continue;
                }
                // These types break to the copying fallback after the switch whenever a node of
                // one of them reaches this method.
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
                // A type-14 node has a branch only when its type-15 value is securityPermissions;
                // any other breaks to the copying fallback.
                case 14:
                {
                    if (BasisLibrary.compare(document.getTypedAxisIterator(2, 15).setStartNode(current), "securityPermissions", 0, document))
                    {
                        // Skips output when the type-17 value exists and is empty. If there is no
                        // type-17 value, compare finds no node, the negation holds and an element
                        // with an empty security-permission-spec is still written.
                        if (!BasisLibrary.compare(document.getTypedAxisIterator(2, 17).setStartNode(current), "", 0, document))
                        {
                            handler.startElement("security-permissions");
                            handler.startElement("description");
                            handler.endElement("description");
                            handler.startElement("security-permission-spec");
                            document.characters(document.getTypedAxisIterator(2, 17).setStartNode(current).next(), handler);
                            handler.endElement("security-permission-spec");
                            handler.endElement("security-permissions");
                        }
                        // continue even when nothing was written, so a securityPermissions node
                        // with an empty value is dropped rather than copied.
                        continue;
                    }
                    break;
                }
                case 16:
                {
                    // Sbb branch: writes one sbb element with references, classes, events,
                    // aliases, entries and bindings, in the fixed order given by the statements
                    // below.
                    if (BasisLibrary.compare(document.getTypedAxisIterator(2, 15).setStartNode(current), "mobi.evrevan.javax.slee.annotation.Sbb", 0, document))
                    {
                        int sbbNode = current;
                        // Yields the type-15 value one step away on axis 10 from the annotation;
                        // cached so each filter that receives it can read it repeatedly without
                        // walking the tree again.
                        DTMAxisIterator sbbClassName = new CachedNodeListIterator(new StepIterator(document.getAxisIterator(10),
                                document.getTypedAxisIterator(2, 15))).setStartNode(sbbNode);
                        // Cached activityContextInterface value of the annotation, read later
                        // through cloneIterator for the ACI element and handed to the alias
                        // filters; each reader takes a clone so none consumes the nodes another
                        // still needs.
                        DTMAxisIterator sbbAci = new CachedNodeListIterator(new StepIterator(document.getNodeValueIterator(
                                new StepIterator(document.getTypedAxisIterator(3, 14), document.getTypedAxisIterator(2, 15)), 1,
                                "activityContextInterface", true), document.getTypedAxisIterator(2, 17))).setStartNode(sbbNode);
                        handler.startElement("sbb");
                        // The id attribute is added only when an id value exists. addAttribute has
                        // to follow startElement before any child element starts, so this block
                        // must stay ahead of the description element.
                        if (new StepIterator(document.getNodeValueIterator(new StepIterator(document.getTypedAxisIterator(3, 14),
                                document.getTypedAxisIterator(2, 15)), 1, "id", true), document.getTypedAxisIterator(2, 17))
                                .setStartNode(sbbNode).next() >= 0)
                        {
                            // The shared string handler gathers the value's text so it can be
                            // passed as an attribute value instead of being written as content.
                            StringValueHandler valueHandler = super.stringValueHandler;
                            document.characters(new StepIterator(document.getNodeValueIterator(new StepIterator(document.getTypedAxisIterator(3, 14),
                                    document.getTypedAxisIterator(2, 15)), 1, "id", true), document.getTypedAxisIterator(2, 17))
                                    .setStartNode(sbbNode).next(), valueHandler);
                            handler.addAttribute("id", valueHandler.getValue());
                        }
                        // description, sbb-name, sbb-vendor and sbb-version are always opened and
                        // closed; their text is the first type-17 value of the type-14 node with
                        // the matching type-15 name.
                        handler.startElement("description");
                        document.characters(new StepIterator(document.getNodeValueIterator(new StepIterator(document.getTypedAxisIterator(3, 14),
                                document.getTypedAxisIterator(2, 15)), 1, "description", true), document.getTypedAxisIterator(2, 17))
                                .setStartNode(sbbNode).next(), handler);
                        handler.endElement("description");
                        handler.startElement("sbb-name");
                        document.characters(new StepIterator(document.getNodeValueIterator(new StepIterator(document.getTypedAxisIterator(3, 14),
                                document.getTypedAxisIterator(2, 15)), 1, "name", true), document.getTypedAxisIterator(2, 17))
                                .setStartNode(sbbNode).next(), handler);
                        handler.endElement("sbb-name");
                        handler.startElement("sbb-vendor");
                        document.characters(new StepIterator(document.getNodeValueIterator(new StepIterator(document.getTypedAxisIterator(3, 14),
                                document.getTypedAxisIterator(2, 15)), 1, "vendor", true), document.getTypedAxisIterator(2, 17))
                                .setStartNode(sbbNode).next(), handler);
                        handler.endElement("sbb-vendor");
                        handler.startElement("sbb-version");
                        document.characters(new StepIterator(document.getNodeValueIterator(new StepIterator(document.getTypedAxisIterator(3, 14),
                                document.getTypedAxisIterator(2, 15)), 1, "version", true), document.getTypedAxisIterator(2, 17))
                                .setStartNode(sbbNode).next(), handler);
                        handler.endElement("sbb-version");
                        // sbb-alias is written only when the sbb_jar$1 filter accepts at least one
                        // type-14 node started from the annotation.
                        if (new CurrentNodeListIterator(document.getTypedAxisIterator(3, 14), new sbb_jar$1(), sbbNode, this)
                                .setStartNode(sbbNode).next() >= 0)
                        {
                            handler.startElement("sbb-alias");
                            document.characters(new StepIterator(document.getNodeValueIterator(new StepIterator(document.getTypedAxisIterator(3, 14),
                                    document.getTypedAxisIterator(2, 15)), 1, "alias", true), document.getTypedAxisIterator(2, 17))
                                    .setStartNode(sbbNode).next(), handler);
                            handler.endElement("sbb-alias");
                        }
                        DTMAxisIterator libraryRefs = new StepIterator(document.getNodeValueIterator(new StepIterator(document.getTypedAxisIterator(3, 14),
                                document.getTypedAxisIterator(2, 15)), 1, "libraryRefs", true),
                                document.getNodeValueIterator(new StepIterator(document.getTypedAxisIterator(3, 16),
                                        document.getTypedAxisIterator(2, 15)), 1, "mobi.evrevan.javax.slee.annotation.LibraryRef", true));
                        // LibraryRef annotations under libraryRefs go to the default-mode
                        // LibraryRef branch, one library-ref each.
                        applyTemplates(document, libraryRefs.setStartNode(sbbNode), handler);
                        DTMAxisIterator sbbRefs = new StepIterator(document.getNodeValueIterator(new StepIterator(document.getTypedAxisIterator(3, 14),
                                document.getTypedAxisIterator(2, 15)), 1, "sbbRefs", true),
                                document.getNodeValueIterator(new StepIterator(document.getTypedAxisIterator(3, 16),
                                        document.getTypedAxisIterator(2, 15)), 1, "mobi.evrevan.javax.slee.annotation.SbbRef", true));
                        // SbbRef annotations under sbbRefs go to the SbbRef branch, which always
                        // writes an sbb-alias.
                        applyTemplates(document, sbbRefs.setStartNode(sbbNode), handler);
                        DTMAxisIterator profileSpecRefs = new StepIterator(document.getNodeValueIterator(new StepIterator(document.getTypedAxisIterator(3, 14),
                                document.getTypedAxisIterator(2, 15)), 1, "profileSpecRefs", true),
                                document.getNodeValueIterator(new StepIterator(document.getTypedAxisIterator(3, 16),
                                        document.getTypedAxisIterator(2, 15)), 1, "mobi.evrevan.javax.slee.annotation.ProfileSpecRef", true));
                        // Profile references go through applyTemplates1, whose ProfileSpecRef
                        // branch also writes profile-spec-alias; the default-mode ProfileSpecRef
                        // branch writes the same element without the alias.
                        applyTemplates1(document, profileSpecRefs.setStartNode(sbbNode), handler);
                        handler.startElement("sbb-classes");
                        handler.startElement("sbb-abstract-class");
                        // reentrant=True is added only when a Reentrant annotation sits one step
                        // away on axis 10, and it must come before sbb-abstract-class-name starts
                        // because attributes cannot follow child content.
                        if (new StepIterator(document.getAxisIterator(10), document.getNodeValueIterator(new StepIterator(document.getTypedAxisIterator(3, 16),
                                document.getTypedAxisIterator(2, 15)), 1, "mobi.evrevan.javax.slee.annotation.Reentrant", true))
                                .setStartNode(sbbNode).next() >= 0)
                        {
                            handler.addAttribute("reentrant", "True");
                        }
                        handler.startElement("sbb-abstract-class-name");
                        // The type-15 value one step away on axis 10, the same source that
                        // sbbClassName caches.
                        document.characters(new StepIterator(document.getAxisIterator(10), document.getTypedAxisIterator(2, 15))
                                .setStartNode(sbbNode).next(), handler);
                        handler.endElement("sbb-abstract-class-name");

                        // CMP fields of the sbb class
                        {
                            // The filter's sbbClass field has to be set before the iterator is
                            // built and started, because CurrentNodeListIterator consults the
                            // filter while it produces nodes.
                            sbb_jar$2 fieldFilter = new sbb_jar$2();
                            fieldFilter.sbbClass = sbbClassName;
                            // AbsoluteIterator searches from the document root, not from the
                            // annotation: type-20 nodes, their type-14 nodes that fieldFilter
                            // accepts, then CMPField annotations on those. The filter alone ties a
                            // field to this sbb, so fields are found even outside the annotated
                            // node's subtree.
                            DTMAxisIterator fields = new AbsoluteIterator(new StepIterator(new StepIterator(document.getTypedAxisIterator(3, 20),
                                    new CurrentNodeListIterator(document.getTypedAxisIterator(3, 14), fieldFilter, sbbNode, this)),
                                    document.getNodeValueIterator(new StepIterator(document.getTypedAxisIterator(3, 16),
                                            document.getTypedAxisIterator(2, 15)), 1, "mobi.evrevan.javax.slee.annotation.CMPField", true)))
                                    .setStartNode(sbbNode);
                            int field;
                            // One cmp-field per CMPField annotation found; the loop ends at a
                            // non-positive handle.
                            while ((field = fields.next()) > 0)
                            {
                                handler.startElement("cmp-field");
                                handler.startElement("cmp-field-name");
                                // A CMPField on a METHOD node takes its name from the annotation's
                                // type-19 value; any other kind takes the type-15 value one step
                                // away on axis 10.
                                if (BasisLibrary.compare(new StepIterator(document.getAxisIterator(10), document.getTypedAxisIterator(2, 21))
                                        .setStartNode(field), "METHOD", 0, document))
                                {
                                    document.characters(document.getTypedAxisIterator(2, 19).setStartNode(field).next(), handler);
                                }
                                else
                                {
                                    document.characters(new StepIterator(document.getAxisIterator(10), document.getTypedAxisIterator(2, 15))
                                            .setStartNode(field).next(), handler);
                                }
                                handler.endElement("cmp-field-name");
                                // Zero or more sbb-alias-ref elements, one for each type-14 node
                                // the sbb_jar$3 filter accepts from the field, each carrying that
                                // node's type-17 value.
                                DTMAxisIterator aliasRefs = new CurrentNodeListIterator(document.getTypedAxisIterator(3, 14), new sbb_jar$3(),
                                        field, this).setStartNode(field);
                                int aliasRef;
                                while ((aliasRef = aliasRefs.next()) > 0)
                                {
                                    handler.startElement("sbb-alias-ref");
                                    document.characters(document.getTypedAxisIterator(2, 17).setStartNode(aliasRef).next(), handler);
                                    handler.endElement("sbb-alias-ref");
                                }
                                handler.endElement("cmp-field");
                            }
                        }

                        // child relation methods
                        {
                            // Same root-wide search as for CMP fields, selecting ChildRelation
                            // annotations through relationFilter bound to this sbb.
                            sbb_jar$4 relationFilter = new sbb_jar$4();
                            relationFilter.sbbClass = sbbClassName;
                            DTMAxisIterator relations = new AbsoluteIterator(new StepIterator(new StepIterator(document.getTypedAxisIterator(3, 20),
                                    new CurrentNodeListIterator(document.getTypedAxisIterator(3, 14), relationFilter, sbbNode, this)),
                                    document.getNodeValueIterator(new StepIterator(document.getTypedAxisIterator(3, 16),
                                            document.getTypedAxisIterator(2, 15)), 1, "mobi.evrevan.javax.slee.annotation.ChildRelation", true)))
                                    .setStartNode(sbbNode);
                            int relation;
                            while ((relation = relations.next()) > 0)
                            {
                                handler.startElement("get-child-relation-method");
                                handler.startElement("description");
                                document.characters(new StepIterator(document.getNodeValueIterator(new StepIterator(document.getTypedAxisIterator(3, 14),
                                        document.getTypedAxisIterator(2, 15)), 1, "description", true), document.getTypedAxisIterator(2, 17)).setStartNode(relation).next(), handler);
                                handler.endElement("description");
                                // sbb-alias-ref appears only when the sbb_jar$5 filter accepts a
                                // node; its text is the sbbAliasRef value of the annotation.
                                if (new CurrentNodeListIterator(document.getTypedAxisIterator(3, 14), new sbb_jar$5(), relation, this)
                                        .setStartNode(relation).next() >= 0)
                                {
                                    handler.startElement("sbb-alias-ref");
                                    document.characters(new StepIterator(document.getNodeValueIterator(new StepIterator(document.getTypedAxisIterator(3, 14),
                                            document.getTypedAxisIterator(2, 15)), 1, "sbbAliasRef", true), document.getTypedAxisIterator(2, 17))
                                            .setStartNode(relation).next(), handler);
                                    handler.endElement("sbb-alias-ref");
                                }
                                handler.startElement("get-child-relation-method-name");
                                // On a FIELD node the name is built from text: characters 31 to 74
                                // of _scharData0, then the annotation's type-19 value, then
                                // characters 75 to 124. A value orders gives
                                // getordersChildRelation wrapped in whitespace. Other kinds use
                                // the type-15 value one step away on axis 10 as is.
                                if (BasisLibrary.compare(new StepIterator(document.getAxisIterator(10), document.getTypedAxisIterator(2, 21))
                                        .setStartNode(relation), "FIELD", 0, document))
                                {
                                    handler.characters(_scharData0, 31, 44);
                                    document.characters(document.getTypedAxisIterator(2, 19).setStartNode(relation).next(), handler);
                                    handler.characters(_scharData0, 75, 50);
                                }
                                else
                                {
                                    document.characters(new StepIterator(document.getAxisIterator(10), document.getTypedAxisIterator(2, 15))
                                            .setStartNode(relation).next(), handler);
                                }
                                handler.endElement("get-child-relation-method-name");
                                handler.startElement("default-priority");
                                // default-priority is always written and holds the defaultPriority
                                // value if there is one.
                                document.characters(new StepIterator(document.getNodeValueIterator(new StepIterator(document.getTypedAxisIterator(3, 14),
                                        document.getTypedAxisIterator(2, 15)), 1, "defaultPriority", true), document.getTypedAxisIterator(2, 17))
                                        .setStartNode(relation).next(), handler);
                                handler.endElement("default-priority");
                                handler.endElement("get-child-relation-method");
                            }
                        }

                        // profile CMP methods
                        {
                            // ProfileCMP annotations found the same way, with profileFilter bound
                            // to this sbb; each gives a description, a profile-spec-alias-ref from
                            // profileAliasRef and the method name.
                            sbb_jar$6 profileFilter = new sbb_jar$6();
                            profileFilter.sbbClass = sbbClassName;
                            DTMAxisIterator profileMethods = new AbsoluteIterator(new StepIterator(new StepIterator(document.getTypedAxisIterator(3, 20),
                                    new CurrentNodeListIterator(document.getTypedAxisIterator(3, 14), profileFilter, sbbNode, this)),
                                    document.getNodeValueIterator(new StepIterator(document.getTypedAxisIterator(3, 16),
                                            document.getTypedAxisIterator(2, 15)), 1, "mobi.evrevan.javax.slee.annotation.ProfileCMP", true)))
                                    .setStartNode(sbbNode);
                            int profileMethod;
                            while ((profileMethod = profileMethods.next()) > 0)
                            {
                                handler.startElement("get-profile-cmp-method");
                                handler.startElement("description");
                                document.characters(new StepIterator(document.getNodeValueIterator(new StepIterator(document.getTypedAxisIterator(3, 14),
                                        document.getTypedAxisIterator(2, 15)), 1, "description", true), document.getTypedAxisIterator(2, 17))
                                        .setStartNode(profileMethod).next(), handler);
                                handler.endElement("description");
                                handler.startElement("profile-spec-alias-ref");
                                document.characters(new StepIterator(document.getNodeValueIterator(new StepIterator(document.getTypedAxisIterator(3, 14),
                                        document.getTypedAxisIterator(2, 15)), 1, "profileAliasRef", true), document.getTypedAxisIterator(2, 17))
                                        .setStartNode(profileMethod).next(), handler);
                                handler.endElement("profile-spec-alias-ref");
                                handler.startElement("get-profile-cmp-method-name");
                                document.characters(new StepIterator(document.getAxisIterator(10), document.getTypedAxisIterator(2, 15))
                                        .setStartNode(profileMethod).next(), handler);
                                handler.endElement("get-profile-cmp-method-name");
                                handler.endElement("get-profile-cmp-method");
                            }
                        }
                        // Closes sbb-abstract-class only after the CMP field, child relation and
                        // profile CMP loops, so all their elements nest inside it.
                        handler.endElement("sbb-abstract-class");

                        // sbb-local-interface is written only when the sbb_jar$7 filter accepts a
                        // node; its isolate-security-permissions attribute is read through the
                        // string handler and added before the name child starts.
                        if (new CurrentNodeListIterator(document.getTypedAxisIterator(3, 14), new sbb_jar$7(), sbbNode, this)
                                .setStartNode(sbbNode).next() >= 0)
                        {
                            handler.startElement("sbb-local-interface");
                            StringValueHandler valueHandler = super.stringValueHandler;
                            document.characters(new StepIterator(document.getNodeValueIterator(new StepIterator(document.getTypedAxisIterator(3, 14),
                                    document.getTypedAxisIterator(2, 15)), 1, "isolateSecurityPermissions", true), document.getTypedAxisIterator(2, 17))
                                    .setStartNode(sbbNode).next(), valueHandler);
                            handler.addUniqueAttribute("isolate-security-permissions", valueHandler.getValue(), 0);
                            handler.startElement("sbb-local-interface-name");
                            document.characters(new StepIterator(document.getNodeValueIterator(new StepIterator(document.getTypedAxisIterator(3, 14),
                                    document.getTypedAxisIterator(2, 15)), 1, "localInterface", true), document.getTypedAxisIterator(2, 17))
                                    .setStartNode(sbbNode).next(), handler);
                            handler.endElement("sbb-local-interface-name");
                            handler.endElement("sbb-local-interface");
                        }

                        // The ACI name comes from a clone of the cached sbbAci, leaving the cached
                        // nodes for the alias filters later on.
                        if (new CurrentNodeListIterator(document.getTypedAxisIterator(3, 14), new sbb_jar$8(), sbbNode, this)
                                .setStartNode(sbbNode).next() >= 0)
                        {
                            handler.startElement("sbb-activity-context-interface");
                            handler.startElement("sbb-activity-context-interface-name");
                            document.characters(sbbAci.cloneIterator().next(), handler);
                            handler.endElement("sbb-activity-context-interface-name");
                            handler.endElement("sbb-activity-context-interface");
                        }

                        // The whole usage parameters block depends on the sbb_jar$9 filter
                        // accepting a node.
                        if (new CurrentNodeListIterator(document.getTypedAxisIterator(3, 14), new sbb_jar$9(), sbbNode, this)
                                .setStartNode(sbbNode).next() >= 0)
                        {
                            // Cached usageParametersInterface value, shared by interfaceFilter,
                            // parameterFilter and the interface name element, which each read it
                            // independently.
                            DTMAxisIterator usageParametersInterface = new CachedNodeListIterator(new StepIterator(document.getNodeValueIterator(
                                    new StepIterator(document.getTypedAxisIterator(3, 14), document.getTypedAxisIterator(2, 15)), 1,
                                    "usageParametersInterface", true), document.getTypedAxisIterator(2, 17))).setStartNode(sbbNode);
                            handler.startElement("sbb-usage-parameters-interface");
                            // usage parameters declared on the usage parameters interface
                            sbb_jar$10 interfaceFilter = new sbb_jar$10();
                            interfaceFilter.usageParametersInterface = usageParametersInterface;
                            // Parameters declared on interfaces, searched from the root: type-20
                            // nodes, type-14 nodes with type-21 value INTERFACE, their
                            // UsageParametersInterface annotations, type-14 nodes that
                            // interfaceFilter accepts, then type-16 nodes that sbb_jar$11 accepts.
                            // Cached so the clone taken for the union replays the result.
                            DTMAxisIterator interfaceParameters = new CachedNodeListIterator(new AbsoluteIterator(new StepIterator(new StepIterator(
                                    new StepIterator(new StepIterator(document.getTypedAxisIterator(3, 20),
                                            document.getNodeValueIterator(new StepIterator(document.getTypedAxisIterator(3, 14),
                                                    document.getTypedAxisIterator(2, 21)), 1, "INTERFACE", true)),
                                            document.getNodeValueIterator(new StepIterator(document.getTypedAxisIterator(3, 16),
                                                    document.getTypedAxisIterator(2, 15)), 1,
                                                    "mobi.evrevan.javax.slee.annotation.UsageParametersInterface", true)),
                                    new CurrentNodeListIterator(document.getTypedAxisIterator(3, 14), interfaceFilter, sbbNode, this)),
                                    new CurrentNodeListIterator(document.getTypedAxisIterator(3, 16), new sbb_jar$11(), sbbNode, this))))
                                    .setStartNode(sbbNode);
                            // usage parameter methods
                            sbb_jar$12 parameterFilter = new sbb_jar$12();
                            parameterFilter.usageParametersInterface = usageParametersInterface;
                            // Parameters declared on methods, also from the root: type-20 nodes,
                            // type-14 nodes that parameterFilter accepts, then their
                            // UsageParameter annotations.
                            DTMAxisIterator usageParameters = new CachedNodeListIterator(new AbsoluteIterator(new StepIterator(
                                    new StepIterator(document.getTypedAxisIterator(3, 20),
                                            new CurrentNodeListIterator(document.getTypedAxisIterator(3, 14), parameterFilter, sbbNode, this)),
                                    document.getNodeValueIterator(new StepIterator(document.getTypedAxisIterator(3, 16),
                                            document.getTypedAxisIterator(2, 15)), 1, "mobi.evrevan.javax.slee.annotation.UsageParameter", true))))
                                    .setStartNode(sbbNode);
                            handler.startElement("sbb-usage-parameters-interface-name");
                            // Cloned so reading the interface name does not consume the cached
                            // nodes the filters still read.
                            document.characters(usageParametersInterface.cloneIterator().next(), handler);
                            handler.endElement("sbb-usage-parameters-interface-name");
                            // Merges both sources into one node set; UnionIterator yields a node
                            // found by both inputs only once, so the sort below sees each
                            // parameter once.
                            UnionIterator union = new UnionIterator(document)
                                    .addIterator(interfaceParameters.cloneIterator()).addIterator(usageParameters.cloneIterator());
                            // One sort key: ascending, compared as text, with empty language and
                            // case-order settings; the value sorted on is defined by the sort
                            // record class whose name is passed below.
                            String[] order = {"ascending"};
                            String[] type = {"text"};
                            String[] lang = {""};
                            String[] caseOrder = {""};
                            // The factory loads the sort record class by this name string, so
                            // renaming the class or its package without changing the string makes
                            // the sort fail at run time.
                            NodeSortRecordFactory factory = new NodeSortRecordFactory(document,
                                    "mobi.evrevan.javax.slee.translet.sbb_jar$13", this, order, type, lang, caseOrder);
                            DTMAxisIterator sorted = new SortingIterator(union, factory).setStartNode(sbbNode);
                            int parameter;
                            while ((parameter = sorted.next()) > 0)
                            {
                                handler.startElement("usage-parameter");
                                // name attribute from the parameter's type-19 value, read through
                                // the string handler.
                                StringValueHandler nameHandler = super.stringValueHandler;
                                document.characters(document.getTypedAxisIterator(2, 19).setStartNode(parameter).next(), nameHandler);
                                handler.addAttribute("name", nameHandler.getValue());
                                // notifications-enabled is added only when a notificationsEnabled
                                // node exists; both attributes are added before usage-parameter
                                // gets any content.
                                if (document.getNodeValueIterator(new StepIterator(document.getTypedAxisIterator(3, 14),
                                        document.getTypedAxisIterator(2, 15)), 1, "notificationsEnabled", true)
                                        .setStartNode(parameter).next() >= 0)
                                {
                                    StringValueHandler notificationsHandler = super.stringValueHandler;
                                    document.characters(new StepIterator(document.getNodeValueIterator(new StepIterator(document.getTypedAxisIterator(3, 14),
                                            document.getTypedAxisIterator(2, 15)), 1, "notificationsEnabled", true), document.getTypedAxisIterator(2, 17))
                                            .setStartNode(parameter).next(), notificationsHandler);
                                    handler.addAttribute("notifications-enabled", notificationsHandler.getValue());
                                }
                                handler.endElement("usage-parameter");
                            }
                            handler.endElement("sbb-usage-parameters-interface");
                        }
                        handler.endElement("sbb-classes");

                        // address-profile-spec-alias-ref only when sbb_jar$14 accepts a node; its
                        // text is the addressProfileSpecAliasRef value.
                        if (new CurrentNodeListIterator(document.getTypedAxisIterator(3, 14), new sbb_jar$14(), sbbNode, this)
                                .setStartNode(sbbNode).next() >= 0)
                        {
                            handler.startElement("address-profile-spec-alias-ref");
                            document.characters(new StepIterator(document.getNodeValueIterator(new StepIterator(document.getTypedAxisIterator(3, 14),
                                    document.getTypedAxisIterator(2, 15)), 1, "addressProfileSpecAliasRef", true), document.getTypedAxisIterator(2, 17))
                                    .setStartNode(sbbNode).next(), handler);
                            handler.endElement("address-profile-spec-alias-ref");
                        }

                        // event handlers and firings of the sbb class
                        {
                            // Events are written in groups, one applyTemplates call per group:
                            // first those selected by sbb_jar$15 with sbb_jar$16, then
                            // EventHandler, ActivityEndEventHandler, TimerEventHandler,
                            // ServiceStartedEventHandler, ProfileAddedEventHandler,
                            // ProfileUpdatedEventHandler and ProfileRemovedEventHandler. Output
                            // order follows these calls, not the document.
                            sbb_jar$15 eventFilter = new sbb_jar$15();
                            eventFilter.sbbClass = sbbClassName;
                            // Searched from the root with the filter bound to this sbb, as for CMP
                            // fields; each selected annotation reaches the event branch of case
                            // 16.
                            applyTemplates(document, new AbsoluteIterator(new StepIterator(new StepIterator(document.getTypedAxisIterator(3, 20),
                                    new CurrentNodeListIterator(document.getTypedAxisIterator(3, 14), eventFilter, sbbNode, this)),
                                    new CurrentNodeListIterator(document.getTypedAxisIterator(3, 16), new sbb_jar$16(), sbbNode, this)))
                                    .setStartNode(sbbNode), handler);
                        }
                        {
                            sbb_jar$17 handlerFilter = new sbb_jar$17();
                            handlerFilter.sbbClass = sbbClassName;
                            applyTemplates(document, new AbsoluteIterator(new StepIterator(new StepIterator(document.getTypedAxisIterator(3, 20),
                                    new CurrentNodeListIterator(document.getTypedAxisIterator(3, 14), handlerFilter, sbbNode, this)),
                                    document.getNodeValueIterator(new StepIterator(document.getTypedAxisIterator(3, 16),
                                            document.getTypedAxisIterator(2, 15)), 1,
                                            "mobi.evrevan.javax.slee.annotation.event.EventHandler", true)))
                                    .setStartNode(sbbNode), handler);
                        }
                        {
                            // Same search for ActivityEndEventHandler; these and the later handler
                            // groups are always written with direction Receive, since only
                            // EventHandler can become FireAndReceive.
                            sbb_jar$18 handlerFilter = new sbb_jar$18();
                            handlerFilter.sbbClass = sbbClassName;
                            applyTemplates(document, new AbsoluteIterator(new StepIterator(new StepIterator(document.getTypedAxisIterator(3, 20),
                                    new CurrentNodeListIterator(document.getTypedAxisIterator(3, 14), handlerFilter, sbbNode, this)),
                                    document.getNodeValueIterator(new StepIterator(document.getTypedAxisIterator(3, 16),
                                            document.getTypedAxisIterator(2, 15)), 1,
                                            "mobi.evrevan.javax.slee.annotation.event.ActivityEndEventHandler", true)))
                                    .setStartNode(sbbNode), handler);
                        }
                        {
                            sbb_jar$19 handlerFilter = new sbb_jar$19();
                            handlerFilter.sbbClass = sbbClassName;
                            applyTemplates(document, new AbsoluteIterator(new StepIterator(new StepIterator(document.getTypedAxisIterator(3, 20),
                                    new CurrentNodeListIterator(document.getTypedAxisIterator(3, 14), handlerFilter, sbbNode, this)),
                                    document.getNodeValueIterator(new StepIterator(document.getTypedAxisIterator(3, 16),
                                            document.getTypedAxisIterator(2, 15)), 1,
                                            "mobi.evrevan.javax.slee.annotation.event.TimerEventHandler", true)))
                                    .setStartNode(sbbNode), handler);
                        }
                        {
                            sbb_jar$20 handlerFilter = new sbb_jar$20();
                            handlerFilter.sbbClass = sbbClassName;
                            applyTemplates(document, new AbsoluteIterator(new StepIterator(new StepIterator(document.getTypedAxisIterator(3, 20),
                                    new CurrentNodeListIterator(document.getTypedAxisIterator(3, 14), handlerFilter, sbbNode, this)),
                                    document.getNodeValueIterator(new StepIterator(document.getTypedAxisIterator(3, 16),
                                            document.getTypedAxisIterator(2, 15)), 1,
                                            "mobi.evrevan.javax.slee.annotation.event.ServiceStartedEventHandler", true)))
                                    .setStartNode(sbbNode), handler);
                        }
                        {
                            sbb_jar$21 handlerFilter = new sbb_jar$21();
                            handlerFilter.sbbClass = sbbClassName;
                            applyTemplates(document, new AbsoluteIterator(new StepIterator(new StepIterator(document.getTypedAxisIterator(3, 20),
                                    new CurrentNodeListIterator(document.getTypedAxisIterator(3, 14), handlerFilter, sbbNode, this)),
                                    document.getNodeValueIterator(new StepIterator(document.getTypedAxisIterator(3, 16),
                                            document.getTypedAxisIterator(2, 15)), 1,
                                            "mobi.evrevan.javax.slee.annotation.event.ProfileAddedEventHandler", true)))
                                    .setStartNode(sbbNode), handler);
                        }
                        {
                            sbb_jar$22 handlerFilter = new sbb_jar$22();
                            handlerFilter.sbbClass = sbbClassName;
                            applyTemplates(document, new AbsoluteIterator(new StepIterator(new StepIterator(document.getTypedAxisIterator(3, 20),
                                    new CurrentNodeListIterator(document.getTypedAxisIterator(3, 14), handlerFilter, sbbNode, this)),
                                    document.getNodeValueIterator(new StepIterator(document.getTypedAxisIterator(3, 16),
                                            document.getTypedAxisIterator(2, 15)), 1,
                                            "mobi.evrevan.javax.slee.annotation.event.ProfileUpdatedEventHandler", true)))
                                    .setStartNode(sbbNode), handler);
                        }
                        {
                            sbb_jar$23 handlerFilter = new sbb_jar$23();
                            handlerFilter.sbbClass = sbbClassName;
                            applyTemplates(document, new AbsoluteIterator(new StepIterator(new StepIterator(document.getTypedAxisIterator(3, 20),
                                    new CurrentNodeListIterator(document.getTypedAxisIterator(3, 14), handlerFilter, sbbNode, this)),
                                    document.getNodeValueIterator(new StepIterator(document.getTypedAxisIterator(3, 16),
                                            document.getTypedAxisIterator(2, 15)), 1,
                                            "mobi.evrevan.javax.slee.annotation.event.ProfileRemovedEventHandler", true)))
                                    .setStartNode(sbbNode), handler);
                        }

                        // activity context attribute aliases
                        {
                            // The filter has to receive the cached ACI value before the iterators
                            // below are started, since it is consulted during iteration.
                            sbb_jar$24 aliasFilter = new sbb_jar$24();
                            aliasFilter.sbbACI = sbbAci;
                            // includeSelf makes each type-14 node that aliasFilter accepts count
                            // as well as the nodes the axis-5 step reaches from it.
                            DTMAxisIterator aciElements = new StepIterator(document.getAxisIterator(5),
                                    new CurrentNodeListIterator(document.getTypedAxisIterator(3, 14), aliasFilter, sbbNode, this)).includeSelf();
                            // orderNodes puts the alias annotations that sbb_jar$25 accepts into
                            // document order, which is the order of the
                            // activity-context-attribute-alias elements.
                            DTMAxisIterator aliases = new AbsoluteIterator(document.orderNodes(new StepIterator(aciElements,
                                    new CurrentNodeListIterator(document.getTypedAxisIterator(3, 16), new sbb_jar$25(), sbbNode, this)), sbbNode))
                                    .setStartNode(sbbNode);
                            int alias;
                            while ((alias = aliases.next()) > 0)
                            {
                                handler.startElement("activity-context-attribute-alias");
                                // Cached type-19 value of the alias, handed to aliasNameFilter so
                                // it can be read for every candidate attribute node.
                                DTMAxisIterator aliasName = new CachedNodeListIterator(document.getTypedAxisIterator(2, 19)).setStartNode(alias);
                                handler.startElement("description");
                                document.characters(new StepIterator(document.getNodeValueIterator(new StepIterator(document.getTypedAxisIterator(3, 14),
                                        document.getTypedAxisIterator(2, 15)), 1, "description", true), document.getTypedAxisIterator(2, 17))
                                        .setStartNode(alias).next(), handler);
                                handler.endElement("description");
                                handler.startElement("attribute-alias-name");
                                document.characters(document.getTypedAxisIterator(2, 19).setStartNode(alias).next(), handler);
                                handler.endElement("attribute-alias-name");
                                // Attribute names for this alias: the same axis-5 search started
                                // from the alias, narrowed by attributeFilter and aliasNameFilter;
                                // each result gives one sbb-activity-context-attribute-name.
                                sbb_jar$26 attributeFilter = new sbb_jar$26();
                                attributeFilter.sbbACI = sbbAci;
                                DTMAxisIterator attributeElements = new StepIterator(document.getAxisIterator(5),
                                        new CurrentNodeListIterator(document.getTypedAxisIterator(3, 14), attributeFilter, alias, this)).includeSelf();
                                sbb_jar$27 aliasNameFilter = new sbb_jar$27();
                                aliasNameFilter.aliasName = aliasName;
                                DTMAxisIterator attributes = new AbsoluteIterator(document.orderNodes(new StepIterator(attributeElements,
                                        new CurrentNodeListIterator(document.getTypedAxisIterator(3, 16), aliasNameFilter, alias, this)), alias))
                                        .setStartNode(alias);
                                int attribute;
                                while ((attribute = attributes.next()) > 0)
                                {
                                    handler.startElement("sbb-activity-context-attribute-name");
                                    document.characters(document.getTypedAxisIterator(2, 19).setStartNode(attribute).next(), handler);
                                    handler.endElement("sbb-activity-context-attribute-name");
                                }
                                handler.endElement("activity-context-attribute-alias");
                            }
                        }

                        // environment entries
                        {
                            sbb_jar$28 envFilter = new sbb_jar$28();
                            envFilter.sbbClass = sbbClassName;
                            DTMAxisIterator envElements = new StepIterator(document.getAxisIterator(5),
                                    new CurrentNodeListIterator(document.getTypedAxisIterator(3, 14), envFilter, sbbNode, this)).includeSelf();
                            // EnvEntry annotations reached by the axis-5 step from type-14 nodes
                            // envFilter accepts, in document order; each is written by the
                            // EnvEntry branch.
                            DTMAxisIterator envEntries = document.orderNodes(new StepIterator(envElements,
                                    document.getNodeValueIterator(new StepIterator(document.getTypedAxisIterator(3, 16),
                                            document.getTypedAxisIterator(2, 15)), 1, "mobi.evrevan.javax.slee.annotation.EnvEntry", true)), sbbNode);
                            applyTemplates(document, new AbsoluteIterator(envEntries).setStartNode(sbbNode), handler);
                        }

                        // resource adaptor type bindings
                        if (new StepIterator(document.getTypedAxisIterator(3, 14), document.getNodeValueIterator(new StepIterator(document.getTypedAxisIterator(3, 16),
                                document.getTypedAxisIterator(2, 15)), 1, "mobi.evrevan.javax.slee.annotation.ResourceAdaptorTypeBinding", true))
                                .setStartNode(sbbNode).next() >= 0)
                        {
                            DTMAxisIterator bindings = new StepIterator(document.getTypedAxisIterator(3, 14), document.getNodeValueIterator(new StepIterator(document.getTypedAxisIterator(3, 16),
                                    document.getTypedAxisIterator(2, 15)), 1, "mobi.evrevan.javax.slee.annotation.ResourceAdaptorTypeBinding", true))
                                    .setStartNode(sbbNode);
                            int binding;
                            while ((binding = bindings.next()) > 0)
                            {
                                handler.startElement("resource-adaptor-type-binding");
                                handler.startElement("description");
                                handler.endElement("description");
                                // ResourceAdaptorTypeRef annotations of the binding go to the
                                // branch that writes resource-adaptor-type-ref.
                                applyTemplates(document, new StepIterator(document.getTypedAxisIterator(3, 14),
                                        document.getNodeValueIterator(new StepIterator(document.getTypedAxisIterator(3, 16),
                                                document.getTypedAxisIterator(2, 15)), 1,
                                                "mobi.evrevan.javax.slee.annotation.ResourceAdaptorTypeRef", true)).setStartNode(binding), handler);
                                // activity-context-interface-factory-name appears only when an
                                // aciFactoryName node exists.
                                if (document.getNodeValueIterator(new StepIterator(document.getTypedAxisIterator(3, 14),
                                        document.getTypedAxisIterator(2, 15)), 1, "aciFactoryName", true).setStartNode(binding).next() >= 0)
                                {
                                    handler.startElement("activity-context-interface-factory-name");
                                    document.characters(new StepIterator(document.getNodeValueIterator(new StepIterator(document.getTypedAxisIterator(3, 14),
                                            document.getTypedAxisIterator(2, 15)), 1, "aciFactoryName", true), document.getTypedAxisIterator(2, 17))
                                            .setStartNode(binding).next(), handler);
                                    handler.endElement("activity-context-interface-factory-name");
                                }
                                // The entity binding depends on raEntityLink alone;
                                // resource-adaptor-object-name is written inside it from
                                // raObjectName whether or not that value exists.
                                if (document.getNodeValueIterator(new StepIterator(document.getTypedAxisIterator(3, 14),
                                        document.getTypedAxisIterator(2, 15)), 1, "raEntityLink", true).setStartNode(binding).next() >= 0)
                                {
                                    handler.startElement("resource-adaptor-entity-binding");
                                    handler.startElement("resource-adaptor-object-name");
                                    document.characters(new StepIterator(document.getNodeValueIterator(new StepIterator(document.getTypedAxisIterator(3, 14),
                                            document.getTypedAxisIterator(2, 15)), 1, "raObjectName", true), document.getTypedAxisIterator(2, 17))
                                            .setStartNode(binding).next(), handler);
                                    handler.endElement("resource-adaptor-object-name");
                                    handler.startElement("resource-adaptor-entity-link");
                                    document.characters(new StepIterator(document.getNodeValueIterator(new StepIterator(document.getTypedAxisIterator(3, 14),
                                            document.getTypedAxisIterator(2, 15)), 1, "raEntityLink", true), document.getTypedAxisIterator(2, 17))
                                            .setStartNode(binding).next(), handler);
                                    handler.endElement("resource-adaptor-entity-link");
                                    handler.endElement("resource-adaptor-entity-binding");
                                }
                                handler.endElement("resource-adaptor-type-binding");
                            }
                        }

                        // EJB references come last, through the EJBRef branch; the sbb element
                        // closes only after every part above.
                        applyTemplates(document, new StepIterator(document.getTypedAxisIterator(3, 14),
                                document.getNodeValueIterator(new StepIterator(document.getTypedAxisIterator(3, 16),
                                        document.getTypedAxisIterator(2, 15)), 1, "mobi.evrevan.javax.slee.annotation.EJBRef", true))
                                .setStartNode(sbbNode), handler);
                        handler.endElement("sbb");
                        continue;
                    }
                    // Event branch, shared by EventFiring and the seven handler annotations; which
                    // of these names the node carries decides the direction attribute and whether
                    // the receive-side parts below are written.
                    if (BasisLibrary.compare(document.getTypedAxisIterator(2, 15).setStartNode(current), "mobi.evrevan.javax.slee.annotation.event.EventHandler", 0, document)
                            || BasisLibrary.compare(document.getTypedAxisIterator(2, 15).setStartNode(current), "mobi.evrevan.javax.slee.annotation.event.EventFiring", 0, document)
                            || BasisLibrary.compare(document.getTypedAxisIterator(2, 15).setStartNode(current), "mobi.evrevan.javax.slee.annotation.event.ActivityEndEventHandler", 0, document)
                            || BasisLibrary.compare(document.getTypedAxisIterator(2, 15).setStartNode(current), "mobi.evrevan.javax.slee.annotation.event.ProfileAddedEventHandler", 0, document)
                            || BasisLibrary.compare(document.getTypedAxisIterator(2, 15).setStartNode(current), "mobi.evrevan.javax.slee.annotation.event.ProfileRemovedEventHandler", 0, document)
                            || BasisLibrary.compare(document.getTypedAxisIterator(2, 15).setStartNode(current), "mobi.evrevan.javax.slee.annotation.event.ProfileUpdatedEventHandler", 0, document)
                            || BasisLibrary.compare(document.getTypedAxisIterator(2, 15).setStartNode(current), "mobi.evrevan.javax.slee.annotation.event.ServiceStartedEventHandler", 0, document)
                            || BasisLibrary.compare(document.getTypedAxisIterator(2, 15).setStartNode(current), "mobi.evrevan.javax.slee.annotation.event.TimerEventHandler", 0, document))
                    {
                        int eventNode = current;
                        handler.startElement("event");
                        // Needs the eventFiringKey index built in topLevel: a handler whose event
                        // type is also fired is FireAndReceive. The setDom call ties the index to
                        // the DOM being processed.
                        KeyIndex keyIndex = getKeyIndex("eventFiringKey");
                        keyIndex.setDom(document);
                        // key of the referenced event type: name + vendor + version
                        StringBuffer key = new StringBuffer();
                        // Key parts come from the first EventTypeRef at or below the event
                        // annotation in document order: its name, vendor and version values.
                        // Example: name Started, vendor ven and version 1.0 make Startedven1.0,
                        // the same form topLevel used for eventFiringKey.
                        int nameNode = document.orderNodes(new StepIterator(new StepIterator(
                                new StepIterator(document.getAxisIterator(5), document.getNodeValueIterator(new StepIterator(
                                        document.getTypedAxisIterator(3, 16), document.getTypedAxisIterator(2, 15)), 1,
                                        "mobi.evrevan.javax.slee.annotation.event.EventTypeRef", true)).includeSelf(),
                                document.getNodeValueIterator(new StepIterator(document.getTypedAxisIterator(3, 14),
                                        document.getTypedAxisIterator(2, 15)), 1, "name", true)),
                                document.getTypedAxisIterator(2, 17)), eventNode).setStartNode(eventNode).next();
                        key.append(nameNode >= 0 ? document.getStringValueX(nameNode) : "");
                        int vendorNode = document.orderNodes(new StepIterator(new StepIterator(
                                new StepIterator(document.getAxisIterator(5), document.getNodeValueIterator(new StepIterator(
                                        document.getTypedAxisIterator(3, 16), document.getTypedAxisIterator(2, 15)), 1,
                                        "mobi.evrevan.javax.slee.annotation.event.EventTypeRef", true)).includeSelf(),
                                document.getNodeValueIterator(new StepIterator(document.getTypedAxisIterator(3, 14),
                                        document.getTypedAxisIterator(2, 15)), 1, "vendor", true)),
                                document.getTypedAxisIterator(2, 17)), eventNode).setStartNode(eventNode).next();
                        key.append(vendorNode >= 0 ? document.getStringValueX(vendorNode) : "");
                        int versionNode = document.orderNodes(new StepIterator(new StepIterator(
                                new StepIterator(document.getAxisIterator(5), document.getNodeValueIterator(new StepIterator(
                                        document.getTypedAxisIterator(3, 16), document.getTypedAxisIterator(2, 15)), 1,
                                        "mobi.evrevan.javax.slee.annotation.event.EventTypeRef", true)).includeSelf(),
                                document.getNodeValueIterator(new StepIterator(document.getTypedAxisIterator(3, 14),
                                        document.getTypedAxisIterator(2, 15)), 1, "version", true)),
                                document.getTypedAxisIterator(2, 17)), eventNode).setStartNode(eventNode).next();
                        key.append(versionNode >= 0 ? document.getStringValueX(versionNode) : "");
                        // Looks up the key in eventFiringKey from the event annotation and turns
                        // the first matching handle into an id string; the test below treats an
                        // empty id as no firing method for this event type.
                        String firedEventId = BasisLibrary.generate_idF(keyIndex.getKeyIndexIterator(key.toString(), true)
                                .setStartNode(eventNode).next());
                        // EventFiring annotations are always Fire and get none of the receive
                        // attributes.
                        if (BasisLibrary.compare(document.getTypedAxisIterator(2, 15).setStartNode(eventNode), "mobi.evrevan.javax.slee.annotation.event.EventFiring", 0, document))
                        {
                            handler.addAttribute("event-direction", "Fire");
                        }
                        else
                        {
                            // Only EventHandler can become FireAndReceive, when some EventFiring
                            // method references an event type with the same joined key; the other
                            // handler annotations are always Receive. Example: a handler and a
                            // firing method both referencing Startedven1.0 give FireAndReceive.
                            if (BasisLibrary.compare(document.getTypedAxisIterator(2, 15).setStartNode(eventNode), "mobi.evrevan.javax.slee.annotation.event.EventHandler", 0, document)
                                    && !firedEventId.equals(""))
                            {
                                handler.addAttribute("event-direction", "FireAndReceive");
                            }
                            else
                            {
                                handler.addAttribute("event-direction", "Receive");
                            }
                            // mask-on-attach, initial-event and last-in-transaction are added for
                            // every receiving event, each through the string handler, before
                            // event-name starts, since attributes cannot follow child content.
                            StringValueHandler maskHandler = super.stringValueHandler;
                            document.characters(new StepIterator(document.getNodeValueIterator(new StepIterator(document.getTypedAxisIterator(3, 14),
                                    document.getTypedAxisIterator(2, 15)), 1, "maskOnAttach", true), document.getTypedAxisIterator(2, 17))
                                    .setStartNode(eventNode).next(), maskHandler);
                            handler.addAttribute("mask-on-attach", maskHandler.getValue());
                            StringValueHandler initialHandler = super.stringValueHandler;
                            document.characters(new StepIterator(document.getNodeValueIterator(new StepIterator(document.getTypedAxisIterator(3, 14),
                                    document.getTypedAxisIterator(2, 15)), 1, "initialEvent", true), document.getTypedAxisIterator(2, 17))
                                    .setStartNode(eventNode).next(), initialHandler);
                            handler.addAttribute("initial-event", initialHandler.getValue());
                            StringValueHandler lastHandler = super.stringValueHandler;
                            document.characters(new StepIterator(document.getNodeValueIterator(new StepIterator(document.getTypedAxisIterator(3, 14),
                                    document.getTypedAxisIterator(2, 15)), 1, "lastInTransaction", true), document.getTypedAxisIterator(2, 17))
                                    .setStartNode(eventNode).next(), lastHandler);
                            handler.addAttribute("last-in-transaction", lastHandler.getValue());
                        }
                        // event-name is the annotation's type-19 value.
                        handler.startElement("event-name");
                        document.characters(document.getTypedAxisIterator(2, 19).setStartNode(eventNode).next(), handler);
                        handler.endElement("event-name");
                        // Writes an event-type-ref through the EventTypeRef branch for every
                        // EventTypeRef at or below the annotation, in document order.
                        applyTemplates(document, document.orderNodes(new StepIterator(document.getTypedAxisIterator(5, 1),
                                document.getNodeValueIterator(new StepIterator(document.getTypedAxisIterator(3, 16),
                                        document.getTypedAxisIterator(2, 15)), 1,
                                        "mobi.evrevan.javax.slee.annotation.event.EventTypeRef", true)).includeSelf(), eventNode)
                                .setStartNode(eventNode), handler);
                        // The receive-side children follow only for annotations other than
                        // EventFiring.
                        if (!BasisLibrary.compare(document.getTypedAxisIterator(2, 15).setStartNode(eventNode), "mobi.evrevan.javax.slee.annotation.event.EventFiring", 0, document))
                        {
                            // initial-event-select elements appear only when an initialEvent value
                            // exists; each initialEventSelect node then gives one element.
                            if (new StepIterator(document.getNodeValueIterator(new StepIterator(document.getTypedAxisIterator(3, 14),
                                    document.getTypedAxisIterator(2, 15)), 1, "initialEvent", true), document.getTypedAxisIterator(2, 17))
                                    .setStartNode(eventNode).next() >= 0)
                            {
                                DTMAxisIterator selects = document.getNodeValueIterator(new StepIterator(document.getTypedAxisIterator(3, 14),
                                        document.getTypedAxisIterator(2, 15)), 1, "initialEventSelect", true).setStartNode(eventNode);
                                int select;
                                while ((select = selects.next()) > 0)
                                {
                                    handler.startElement("initial-event-select");
                                    StringValueHandler variableHandler = super.stringValueHandler;
                                    // The variable attribute is the type-15 value of the first
                                    // type-24 node of the select node.
                                    document.characters(new StepIterator(document.getTypedAxisIterator(3, 24), document.getTypedAxisIterator(2, 15))
                                            .setStartNode(select).next(), variableHandler);
                                    handler.addUniqueAttribute("variable", variableHandler.getValue(), 0);
                                    handler.endElement("initial-event-select");
                                }
                            }
                            if (new CurrentNodeListIterator(document.getTypedAxisIterator(3, 14), new sbb_jar$29(), eventNode, this)
                                    .setStartNode(eventNode).next() >= 0)
                            {
                                DTMAxisIterator eventTypeRefs = document.orderNodes(new StepIterator(document.getTypedAxisIterator(5, 1),
                                        document.getNodeValueIterator(new StepIterator(document.getTypedAxisIterator(3, 16),
                                                document.getTypedAxisIterator(2, 15)), 1,
                                                "mobi.evrevan.javax.slee.annotation.event.EventTypeRef", true)).includeSelf(), eventNode);
                                new CachedNodeListIterator(eventTypeRefs).setStartNode(eventNode);
                            }
                            // event-resource-option appears only when sbb_jar$30 accepts a node;
                            // its text is the eventResourceOption value.
                            if (new CurrentNodeListIterator(document.getTypedAxisIterator(3, 14), new sbb_jar$30(), eventNode, this)
                                    .setStartNode(eventNode).next() >= 0)
                            {
                                handler.startElement("event-resource-option");
                                document.characters(new StepIterator(document.getNodeValueIterator(new StepIterator(document.getTypedAxisIterator(3, 14),
                                        document.getTypedAxisIterator(2, 15)), 1, "eventResourceOption", true), document.getTypedAxisIterator(2, 17))
                                        .setStartNode(eventNode).next(), handler);
                                handler.endElement("event-resource-option");
                            }
                        }
                        handler.endElement("event");
                        continue;
                    }
                    // ResourceAdaptorTypeRef branch: name, vendor and version elements, each
                    // always written.
                    if (BasisLibrary.compare(document.getTypedAxisIterator(2, 15).setStartNode(current), "mobi.evrevan.javax.slee.annotation.ResourceAdaptorTypeRef", 0, document))
                    {
                        handler.startElement("resource-adaptor-type-ref");
                        handler.startElement("resource-adaptor-type-name");
                        document.characters(new StepIterator(document.getNodeValueIterator(new StepIterator(document.getTypedAxisIterator(3, 14),
                                document.getTypedAxisIterator(2, 15)), 1, "name", true), document.getTypedAxisIterator(2, 17))
                                .setStartNode(current).next(), handler);
                        handler.endElement("resource-adaptor-type-name");
                        handler.startElement("resource-adaptor-type-vendor");
                        document.characters(new StepIterator(document.getNodeValueIterator(new StepIterator(document.getTypedAxisIterator(3, 14),
                                document.getTypedAxisIterator(2, 15)), 1, "vendor", true), document.getTypedAxisIterator(2, 17))
                                .setStartNode(current).next(), handler);
                        handler.endElement("resource-adaptor-type-vendor");
                        handler.startElement("resource-adaptor-type-version");
                        document.characters(new StepIterator(document.getNodeValueIterator(new StepIterator(document.getTypedAxisIterator(3, 14),
                                document.getTypedAxisIterator(2, 15)), 1, "version", true), document.getTypedAxisIterator(2, 17))
                                .setStartNode(current).next(), handler);
                        handler.endElement("resource-adaptor-type-version");
                        handler.endElement("resource-adaptor-type-ref");
                        continue;
                    }
                    // Default-mode ProfileSpecRef writes no profile-spec-alias; the sbb branch
                    // sends its profile references to applyTemplates1 instead, so this branch
                    // handles ProfileSpecRef nodes that reach the default mode by other paths,
                    // such as the copying fallback.
                    if (BasisLibrary.compare(document.getTypedAxisIterator(2, 15).setStartNode(current), "mobi.evrevan.javax.slee.annotation.ProfileSpecRef", 0, document))
                    {
                        handler.startElement("profile-spec-ref");
                        handler.startElement("description");
                        document.characters(new StepIterator(document.getNodeValueIterator(new StepIterator(document.getTypedAxisIterator(3, 14),
                                document.getTypedAxisIterator(2, 15)), 1, "description", true), document.getTypedAxisIterator(2, 17))
                                .setStartNode(current).next(), handler);
                        handler.endElement("description");
                        handler.startElement("profile-spec-name");
                        document.characters(new StepIterator(document.getNodeValueIterator(new StepIterator(document.getTypedAxisIterator(3, 14),
                                document.getTypedAxisIterator(2, 15)), 1, "name", true), document.getTypedAxisIterator(2, 17))
                                .setStartNode(current).next(), handler);
                        handler.endElement("profile-spec-name");
                        handler.startElement("profile-spec-vendor");
                        document.characters(new StepIterator(document.getNodeValueIterator(new StepIterator(document.getTypedAxisIterator(3, 14),
                                document.getTypedAxisIterator(2, 15)), 1, "vendor", true), document.getTypedAxisIterator(2, 17))
                                .setStartNode(current).next(), handler);
                        handler.endElement("profile-spec-vendor");
                        handler.startElement("profile-spec-version");
                        document.characters(new StepIterator(document.getNodeValueIterator(new StepIterator(document.getTypedAxisIterator(3, 14),
                                document.getTypedAxisIterator(2, 15)), 1, "version", true), document.getTypedAxisIterator(2, 17))
                                .setStartNode(current).next(), handler);
                        handler.endElement("profile-spec-version");
                        handler.endElement("profile-spec-ref");
                        continue;
                    }
                    // SbbRef branch; sbb-alias is always written here, unlike in the sbb branch
                    // where a filter decides.
                    if (BasisLibrary.compare(document.getTypedAxisIterator(2, 15).setStartNode(current), "mobi.evrevan.javax.slee.annotation.SbbRef", 0, document))
                    {
                        handler.startElement("sbb-ref");
                        handler.startElement("description");
                        document.characters(new StepIterator(document.getNodeValueIterator(new StepIterator(document.getTypedAxisIterator(3, 14),
                                document.getTypedAxisIterator(2, 15)), 1, "description", true), document.getTypedAxisIterator(2, 17))
                                .setStartNode(current).next(), handler);
                        handler.endElement("description");
                        handler.startElement("sbb-name");
                        document.characters(new StepIterator(document.getNodeValueIterator(new StepIterator(document.getTypedAxisIterator(3, 14),
                                document.getTypedAxisIterator(2, 15)), 1, "name", true), document.getTypedAxisIterator(2, 17))
                                .setStartNode(current).next(), handler);
                        handler.endElement("sbb-name");
                        handler.startElement("sbb-vendor");
                        document.characters(new StepIterator(document.getNodeValueIterator(new StepIterator(document.getTypedAxisIterator(3, 14),
                                document.getTypedAxisIterator(2, 15)), 1, "vendor", true), document.getTypedAxisIterator(2, 17))
                                .setStartNode(current).next(), handler);
                        handler.endElement("sbb-vendor");
                        handler.startElement("sbb-version");
                        document.characters(new StepIterator(document.getNodeValueIterator(new StepIterator(document.getTypedAxisIterator(3, 14),
                                document.getTypedAxisIterator(2, 15)), 1, "version", true), document.getTypedAxisIterator(2, 17))
                                .setStartNode(current).next(), handler);
                        handler.endElement("sbb-version");
                        handler.startElement("sbb-alias");
                        document.characters(new StepIterator(document.getNodeValueIterator(new StepIterator(document.getTypedAxisIterator(3, 14),
                                document.getTypedAxisIterator(2, 15)), 1, "alias", true), document.getTypedAxisIterator(2, 17))
                                .setStartNode(current).next(), handler);
                        handler.endElement("sbb-alias");
                        handler.endElement("sbb-ref");
                        continue;
                    }
                    // LibraryRef branch, reached from the libraryRefs selection in the sbb branch.
                    if (BasisLibrary.compare(document.getTypedAxisIterator(2, 15).setStartNode(current), "mobi.evrevan.javax.slee.annotation.LibraryRef", 0, document))
                    {
                        handler.startElement("library-ref");
                        handler.startElement("description");
                        document.characters(new StepIterator(document.getNodeValueIterator(new StepIterator(document.getTypedAxisIterator(3, 14),
                                document.getTypedAxisIterator(2, 15)), 1, "description", true), document.getTypedAxisIterator(2, 17))
                                .setStartNode(current).next(), handler);
                        handler.endElement("description");
                        handler.startElement("library-name");
                        document.characters(new StepIterator(document.getNodeValueIterator(new StepIterator(document.getTypedAxisIterator(3, 14),
                                document.getTypedAxisIterator(2, 15)), 1, "name", true), document.getTypedAxisIterator(2, 17))
                                .setStartNode(current).next(), handler);
                        handler.endElement("library-name");
                        handler.startElement("library-vendor");
                        document.characters(new StepIterator(document.getNodeValueIterator(new StepIterator(document.getTypedAxisIterator(3, 14),
                                document.getTypedAxisIterator(2, 15)), 1, "vendor", true), document.getTypedAxisIterator(2, 17))
                                .setStartNode(current).next(), handler);
                        handler.endElement("library-vendor");
                        handler.startElement("library-version");
                        document.characters(new StepIterator(document.getNodeValueIterator(new StepIterator(document.getTypedAxisIterator(3, 14),
                                document.getTypedAxisIterator(2, 15)), 1, "version", true), document.getTypedAxisIterator(2, 17))
                                .setStartNode(current).next(), handler);
                        handler.endElement("library-version");
                        handler.endElement("library-ref");
                        continue;
                    }
                    // EventTypeRef branch, reached from the event branch; name, vendor and version
                    // elements are always written.
                    if (BasisLibrary.compare(document.getTypedAxisIterator(2, 15).setStartNode(current), "mobi.evrevan.javax.slee.annotation.event.EventTypeRef", 0, document))
                    {
                        handler.startElement("event-type-ref");
                        handler.startElement("event-type-name");
                        document.characters(new StepIterator(document.getNodeValueIterator(new StepIterator(document.getTypedAxisIterator(3, 14),
                                document.getTypedAxisIterator(2, 15)), 1, "name", true), document.getTypedAxisIterator(2, 17))
                                .setStartNode(current).next(), handler);
                        handler.endElement("event-type-name");
                        handler.startElement("event-type-vendor");
                        document.characters(new StepIterator(document.getNodeValueIterator(new StepIterator(document.getTypedAxisIterator(3, 14),
                                document.getTypedAxisIterator(2, 15)), 1, "vendor", true), document.getTypedAxisIterator(2, 17))
                                .setStartNode(current).next(), handler);
                        handler.endElement("event-type-vendor");
                        handler.startElement("event-type-version");
                        document.characters(new StepIterator(document.getNodeValueIterator(new StepIterator(document.getTypedAxisIterator(3, 14),
                                document.getTypedAxisIterator(2, 15)), 1, "version", true), document.getTypedAxisIterator(2, 17))
                                .setStartNode(current).next(), handler);
                        handler.endElement("event-type-version");
                        handler.endElement("event-type-ref");
                        continue;
                    }
                    if (BasisLibrary.compare(document.getTypedAxisIterator(2, 15).setStartNode(current), "mobi.evrevan.javax.slee.annotation.EnvEntry", 0, document))
                    {
                        // env-entry-name is the type-15 value and env-entry-type the type-18 value
                        // one step away on axis 10 from this node.
                        int entryNode = current;
                        handler.startElement("env-entry");
                        handler.startElement("description");
                        document.characters(new StepIterator(document.getNodeValueIterator(new StepIterator(document.getTypedAxisIterator(3, 14),
                                document.getTypedAxisIterator(2, 15)), 1, "description", true), document.getTypedAxisIterator(2, 17))
                                .setStartNode(entryNode).next(), handler);
                        handler.endElement("description");
                        handler.startElement("env-entry-name");
                        document.characters(new StepIterator(document.getAxisIterator(10), document.getTypedAxisIterator(2, 15))
                                .setStartNode(entryNode).next(), handler);
                        handler.endElement("env-entry-name");
                        handler.startElement("env-entry-type");
                        document.characters(new StepIterator(document.getAxisIterator(10), document.getTypedAxisIterator(2, 18))
                                .setStartNode(entryNode).next(), handler);
                        handler.endElement("env-entry-type");
                        handler.startElement("env-entry-value");
                        // The annotation's own type-19 value comes first; only when it is missing
                        // does the value node accepted by sbb_jar$0 supply the text, and with
                        // neither the env-entry-value element stays empty.
                        if (document.getTypedAxisIterator(2, 19).setStartNode(entryNode).next() >= 0)
                        {
                            document.characters(document.getTypedAxisIterator(2, 19).setStartNode(entryNode).next(), handler);
                        }
                        else if (new CurrentNodeListIterator(document.getTypedAxisIterator(3, 14), new sbb_jar$0(), entryNode, this)
                                .setStartNode(entryNode).next() >= 0)
                        {
                            document.characters(new StepIterator(document.getNodeValueIterator(new StepIterator(document.getTypedAxisIterator(3, 14),
                                    document.getTypedAxisIterator(2, 15)), 1, "value", true), document.getTypedAxisIterator(2, 17))
                                    .setStartNode(entryNode).next(), handler);
                        }
                        handler.endElement("env-entry-value");
                        handler.endElement("env-entry");
                        continue;
                    }
                    if (BasisLibrary.compare(document.getTypedAxisIterator(2, 15).setStartNode(current), "mobi.evrevan.javax.slee.annotation.EJBRef", 0, document))
                    {
                        // An EJBRef whose parent is not type 14 breaks out to the copying fallback
                        // instead of producing an ejb-ref.
                        if (document.getExpandedTypeID(document.getParent(current)) != 14)
                        {
                            break;
                        }
                        handler.startElement("ejb-ref");
                        handler.startElement("description");
                        document.characters(new StepIterator(document.getNodeValueIterator(new StepIterator(document.getTypedAxisIterator(3, 14),
                                document.getTypedAxisIterator(2, 15)), 1, "description", true), document.getTypedAxisIterator(2, 17))
                                .setStartNode(current).next(), handler);
                        handler.endElement("description");
                        handler.startElement("ejb-ref-name");
                        document.characters(new StepIterator(document.getNodeValueIterator(new StepIterator(document.getTypedAxisIterator(3, 14),
                                document.getTypedAxisIterator(2, 15)), 1, "name", true), document.getTypedAxisIterator(2, 17))
                                .setStartNode(current).next(), handler);
                        handler.endElement("ejb-ref-name");
                        handler.startElement("ejb-ref-type");
                        document.characters(new StepIterator(document.getNodeValueIterator(new StepIterator(document.getTypedAxisIterator(3, 14),
                                document.getTypedAxisIterator(2, 15)), 1, "type", true), document.getTypedAxisIterator(2, 17))
                                .setStartNode(current).next(), handler);
                        handler.endElement("ejb-ref-type");
                        handler.startElement("home");
                        document.characters(new StepIterator(document.getNodeValueIterator(new StepIterator(document.getTypedAxisIterator(3, 14),
                                document.getTypedAxisIterator(2, 15)), 1, "home", true), document.getTypedAxisIterator(2, 17))
                                .setStartNode(current).next(), handler);
                        handler.endElement("home");
                        handler.startElement("remote");
                        document.characters(new StepIterator(document.getNodeValueIterator(new StepIterator(document.getTypedAxisIterator(3, 14),
                                document.getTypedAxisIterator(2, 15)), 1, "remote", true), document.getTypedAxisIterator(2, 17))
                                .setStartNode(current).next(), handler);
                        handler.endElement("remote");
                        handler.endElement("ejb-ref");
                        continue;
                    }
                    // Any other type-16 annotation is copied by the fallback.
                    break;
                }
                // Ids listed in no case produce no output and are not descended into.
                default:
                    continue;
            }
            // no template matched: copy the node and process its attributes and children
            String copiedName = document.shallowCopy(current, handler);
            if (copiedName != null)
            {
                int length = copiedName.length();
                // Attributes and children are passed as one union through this same default mode,
                // so annotations nested inside a copied node still reach their branches.
                applyTemplates(document, new UnionIterator(document).addIterator(document.getAxisIterator(2))
                        .addIterator(document.getAxisIterator(3)).setStartNode(current), handler);
                // The end tag is written only for a non-empty name, after the recursion, so
                // attributes and children land inside the copied element.
                if (length != 0)
                {
                    handler.endElement(copiedName);
                }
            }
        }
        }
        catch (TransletException e)
        {
            throw e;
        }
        catch (SAXException e)
        {
            throw new TransletException(e);
        }
    }

    /**
     * Second mode, entered from the sbb branch for profile references: a ProfileSpecRef annotation
     * becomes a profile-spec-ref element with its alias, nodes of the value types are written as
     * text, and other listed types are walked through their children. Ids listed in no case are
     * skipped. Nothing is copied here, so unmatched structure contributes only the text of its
     * value nodes.
     */
    public final void applyTemplates1(DOM document,
                                    DTMAxisIterator iterator,
                                    SerializationHandler handler)
        throws TransletException
    {
        try
        {
        int current;
        while ((current = iterator.next()) >= 0)
        {
            switch (document.getExpandedTypeID(current))
            {
                // These types break to the child walk after the switch and write nothing
                // themselves.
                case 0:
                case 1:
                case 9:
                case 14:
                case 20:
                case 24:
                    break;
                // These types are written as their text content and not descended into.
                case 2:
                case 3:
                case 15:
                case 17:
                case 18:
                case 19:
                case 21:
                case 22:
                case 23:
                case 25:
                    document.characters(current, handler);
                    continue;
                case 16:
                {
                    // Same layout as the default-mode ProfileSpecRef branch, plus
                    // profile-spec-alias from the alias value.
                    if (BasisLibrary.compare(document.getTypedAxisIterator(2, 15).setStartNode(current), "mobi.evrevan.javax.slee.annotation.ProfileSpecRef", 0, document))
                    {
                        handler.startElement("profile-spec-ref");
                        handler.startElement("description");
                        document.characters(new StepIterator(document.getNodeValueIterator(new StepIterator(document.getTypedAxisIterator(3, 14),
                                document.getTypedAxisIterator(2, 15)), 1, "description", true), document.getTypedAxisIterator(2, 17))
                                .setStartNode(current).next(), handler);
                        handler.endElement("description");
                        handler.startElement("profile-spec-name");
                        document.characters(new StepIterator(document.getNodeValueIterator(new StepIterator(document.getTypedAxisIterator(3, 14),
                                document.getTypedAxisIterator(2, 15)), 1, "name", true), document.getTypedAxisIterator(2, 17))
                                .setStartNode(current).next(), handler);
                        handler.endElement("profile-spec-name");
                        handler.startElement("profile-spec-vendor");
                        document.characters(new StepIterator(document.getNodeValueIterator(new StepIterator(document.getTypedAxisIterator(3, 14),
                                document.getTypedAxisIterator(2, 15)), 1, "vendor", true), document.getTypedAxisIterator(2, 17))
                                .setStartNode(current).next(), handler);
                        handler.endElement("profile-spec-vendor");
                        handler.startElement("profile-spec-version");
                        document.characters(new StepIterator(document.getNodeValueIterator(new StepIterator(document.getTypedAxisIterator(3, 14),
                                document.getTypedAxisIterator(2, 15)), 1, "version", true), document.getTypedAxisIterator(2, 17))
                                .setStartNode(current).next(), handler);
                        handler.endElement("profile-spec-version");
                        handler.startElement("profile-spec-alias");
                        document.characters(new StepIterator(document.getNodeValueIterator(new StepIterator(document.getTypedAxisIterator(3, 14),
                                document.getTypedAxisIterator(2, 15)), 1, "alias", true), document.getTypedAxisIterator(2, 17))
                                .setStartNode(current).next(), handler);
                        handler.endElement("profile-spec-alias");
                        handler.endElement("profile-spec-ref");
                        continue;
                    }
                    // Type-16 nodes with any other annotation name break to the child walk, so
                    // only the text of the value nodes below them is written.
                    break;
                }
                default:
                    continue;
            }
            // no template matched: process the children
            applyTemplates1(document, document.getChildren(current), handler);
        }
        }
        catch (TransletException e)
        {
            throw e;
        }
        catch (SAXException e)
        {
            throw new TransletException(e);
        }
    }

    /**
     * Hands the static tables to AbstractTranslet and sets the output settings, which transform
     * copies onto the handler through transferOutputSettings.
     */
    public sbb_jar()
    {
        super.namesArray = _sNamesArray;
        super.urisArray = _sUrisArray;
        super.typesArray = _sTypesArray;
        super.namespaceArray = _sNamespaceArray;
        super.transletVersion = CURRENT_TRANSLET_VERSION;
        super._method = "xml";
        // The system and public identifiers of the SLEE SBB jar DTD, written into the DOCTYPE of
        // every output document.
        super._doctypeSystem = "http://java.sun.com/dtd/slee-sbb-jar_1_1.dtd";
        super._doctypePublic = "-//Sun Microsystems, Inc.//DTD JAIN SLEE SBB 1.1//EN";
        // Indentation is on with an amount of 2, so each nesting level of the descriptor is
        // indented by two more spaces.
        super._indent = true;
        super._indentamount = 2;
    }
}
