/*
 * Turns an XML description of annotated code into XML blocks such as sbb-ref, profile-spec-ref and
 * env-entry, using the Xalan XSLTC translet runtime. transform wraps the input in a DOM adapter,
 * stores it in _dom, applies the output settings and runs applyTemplates from the caller's
 * iterator. applyTemplates copies most nodes unchanged. It replaces two kinds of node with fixed
 * element structures built from attribute values: elements whose @name is "securityPermissions",
 * and annotation nodes whose @name matches one of several annotation class names. applyTemplates1
 * is a separate pass that writes only text and attribute values plus profile-spec-ref blocks. The
 * static name and type tables, which the constructor hands to the base class, decide which numeric
 * type IDs the switch statements see.
 */
package mobi.evrevan.javax.slee.translet;

import org.apache.xalan.xsltc.DOM;
import org.apache.xalan.xsltc.TransletException;
import org.apache.xalan.xsltc.dom.CurrentNodeListFilter;
import org.apache.xalan.xsltc.dom.CurrentNodeListIterator;
import org.apache.xalan.xsltc.dom.StepIterator;
import org.apache.xalan.xsltc.dom.UnionIterator;
import org.apache.xalan.xsltc.runtime.AbstractTranslet;
import org.apache.xalan.xsltc.runtime.BasisLibrary;
import org.apache.xml.dtm.DTMAxisIterator;
import org.apache.xml.serializer.SerializationHandler;
import org.xml.sax.SAXException;

/**
 * Each transform call overwrites the instance field _dom, so two transforms running at once on one
 * instance would share it.
 */
public class common extends AbstractTranslet
{
    public DOM _dom;

    /**
     * Empty body: no key tables are built, so no lookup in this class depends on keys.
     */
    public void buildKeys(DOM document, DTMAxisIterator iterator,
        SerializationHandler handler,
        int root)
        throws TransletException
    {

    }

    public void topLevel(DOM document, DTMAxisIterator iterator,
        SerializationHandler handler)
        throws TransletException
    {
        // Takes a fresh iterator from the document, steps it once and discards the node it
        // returns; no top-level variables or parameters are set up.
        document.getIterator().next();
    }

    public void transform(DOM document, SerializationHandler[] handlers)
        throws TransletException
    {
        // Only the first handler is used. An empty array throws ArrayIndexOutOfBoundsException,
        // and any further handlers receive no output. The call goes to the two-argument transform
        // inherited from AbstractTranslet.
        transform(document, handlers[0]);
    }

    public void transform(DOM document, DTMAxisIterator iterator,
        SerializationHandler handler)
        throws TransletException
    {
        try {
        // The adapter maps the names in _sNamesArray onto the type IDs tested in applyTemplates,
        // 14 for element through 19 for @processed-value. The switch cases only match nodes
        // reached through _dom after this step.
        _dom = makeDOMAdapter(document);
        document.getIterator().next();
        // Copies the constructor's settings (xml method, indent of 2, no DOCTYPE) to the handler.
        // This must happen before startDocument so the settings apply to the whole output.
        transferOutputSettings(handler);
        topLevel(_dom, iterator, handler);
        handler.startDocument();
        // The adapter is passed instead of the raw document, so the type IDs seen inside
        // applyTemplates match the names table.
        applyTemplates(_dom, iterator, handler);
        handler.endDocument();
        } catch (SAXException e) {
            // SAX errors raised by the handler are rethrown as TransletException, the only checked
            // exception the method declares.
            throw new TransletException(e);
        }
    }

    // Expanded types 14..19 follow _sNamesArray: element, @name, annotation,
    // @value, @type, @processed-value (axis 2 = attribute, 3 = child, 10 = parent).
    public final void applyTemplates(DOM document,
        DTMAxisIterator iterator, SerializationHandler handler)
        throws TransletException
    {
        try {
        int node;

        // Runs until the iterator returns a negative end marker. Each case either continues,
        // meaning the node is finished or skipped, or breaks to the identity copy after the
        // switch.
        while ((node = iterator.next()) >= 0)
        {
            switch (document.getExpandedTypeID(node))
            {

            // Types 0 and 9 write nothing themselves; only their children are processed, and the
            // same rules apply to each child.
            case 0:
            case 9:
                applyTemplates(document, document.getChildren(node),
                    handler);
                continue;

            // These types, including the attributes @name, @value, @type and @processed-value,
            // fall through to the identity copy and are reproduced unchanged.
            case 1:
            case 2:
            case 3:
            case 7:
            case 8:
            case 15:
            case 17:
            case 18:
            case 19:
                break;

            // An element whose @name is "securityPermissions" becomes a security-permissions block
            // with an empty description and its @value as security-permission-spec. Any other
            // element is copied as is.
            case 14: // element
                if (BasisLibrary.compare(document.getTypedAxisIterator(2, 15)
                    .setStartNode(node), "securityPermissions", 0, document))
                {
                    // An empty @value drops the element entirely: nothing is written and its
                    // children are not visited. compare with op 0 on an empty node-set is false,
                    // so an element with no @value at all still takes the branch below.
                    if (BasisLibrary
                        .compare(document.getTypedAxisIterator(2, 17)
                        .setStartNode(node), "", 0, document))
                        continue;
                    handler.startElement("security-permissions");
                    handler.startElement("description");
                    handler.endElement("description");
                    handler
                        .startElement("security-permission-spec");
                    document
                        .characters(
                        document.getTypedAxisIterator(2, 17).setStartNode(node)
                        .next(), handler);
                    handler.endElement("security-permission-spec");
                    handler.endElement("security-permissions");
                    continue;
                }
                break;

            // Each branch compares the annotation's @name with a class name. The first match
            // writes its block and continues, so the annotation's own children are not copied. If
            // nothing matches, the break sends the annotation to the identity copy.
            case 16: // annotation
                if (BasisLibrary.compare(
                    document.getTypedAxisIterator(2, 15).setStartNode(node),
                    "mobi.evrevan.javax.slee.annotation.ResourceAdaptorTypeRef",
                    0, document))
                {
                    handler
                        .startElement("resource-adaptor-type-ref");
                    handler
                        .startElement("resource-adaptor-type-name");
                    // The nested iterators look among the annotation's child elements for the
                    // first whose @name equals "name" and take that element's @value. For example,
                    // a child <element name="name" value="X"/> makes X the text of
                    // resource-adaptor-type-name. Every field below uses the same lookup with a
                    // different key.
                    document.characters(new StepIterator(document
                        .getNodeValueIterator(new StepIterator(
                        document.getTypedAxisIterator(3, 14),
                        document.getTypedAxisIterator(2, 15)), 1, "name", true),
                        document.getTypedAxisIterator(2, 17)).setStartNode(node)
                        .next(), handler);
                    handler
                        .endElement("resource-adaptor-type-name");
                    handler
                        .startElement("resource-adaptor-type-vendor");
                    document
                        .characters(
                        new StepIterator(document
                        .getNodeValueIterator(new StepIterator(
                        document.getTypedAxisIterator(3, 14),
                        document.getTypedAxisIterator(2, 15)), 1, "vendor",
                        true), document.getTypedAxisIterator(2, 17))
                        .setStartNode(node).next(), handler);
                    handler
                        .endElement("resource-adaptor-type-vendor");
                    handler
                        .startElement("resource-adaptor-type-version");
                    document
                        .characters(
                        new StepIterator(document
                        .getNodeValueIterator(new StepIterator(
                        document.getTypedAxisIterator(3, 14),
                        document.getTypedAxisIterator(2, 15)), 1, "version",
                        true), document.getTypedAxisIterator(2, 17))
                        .setStartNode(node).next(), handler);
                    handler
                        .endElement("resource-adaptor-type-version");
                    handler
                        .endElement("resource-adaptor-type-ref");
                    continue;
                }
                // Writes description, name, vendor and version from the matching child elements.
                // Unlike the block in applyTemplates1, this profile-spec-ref has no
                // profile-spec-alias.
                if (BasisLibrary.compare(
                    document.getTypedAxisIterator(2, 15).setStartNode(node),
                    "mobi.evrevan.javax.slee.annotation.ProfileSpecRef", 0,
                    document))
                {
                    handler.startElement("profile-spec-ref");
                    handler.startElement("description");
                    document.characters(new StepIterator(document
                        .getNodeValueIterator(new StepIterator(
                        document.getTypedAxisIterator(3, 14),
                        document.getTypedAxisIterator(2, 15)), 1, "description",
                        true), document.getTypedAxisIterator(2, 17)).setStartNode(node)
                        .next(), handler);
                    handler.endElement("description");
                    handler.startElement("profile-spec-name");
                    document
                        .characters(
                        new StepIterator(document
                        .getNodeValueIterator(new StepIterator(
                        document.getTypedAxisIterator(3, 14),
                        document.getTypedAxisIterator(2, 15)), 1, "name",
                        true), document.getTypedAxisIterator(2, 17))
                        .setStartNode(node).next(), handler);
                    handler.endElement("profile-spec-name");
                    handler.startElement("profile-spec-vendor");
                    document
                        .characters(
                        new StepIterator(document
                        .getNodeValueIterator(new StepIterator(
                        document.getTypedAxisIterator(3, 14),
                        document.getTypedAxisIterator(2, 15)), 1, "vendor",
                        true), document.getTypedAxisIterator(2, 17))
                        .setStartNode(node).next(), handler);
                    handler.endElement("profile-spec-vendor");
                    handler.startElement("profile-spec-version");
                    document
                        .characters(
                        new StepIterator(document
                        .getNodeValueIterator(new StepIterator(
                        document.getTypedAxisIterator(3, 14),
                        document.getTypedAxisIterator(2, 15)), 1, "version",
                        true), document.getTypedAxisIterator(2, 17))
                        .setStartNode(node).next(), handler);
                    handler.endElement("profile-spec-version");
                    handler.endElement("profile-spec-ref");
                    continue;
                }
                // Uses the same child-element lookups as above, plus an sbb-alias taken from the
                // child whose @name is "alias".
                if (BasisLibrary.compare(
                    document.getTypedAxisIterator(2, 15).setStartNode(node),
                    "mobi.evrevan.javax.slee.annotation.SbbRef", 0, document))
                {
                    handler.startElement("sbb-ref");
                    handler.startElement("description");
                    document.characters(new StepIterator(document
                        .getNodeValueIterator(new StepIterator(
                        document.getTypedAxisIterator(3, 14),
                        document.getTypedAxisIterator(2, 15)), 1, "description",
                        true), document.getTypedAxisIterator(2, 17)).setStartNode(node)
                        .next(), handler);
                    handler.endElement("description");
                    handler.startElement("sbb-name");
                    document
                        .characters(
                        new StepIterator(document
                        .getNodeValueIterator(new StepIterator(
                        document.getTypedAxisIterator(3, 14),
                        document.getTypedAxisIterator(2, 15)), 1, "name",
                        true), document.getTypedAxisIterator(2, 17))
                        .setStartNode(node).next(), handler);
                    handler.endElement("sbb-name");
                    handler.startElement("sbb-vendor");
                    document
                        .characters(
                        new StepIterator(document
                        .getNodeValueIterator(new StepIterator(
                        document.getTypedAxisIterator(3, 14),
                        document.getTypedAxisIterator(2, 15)), 1, "vendor",
                        true), document.getTypedAxisIterator(2, 17))
                        .setStartNode(node).next(), handler);
                    handler.endElement("sbb-vendor");
                    handler.startElement("sbb-version");
                    document
                        .characters(
                        new StepIterator(document
                        .getNodeValueIterator(new StepIterator(
                        document.getTypedAxisIterator(3, 14),
                        document.getTypedAxisIterator(2, 15)), 1, "version",
                        true), document.getTypedAxisIterator(2, 17))
                        .setStartNode(node).next(), handler);
                    handler.endElement("sbb-version");
                    handler.startElement("sbb-alias");
                    document
                        .characters(
                        new StepIterator(document
                        .getNodeValueIterator(new StepIterator(
                        document.getTypedAxisIterator(3, 14),
                        document.getTypedAxisIterator(2, 15)), 1, "alias",
                        true), document.getTypedAxisIterator(2, 17))
                        .setStartNode(node).next(), handler);
                    handler.endElement("sbb-alias");
                    handler.endElement("sbb-ref");
                    continue;
                }
                // Has the same four fields as profile-spec-ref here (description, name, vendor,
                // version) and no alias.
                if (BasisLibrary.compare(
                    document.getTypedAxisIterator(2, 15).setStartNode(node),
                    "mobi.evrevan.javax.slee.annotation.LibraryRef", 0, document))
                {
                    handler.startElement("library-ref");
                    handler.startElement("description");
                    document.characters(new StepIterator(document
                        .getNodeValueIterator(new StepIterator(
                        document.getTypedAxisIterator(3, 14),
                        document.getTypedAxisIterator(2, 15)), 1, "description",
                        true), document.getTypedAxisIterator(2, 17)).setStartNode(node)
                        .next(), handler);
                    handler.endElement("description");
                    handler.startElement("library-name");
                    document
                        .characters(
                        new StepIterator(document
                        .getNodeValueIterator(new StepIterator(
                        document.getTypedAxisIterator(3, 14),
                        document.getTypedAxisIterator(2, 15)), 1, "name",
                        true), document.getTypedAxisIterator(2, 17))
                        .setStartNode(node).next(), handler);
                    handler.endElement("library-name");
                    handler.startElement("library-vendor");
                    document
                        .characters(
                        new StepIterator(document
                        .getNodeValueIterator(new StepIterator(
                        document.getTypedAxisIterator(3, 14),
                        document.getTypedAxisIterator(2, 15)), 1, "vendor",
                        true), document.getTypedAxisIterator(2, 17))
                        .setStartNode(node).next(), handler);
                    handler.endElement("library-vendor");
                    handler.startElement("library-version");
                    document
                        .characters(
                        new StepIterator(document
                        .getNodeValueIterator(new StepIterator(
                        document.getTypedAxisIterator(3, 14),
                        document.getTypedAxisIterator(2, 15)), 1, "version",
                        true), document.getTypedAxisIterator(2, 17))
                        .setStartNode(node).next(), handler);
                    handler.endElement("library-version");
                    handler.endElement("library-ref");
                    continue;
                }
                // Unlike the other reference blocks, event-type-ref carries no description
                // element, only name, vendor and version.
                if (BasisLibrary.compare(
                    document.getTypedAxisIterator(2, 15).setStartNode(node),
                    "mobi.evrevan.javax.slee.annotation.event.EventTypeRef",
                    0, document))
                {
                    handler.startElement("event-type-ref");
                    handler.startElement("event-type-name");
                    document.characters(new StepIterator(document
                        .getNodeValueIterator(new StepIterator(
                        document.getTypedAxisIterator(3, 14),
                        document.getTypedAxisIterator(2, 15)), 1, "name",
                        true), document.getTypedAxisIterator(2, 17)).setStartNode(node)
                        .next(), handler);
                    handler.endElement("event-type-name");
                    handler.startElement("event-type-vendor");
                    document
                        .characters(
                        new StepIterator(document
                        .getNodeValueIterator(new StepIterator(
                        document.getTypedAxisIterator(3, 14),
                        document.getTypedAxisIterator(2, 15)), 1, "vendor",
                        true), document.getTypedAxisIterator(2, 17))
                        .setStartNode(node).next(), handler);
                    handler.endElement("event-type-vendor");
                    handler.startElement("event-type-version");
                    document
                        .characters(
                        new StepIterator(document
                        .getNodeValueIterator(new StepIterator(
                        document.getTypedAxisIterator(3, 14),
                        document.getTypedAxisIterator(2, 15)), 1, "version",
                        true), document.getTypedAxisIterator(2, 17))
                        .setStartNode(node).next(), handler);
                    handler.endElement("event-type-version");
                    handler.endElement("event-type-ref");
                    continue;
                }
                // The description comes from a child element, as in the other blocks. Name and
                // type, however, come from the enclosing element, and the value is chosen from up
                // to two sources.
                if (BasisLibrary.compare(
                    document.getTypedAxisIterator(2, 15).setStartNode(node),
                    "mobi.evrevan.javax.slee.annotation.EnvEntry", 0, document))
                {
                    handler.startElement("env-entry");
                    handler.startElement("description");
                    document.characters(new StepIterator(document
                        .getNodeValueIterator(new StepIterator(
                        document.getTypedAxisIterator(3, 14),
                        document.getTypedAxisIterator(2, 15)), 1, "description",
                        true), document.getTypedAxisIterator(2, 17)).setStartNode(node)
                        .next(), handler);
                    handler.endElement("description");
                    handler.startElement("env-entry-name");
                    // Axis 10 steps to the parent first, so env-entry-name is the @name of the
                    // element that contains the annotation, not the annotation's own @name.
                    document.characters(new StepIterator(document.getAxisIterator(10),
                        document.getTypedAxisIterator(2, 15)).setStartNode(node)
                        .next(), handler);
                    handler.endElement("env-entry-name");
                    handler.startElement("env-entry-type");
                    // In the same way, env-entry-type is the parent element's @type.
                    document
                        .characters(
                        new StepIterator(document.getAxisIterator(10),
                        document.getTypedAxisIterator(2, 18)).setStartNode(node)
                        .next(), handler);
                    handler.endElement("env-entry-type");
                    handler.startElement("env-entry-value");
                    // If the annotation has a @processed-value, it is used even when empty, and no
                    // child is consulted. Only when that attribute is absent is a child element
                    // tried. If neither source exists, env-entry-value is written with no content.
                    if (document.getTypedAxisIterator(2, 19)
                        .setStartNode(node).next() >= 0)
                    {
                        document.characters(
                            document.getTypedAxisIterator(2, 19)
                            .setStartNode(node).next(), handler);
                    } else
                    {
                        // Falls back to a child element named "value" with a non-empty @value
                        if (new CurrentNodeListIterator(
                            document.getTypedAxisIterator(3, 14),
                            new CurrentNodeListFilter()
                        {

                            // Called for each child element of the annotation. Only currentNode is
                            // used; position, last and the iterator argument play no part in the
                            // decision.
                            public final boolean test(int currentNode, int position, int last,
                                int current,
                                AbstractTranslet translet, 
                                DTMAxisIterator iterator)
                            {
                                // The translet argument is the instance running applyTemplates
                                // (this is passed below), so the cast to common holds.
                                DOM dom = ((common) translet)._dom;
                                // A child counts only if its @name is "value" and its @value is
                                // not the empty string. A child with an empty or no @value is skipped.
                                return BasisLibrary.compare(
                                    dom.getTypedAxisIterator(2, 15)
                                    .setStartNode(currentNode), "value", 0, dom) && BasisLibrary.compare(dom.getTypedAxisIterator(2, 17)
                                    .setStartNode(currentNode), "", 1, dom);
                            }

                        }, node, this).setStartNode(node).next() >= 0)
                        {
                            // Reached only when at least one child passes the filter. Writes the
                            // @value of the first child element whose @name is "value".
                            document.characters(
                                new StepIterator(document
                                .getNodeValueIterator(
                                new StepIterator(document.getTypedAxisIterator(3, 14),
                                document.getTypedAxisIterator(2, 15)), 1, "value",
                                true), document.getTypedAxisIterator(2, 17))
                                .setStartNode(node).next(), handler);
                        }
                    }
                    handler.endElement("env-entry-value");
                    handler.endElement("env-entry");
                    continue;
                }
                if (BasisLibrary.compare(
                    document.getTypedAxisIterator(2, 15).setStartNode(node),
                    "mobi.evrevan.javax.slee.annotation.EJBRef", 0, document))
                {
                    // An EJBRef annotation whose parent is not an element does not become ejb-ref.
                    // The break sends it to the identity copy, so it is reproduced unchanged.
                    if (document.getExpandedTypeID(document.getParent(node)) != 14)
                        break;
                    // Writes five fields (description, name, type, home and remote), each from the
                    // child element whose @name equals that key.
                    handler.startElement("ejb-ref");
                    handler.startElement("description");
                    document.characters(new StepIterator(document
                        .getNodeValueIterator(new StepIterator(
                        document.getTypedAxisIterator(3, 14),
                        document.getTypedAxisIterator(2, 15)), 1, "description",
                        true), document.getTypedAxisIterator(2, 17)).setStartNode(node)
                        .next(), handler);
                    handler.endElement("description");
                    handler.startElement("ejb-ref-name");
                    document
                        .characters(
                        new StepIterator(document
                        .getNodeValueIterator(new StepIterator(
                        document.getTypedAxisIterator(3, 14),
                        document.getTypedAxisIterator(2, 15)), 1, "name",
                        true), document.getTypedAxisIterator(2, 17))
                        .setStartNode(node).next(), handler);
                    handler.endElement("ejb-ref-name");
                    handler.startElement("ejb-ref-type");
                    document
                        .characters(
                        new StepIterator(document
                        .getNodeValueIterator(new StepIterator(
                        document.getTypedAxisIterator(3, 14),
                        document.getTypedAxisIterator(2, 15)), 1, "type",
                        true), document.getTypedAxisIterator(2, 17))
                        .setStartNode(node).next(), handler);
                    handler.endElement("ejb-ref-type");
                    handler.startElement("home");
                    document
                        .characters(
                        new StepIterator(document
                        .getNodeValueIterator(new StepIterator(
                        document.getTypedAxisIterator(3, 14),
                        document.getTypedAxisIterator(2, 15)), 1, "home",
                        true), document.getTypedAxisIterator(2, 17))
                        .setStartNode(node).next(), handler);
                    handler.endElement("home");
                    handler.startElement("remote");
                    document
                        .characters(
                        new StepIterator(document
                        .getNodeValueIterator(new StepIterator(
                        document.getTypedAxisIterator(3, 14),
                        document.getTypedAxisIterator(2, 15)), 1, "remote",
                        true), document.getTypedAxisIterator(2, 17))
                        .setStartNode(node).next(), handler);
                    handler.endElement("remote");
                    handler.endElement("ejb-ref");
                    continue;
                }
                break;

            // Any type ID not listed writes nothing, and its attributes and children are never
            // visited.
            default:
                continue;
            }

            // Identity copy of the node and its attributes and children
            String s;
            // shallowCopy writes the node itself and returns a name. If it returns null, the
            // node's attributes and children are skipped as well.
            if ((s = document.shallowCopy(node, handler)) != null)
            {
                int length = s.length();
                // The union merges the attribute and child axes in document order, so attributes
                // are copied onto the new element before its children add content. Each of those
                // nodes goes through the same switch again.
                applyTemplates(document,
                    new UnionIterator(document).addIterator(document.getAxisIterator(2)).addIterator(document.getAxisIterator(3))
                    .setStartNode(node), handler);
                // An empty name means no element was opened, so there is no end tag to write.
                if (length != 0)
                    handler.endElement(s);
            }
        }
        } catch (SAXException e) {
            throw new TransletException(e);
        }
    }

    /**
     * A second pass over the same type IDs. It writes the text of attribute and text nodes, turns
     * ProfileSpecRef annotations into profile-spec-ref blocks, and otherwise walks down through
     * children without copying any markup.
     */
    public final void applyTemplates1(DOM document,
        DTMAxisIterator iterator, SerializationHandler handler)
        throws TransletException
    {
        try {
        int node;

        // Ends on the first negative node handle. A break leads to the recursion into children; a
        // continue skips it.
        while ((node = iterator.next()) >= 0)
        {
            switch (document.getExpandedTypeID(node))
            {
            // These types add no output of their own; their children are processed through the
            // recursion at the end of the loop.
            case 0:
            case 1:
            case 9:
            case 14:
                break;

            // Types 2 and 3 and the four attribute types write their string value. They have no
            // children, so continue skips the recursion.
            case 2:
            case 3:
            case 15:
            case 17:
            case 18:
            case 19:
                document.characters(node, handler);
                continue;

            // Only ProfileSpecRef gets a block in this pass, and here it also includes
            // profile-spec-alias from the child element whose @name is "alias". Any other
            // annotation breaks and has its children processed.
            case 16: // annotation
                if (BasisLibrary.compare(
                    document.getTypedAxisIterator(2, 15).setStartNode(node),
                    "mobi.evrevan.javax.slee.annotation.ProfileSpecRef", 0, document))
                {
                    handler.startElement("profile-spec-ref");
                    handler.startElement("description");
                    document.characters(new StepIterator(document
                        .getNodeValueIterator(new StepIterator(
                        document.getTypedAxisIterator(3, 14),
                        document.getTypedAxisIterator(2, 15)), 1, "description",
                        true), document.getTypedAxisIterator(2, 17)).setStartNode(node)
                        .next(), handler);
                    handler.endElement("description");
                    handler.startElement("profile-spec-name");
                    document
                        .characters(
                        new StepIterator(document
                        .getNodeValueIterator(new StepIterator(
                        document.getTypedAxisIterator(3, 14),
                        document.getTypedAxisIterator(2, 15)), 1, "name",
                        true), document.getTypedAxisIterator(2, 17)).setStartNode(node)
                        .next(), handler);
                    handler.endElement("profile-spec-name");
                    handler.startElement("profile-spec-vendor");
                    document
                        .characters(
                        new StepIterator(document
                        .getNodeValueIterator(new StepIterator(
                        document.getTypedAxisIterator(3, 14),
                        document.getTypedAxisIterator(2, 15)), 1, "vendor",
                        true), document.getTypedAxisIterator(2, 17)).setStartNode(node)
                        .next(), handler);
                    handler.endElement("profile-spec-vendor");
                    handler.startElement("profile-spec-version");
                    document
                        .characters(
                        new StepIterator(document
                        .getNodeValueIterator(new StepIterator(
                        document.getTypedAxisIterator(3, 14),
                        document.getTypedAxisIterator(2, 15)), 1, "version",
                        true), document.getTypedAxisIterator(2, 17)).setStartNode(node)
                        .next(), handler);
                    handler.endElement("profile-spec-version");
                    handler.startElement("profile-spec-alias");
                    document
                        .characters(
                        new StepIterator(document
                        .getNodeValueIterator(new StepIterator(
                        document.getTypedAxisIterator(3, 14),
                        document.getTypedAxisIterator(2, 15)), 1, "alias",
                        true), document.getTypedAxisIterator(2, 17)).setStartNode(node)
                        .next(), handler);
                    handler.endElement("profile-spec-alias");
                    handler.endElement("profile-spec-ref");
                    continue;
                }
                break;

            // Unlisted types, including processing instructions (7) and comments (8), write
            // nothing and end the descent at that node.
            default:
                continue;
            }

            // Reached only through break. getChildren yields child nodes but not attributes, so
            // attributes are written only if the caller's iterator returns them directly.
            applyTemplates1(document, document.getChildren(node),
                handler);
        }
        } catch (SAXException e) {
            throw new TransletException(e);
        }
    }

    /**
     * Gives the static tables to AbstractTranslet, where makeDOMAdapter uses them to map names to
     * type IDs. Also fixes the output as XML indented by two spaces per level, with no DOCTYPE.
     */
    public common()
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
        super._indentamount = 2;

    }

    /**
     * Index i of the names, URI and type tables describes type ID 14 + i, the numbering the switch
     * statements depend on.
     */
    protected static String _sNamesArray[];
    protected static String _sUrisArray[];
    /**
     * 1 marks an element name and 2 an attribute name, following DOM node type codes. So "element"
     * and "annotation" are elements, and "name", "value", "type" and "processed-value" are
     * attributes.
     */
    protected static int _sTypesArray[];
    protected static String _sNamespaceArray[];

    /**
     * The tables are filled once when the class loads and are shared by all instances. The first
     * three must keep the same length and order, since one index describes one name; reordering
     * them would shift every case label.
     */
    static
    {
        _sNamesArray = new String[] {
            "element", "name", "annotation", "value", "type", 
            "processed-value"
        };
        // A null URI places every name in no namespace.
        _sUrisArray = new String[] {
            null, null, null, null, null, 
            null
        };
        _sTypesArray = new int[] {
            1, 2, 1, 2, 2, 
            2
        };
        // Empty: no namespace prefixes are declared for output or matching.
        _sNamespaceArray = new String[] { 
        };
    }
}
