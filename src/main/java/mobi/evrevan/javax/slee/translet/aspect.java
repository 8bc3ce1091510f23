/*
 * Turns a process document into AspectJ source text, running as an XSLTC translet. transform wraps
 * the input in the _dom adapter, hands the text output settings to the handler and passes the node
 * iterator to applyTemplates. applyTemplates dispatches on each node's expanded type id and
 * recurses with narrower iterators: the root writes a header and descends to CLASS elements, a
 * class opens one privileged aspect and descends to its members' annotations, and a
 * javax.annotation.Resource annotation writes around or after advice. The private helpers build
 * path iterators (processElements, hasElement, isSbb, resourceName) or assemble advice text
 * (value, tryReturn), and several filter objects receive cached enclosing, type or name iterators
 * through fields before use.
 */
package mobi.evrevan.javax.slee.translet;

import org.apache.xalan.xsltc.DOM;
import org.apache.xalan.xsltc.TransletException;
import org.apache.xalan.xsltc.dom.AbsoluteIterator;
import org.apache.xalan.xsltc.dom.CachedNodeListIterator;
import org.apache.xalan.xsltc.dom.CurrentNodeListFilter;
import org.apache.xalan.xsltc.dom.CurrentNodeListIterator;
import org.apache.xalan.xsltc.dom.StepIterator;
import org.apache.xalan.xsltc.runtime.AbstractTranslet;
import org.apache.xalan.xsltc.runtime.BasisLibrary;
import org.apache.xalan.xsltc.runtime.Operators;
import org.apache.xml.dtm.Axis;
import org.apache.xml.dtm.DTMAxisIterator;
import org.apache.xml.serializer.SerializationHandler;
import org.xml.sax.SAXException;

/**
 * Writes AspectJ source, one privileged aspect a class, that supplies the values of the
 * javax.annotation.Resource fields and methods of SBB, profile spec and resource adaptor classes:
 * usage parameter sets, and resource adaptor interfaces looked up in JNDI. The goal process
 * compiles the result. It uses no anonymous or local class, since javac would name those
 * aspect$1, aspect$2, ... over the predicate classes.
 */
public class aspect extends AbstractTranslet
{
    /**
     * Set from the input DOM in transform before any template runs; applyTemplates walks this
     * adapter rather than the raw document.
     */
    public DOM _dom;

    /**
     * Static tables shared by every instance and handed to AbstractTranslet in the constructor;
     * the 13 slots map to expanded ids 14 to 26.
     */
    protected static String[] _sNamesArray = new String[13];
    protected static String[] _sUrisArray;
    protected static int[] _sTypesArray;
    protected static String[] _sNamespaceArray;
    protected static char[] _scharData0;

    static
    {
        // The predicates read ids 14 to 19 and 26, so the order of these names is fixed.
        _sNamesArray[0] = "kind";
        _sNamesArray[1] = "element";
        _sNamesArray[2] = "name";
        _sNamesArray[3] = "enclosing";
        _sNamesArray[4] = "annotation";
        _sNamesArray[5] = "processed-value";
        _sNamesArray[6] = "process";
        _sNamesArray[7] = "generatedTime";
        _sNamesArray[8] = "type";
        _sNamesArray[9] = "query";
        _sNamesArray[10] = "value";
        _sNamesArray[11] = "attribute-name";
        _sNamesArray[12] = "value";
        // No name has a namespace URI, so all 13 entries stay null.
        _sUrisArray = new String[13];
        // DOM node kinds per name, 1 for element and 2 for attribute: "value" is an element at
        // index 10 (id 24) and an attribute at index 12 (id 26), so one name yields two distinct
        // ids.
        _sTypesArray = new int[] { 2, 1, 2, 2, 1, 2, 1, 2, 2, 1, 1, 2, 2 };
        _sNamespaceArray = new String[0];
        // The 25-character header written at the root, just before the generation time.
        _scharData0 = "// Aspect Auto-Generated ".toCharArray();
    }

    /**
     * Builds no keys; the body is empty.
     */
    public void buildKeys(DOM document, DTMAxisIterator iterator, SerializationHandler handler, int root)
        throws TransletException
    {
    }

    public void topLevel(DOM document, DTMAxisIterator iterator, SerializationHandler handler)
        throws TransletException
    {
        // Binds nothing; it only advances the document's own iterator and drops the node.
        document.getIterator().next();
    }

    public void transform(DOM document, SerializationHandler[] handlers)
        throws TransletException
    {
        // Only the first handler is used; an empty array throws ArrayIndexOutOfBoundsException.
        transform(document, handlers[0]);
    }

    public void transform(DOM document, DTMAxisIterator iterator, SerializationHandler handler)
        throws TransletException
    {
        // The predicates read _dom, so the adapter is set before any template runs.
        _dom = makeDOMAdapter(document);
        // Advances the input's iterator once and discards the node; topLevel below then does the
        // same on the adapter.
        document.getIterator().next();
        // Copies the text method and null doctype set in the constructor into the handler, before
        // startDocument opens the output.
        transferOutputSettings(handler);
        topLevel(_dom, iterator, handler);
        try
        {
            // startDocument and endDocument bracket the whole walk, so the output is finished only
            // when applyTemplates returns normally.
            handler.startDocument();
            applyTemplates(_dom, iterator, handler);
            handler.endDocument();
        }
        catch (SAXException e)
        {
            throw new TransletException(e);
        }
    }

    /**
     * Expanded type ids 14..26 follow _sNamesArray: @kind, element, @name, @enclosing,
     * annotation, @processed-value, process, @generatedTime, @type, query, value, @attribute-name,
     * @value.
     */
    public final void applyTemplates(DOM document, DTMAxisIterator iterator, SerializationHandler handler)
        throws TransletException
    {
        try
        {
        int node;
        // A negative node means the iterator is exhausted, which ends this level of the recursion.
        while ((node = iterator.next()) >= 0)
        {
            // Ids 14 to 26 name element and attribute kinds; ids outside the cases below reach
            // default and write nothing.
            switch (document.getExpandedTypeID(node))
            {
            // The root: writes the header, then descends to the classes.
            case 0:
            case 9:
            {
                // 25 is the full length of _scharData0, so the whole header is written.
                handler.characters(_scharData0, 0, 25);
                // AbsoluteIterator restarts from the document root, so this reads
                // /process/@generatedTime (ids 20 and 21) whatever the start node is.
                document.characters(new AbsoluteIterator(new StepIterator(document.getTypedAxisIterator(Axis.CHILD, 20), document.getTypedAxisIterator(Axis.ATTRIBUTE, 21)))
                        .setStartNode(node).next(), handler);
                handler.characters("\n");
                // Only element children of process whose @kind equals "CLASS" are visited;
                // RETURN_PARENT turns each matching @kind attribute back into its element.
                applyTemplates(document, new StepIterator(document.getTypedAxisIterator(Axis.CHILD, 20), document.getNodeValueIterator(new StepIterator(
                        document.getTypedAxisIterator(Axis.CHILD, 15), document.getTypedAxisIterator(Axis.ATTRIBUTE, 14)), DOM.RETURN_PARENT, "CLASS", true)).setStartNode(node), handler);
                continue;
            }
            // a class: one aspect for the annotations of its members
            case 15:
            {
                // Cached so the same @name can be cloned for the aspect name and read by the
                // filters.
                DTMAxisIterator name = new CachedNodeListIterator(document.getTypedAxisIterator(Axis.ATTRIBUTE, 16)).setStartNode(node);
                aspect$34 hasMembers = new aspect$34();
                hasMembers.name = name;
                // parent::element filtered with this class as the current node; when the filter
                // accepts no element, the class writes nothing, not even an empty aspect.
                if (new StepIterator(document.getAxisIterator(Axis.PARENT), new CurrentNodeListIterator(document.getTypedAxisIterator(Axis.CHILD, 15), hasMembers, node, this))
                        .setStartNode(node).next() < 0)
                {
                    continue;
                }
                // translateF replaces every "." with "_", so com.example.FooSbb becomes
                // "privileged aspect com_example_FooSbbAspect {"; the clone leaves the cached name
                // readable for the filters.
                handler.characters("\nprivileged aspect " + BasisLibrary.translateF(value(document, name.cloneIterator()), ".", "_") + "Aspect {\n");
                aspect$35 members = new aspect$35();
                members.name = name;
                // Annotations of the elements the members filter accepts, further filtered by
                // aspect$36, are written between the aspect's opening line and the "}" below.
                applyTemplates(document, new StepIterator(new StepIterator(document.getAxisIterator(Axis.PARENT),
                        new CurrentNodeListIterator(document.getTypedAxisIterator(Axis.CHILD, 15), members, node, this)),
                        new CurrentNodeListIterator(document.getTypedAxisIterator(Axis.CHILD, 18), new aspect$36(), node, this)).setStartNode(node), handler);
                handler.characters("}\n");
                continue;
            }
            case 18:
            {
                // The comparison is true when any @name node equals the string; other annotations
                // are skipped.
                if (!BasisLibrary.compare(document.getTypedAxisIterator(Axis.ATTRIBUTE, 16).setStartNode(node), "javax.annotation.Resource", Operators.EQ, document))
                {
                    continue;
                }
                // $enclosing is the member's class, $type the member's type
                DTMAxisIterator enclosing = new CachedNodeListIterator(new StepIterator(document.getAxisIterator(Axis.PARENT), document.getTypedAxisIterator(Axis.ATTRIBUTE, 17))).setStartNode(node);
                DTMAxisIterator type = new CachedNodeListIterator(new StepIterator(document.getAxisIterator(Axis.PARENT), document.getTypedAxisIterator(Axis.ATTRIBUTE, 22))).setStartNode(node);
                // value returns "" when the iterator is empty, so a missing @enclosing or @type
                // yields empty text in the advice, not an error.
                String className = value(document, enclosing.cloneIterator());
                String typeName = value(document, type.cloneIterator());
                String memberName = value(document, new StepIterator(document.getAxisIterator(Axis.PARENT), document.getTypedAxisIterator(Axis.ATTRIBUTE, 16)).setStartNode(node));
                // For example, class com.example.FooSbb and member usage give
                // "com.example.FooSbb.usage" and the context field "slee$usage".
                String member = className + "." + memberName;
                String contextField = "slee$" + memberName;
                // The @value of the annotation's child element whose @name is "name", or "" when
                // there is none.
                String namedValue = value(document, new StepIterator(document.getNodeValueIterator(new StepIterator(document.getTypedAxisIterator(Axis.CHILD, 15),
                        document.getTypedAxisIterator(Axis.ATTRIBUTE, 16)), DOM.RETURN_PARENT, "name", true), document.getTypedAxisIterator(Axis.ATTRIBUTE, 26)).setStartNode(node));
                // Inter-type field plus after advice that stores the context passed to
                // setResourceAdaptorContext; it is built here but written only in the resource
                // adaptor branches.
                String raContext = "\n    private javax.slee.resource.ResourceAdaptorContext " + className + "." + contextField + ";\n\n"
                        + "    after(" + className + " target, javax.slee.resource.ResourceAdaptorContext context) returning: "
                        + "execution(void javax.slee.resource.ResourceAdaptor+.setResourceAdaptorContext(..)) && this(target) && args(context) {\n"
                        + "        target." + contextField + " = context;\n    }\n";
                // The member's @kind chooses the pointcut: a FIELD is advised on read with get(),
                // any other kind on execution.
                if (BasisLibrary.compare(new StepIterator(document.getAxisIterator(Axis.PARENT), document.getTypedAxisIterator(Axis.ATTRIBUTE, 14)).setStartNode(node), "FIELD", Operators.EQ, document))
                {
                    String around = "\n    " + typeName + " around(" + className + " target): get(" + typeName + " " + member + ") && target(target) {\n";
                    aspect$4 usage = new aspect$4();
                    usage.enclosing = enclosing;
                    usage.type = type;
                    aspect$9 namedUsage = new aspect$9();
                    namedUsage.enclosing = enclosing;
                    namedUsage.type = type;
                    aspect$14 raUsage = new aspect$14();
                    raUsage.enclosing = enclosing;
                    raUsage.type = type;
                    // The branches are tried in order and the first match wins, so an annotation
                    // that several filters accept writes only one piece of advice.
                    if (hasElement(document, new aspect$3(), node)
                            && processElements(document, usage, node).setStartNode(node).next() >= 0)
                    {
                        aspect$7 sbbClass = new aspect$7();
                        sbbClass.enclosing = enclosing;
                        // isSbb picks the accessor: getDefaultSbbUsageParameterSet for an SBB
                        // class, getDefaultUsageParameterSet otherwise.
                        handler.characters(around + "        return target.getDefault" + (isSbb(document, sbbClass, node) ? "Sbb" : "") + "UsageParameterSet();\n    }\n");
                    }
                    else if (hasElement(document, new aspect$8(), node)
                            && processElements(document, namedUsage, node).setStartNode(node).next() >= 0)
                    {
                        aspect$12 sbbClass = new aspect$12();
                        sbbClass.enclosing = enclosing;
                        // The set name is the @value of the first child element that aspect$13
                        // accepts; this field branch does not use namedValue.
                        String setName = value(document, new StepIterator(new CurrentNodeListIterator(document.getTypedAxisIterator(Axis.CHILD, 15), new aspect$13(), node, this),
                                document.getTypedAxisIterator(Axis.ATTRIBUTE, 26)).setStartNode(node));
                        handler.characters(around + tryReturn("target.get" + (isSbb(document, sbbClass, node) ? "Sbb" : "") + "UsageParameterSet(\"" + setName + "\")"));
                    }
                    else if (processElements(document, raUsage, node).setStartNode(node).next() >= 0)
                    {
                        // the resource adaptor's context is kept by the aspect
                        handler.characters(raContext);
                        aspect$18 defaultRaUsage = new aspect$18();
                        defaultRaUsage.enclosing = enclosing;
                        defaultRaUsage.type = type;
                        aspect$22 namedRaUsage = new aspect$22();
                        namedRaUsage.enclosing = enclosing;
                        namedRaUsage.type = type;
                        if (hasElement(document, new aspect$17(), node)
                                && processElements(document, defaultRaUsage, node).setStartNode(node).next() >= 0)
                        {
                            // The result is cast to the field's declared type.
                            handler.characters(around + tryReturn("(" + typeName + ") target." + contextField + ".getDefaultUsageParameterSet()"));
                        }
                        else if (hasElement(document, new aspect$21(), node)
                                && processElements(document, namedRaUsage, node).setStartNode(node).next() >= 0)
                        {
                            handler.characters(around + tryReturn("(" + typeName + ") target." + contextField + ".getUsageParameterSet(\"" + namedValue + "\")"));
                        }
                    }
                    else
                    {
                        // a field of an SBB gets a resource adaptor interface from JNDI, in one
                        // advice a class written at its first field that has a JNDI name
                        aspect$25 sbbClass = new aspect$25();
                        sbbClass.enclosing = enclosing;
                        // Any field not covered above writes nothing unless its class carries the
                        // Sbb annotation.
                        if (!isSbb(document, sbbClass, node))
                        {
                            continue;
                        }
                        aspect$31 classMembers = new aspect$31();
                        classMembers.enclosing = enclosing;
                        // Candidates are scanned in document order until the first one whose
                        // resourceName is not null.
                        DTMAxisIterator candidates = new CurrentNodeListIterator(processElements(document, classMembers, node), new aspect$1(), node, this).setStartNode(node);
                        int candidate = candidates.next();
                        while (candidate >= 0 && resourceName(document, candidate, enclosing) == null)
                        {
                            candidate = candidates.next();
                        }
                        // Advice is written only when that first resolvable candidate is this
                        // annotation's own field, so a class gets at most one after advice; when
                        // none resolves, candidate is negative and nothing is written.
                        if (candidate != document.getParent(node))
                        {
                            continue;
                        }
                        aspect$32 setSbbContext = new aspect$32();
                        setSbbContext.enclosing = enclosing;
                        // True when an element the filter selects has @name "setSbbContext"; the
                        // pointcut then names the class's own method, otherwise any
                        // javax.slee.Sbb+ subtype.
                        boolean declared = new StepIterator(processElements(document, setSbbContext, node),
                                document.getNodeValueIterator(document.getTypedAxisIterator(Axis.ATTRIBUTE, 16), 0, "setSbbContext", true)).setStartNode(node).next() >= 0;
                        handler.characters("\n    after(" + className + " target) returning: execution(void " + (declared ? className : "javax.slee.Sbb+")
                                + ".setSbbContext(javax.slee.SbbContext)) && this(target) {\n        try {\n");
                        aspect$33 assigned = new aspect$33();
                        assigned.enclosing = enclosing;
                        DTMAxisIterator fields = new CurrentNodeListIterator(processElements(document, assigned, node), new aspect$1(), node, this).setStartNode(node);
                        int field;
                        // Each field whose JNDI name resolves adds one assignment inside the
                        // shared try; a field that resolves to null writes nothing.
                        while ((field = fields.next()) >= 0)
                        {
                            String jndiName = resourceName(document, field, enclosing);
                            if (jndiName != null)
                            {
                                String fieldType = value(document, document.getTypedAxisIterator(Axis.ATTRIBUTE, 22).setStartNode(field));
                                // The lookup result is cast to the field's @type, for example
                                // (com.example.BarProvider) for a field of that type.
                                handler.characters("            target." + value(document, document.getTypedAxisIterator(Axis.ATTRIBUTE, 16).setStartNode(field)) + " = ("
                                        + fieldType + ") new javax.naming.InitialContext().lookup(\"" + jndiName + "\");\n");
                            }
                        }
                        // Closes the try opened above, turning any lookup failure into a
                        // SLEEException, then closes the advice.
                        handler.characters("        } catch (Exception e) {\n            throw new javax.slee.SLEEException(e.getMessage(), e);\n        }\n    }\n");
                    }
                }
                else
                {
                    // Replaces the method's body: the around advice returns the usage set without
                    // calling proceed.
                    String around = "\n    " + typeName + " around(" + className + " target): execution(" + typeName + " " + member + "(..)) && this(target) {\n";
                    aspect$38 usage = new aspect$38();
                    usage.enclosing = enclosing;
                    usage.type = type;
                    aspect$43 namedUsage = new aspect$43();
                    namedUsage.enclosing = enclosing;
                    namedUsage.type = type;
                    aspect$48 defaultRaUsage = new aspect$48();
                    defaultRaUsage.enclosing = enclosing;
                    defaultRaUsage.type = type;
                    aspect$52 namedRaUsage = new aspect$52();
                    namedRaUsage.enclosing = enclosing;
                    namedRaUsage.type = type;
                    if (hasElement(document, new aspect$37(), node)
                            && processElements(document, usage, node).setStartNode(node).next() >= 0)
                    {
                        aspect$41 sbbClass = new aspect$41();
                        sbbClass.enclosing = enclosing;
                        handler.characters(around + "        return target.getDefault" + (isSbb(document, sbbClass, node) ? "Sbb" : "") + "UsageParameterSet();\n    }\n");
                    }
                    else if (hasElement(document, new aspect$42(), node)
                            && processElements(document, namedUsage, node).setStartNode(node).next() >= 0)
                    {
                        aspect$46 sbbClass = new aspect$46();
                        sbbClass.enclosing = enclosing;
                        // Unlike the field branch, the set name here comes from namedValue.
                        handler.characters(around + tryReturn("target.get" + (isSbb(document, sbbClass, node) ? "Sbb" : "") + "UsageParameterSet(\"" + namedValue + "\")"));
                    }
                    else if (hasElement(document, new aspect$47(), node)
                            && processElements(document, defaultRaUsage, node).setStartNode(node).next() >= 0)
                    {
                        // In the method branches, the context field is written only together with
                        // its around advice; no JNDI fallback follows when no branch matches.
                        handler.characters(raContext + around + tryReturn("(" + typeName + ") target." + contextField + ".getDefaultUsageParameterSet()"));
                    }
                    else if (hasElement(document, new aspect$51(), node)
                            && processElements(document, namedRaUsage, node).setStartNode(node).next() >= 0)
                    {
                        handler.characters(raContext + around + tryReturn("(" + typeName + ") target." + contextField + ".getUsageParameterSet(\"" + namedValue + "\")"));
                    }
                }
                continue;
            }
            // no built-in copy: any other node writes nothing
            default:
                continue;
            }
        }
        }
        catch (SAXException e)
        {
            throw new TransletException(e);
        }
    }

    /**
     * True when the class that the filter selects under /process carries the Sbb annotation.
     */
    private boolean isSbb(DOM document, CurrentNodeListFilter classFilter, int node)
    {
        // Any matching annotation makes the result true; the filter's current node is the given
        // node, so the same filter can select a different class for different nodes.
        return new StepIterator(processElements(document, classFilter, node),
                document.getNodeValueIterator(new StepIterator(document.getTypedAxisIterator(Axis.CHILD, 18), document.getTypedAxisIterator(Axis.ATTRIBUTE, 16)), DOM.RETURN_PARENT,
                        "mobi.evrevan.javax.slee.annotation.Sbb", true)).setStartNode(node).next() >= 0;
    }

    /**
     * The JNDI name of a field's Resource annotation: its mappedName, else java:comp/env/ and the
     * raObjectName of the binding whose raEntityLink is the annotation's name, on the class, then
     * on its members; null when none resolves or the member is no field with that annotation.
     */
    private String resourceName(DOM document, int field, DTMAxisIterator enclosing)
    {
        // The field's first javax.annotation.Resource annotation; -1 when it has none.
        int annotation = document.getNodeValueIterator(new StepIterator(document.getTypedAxisIterator(Axis.CHILD, 18), document.getTypedAxisIterator(Axis.ATTRIBUTE, 16)), DOM.RETURN_PARENT,
                "javax.annotation.Resource", true).setStartNode(field).next();
        if (annotation < 0 || !BasisLibrary.compare(document.getTypedAxisIterator(Axis.ATTRIBUTE, 14).setStartNode(field), "FIELD", Operators.EQ, document))
        {
            return null;
        }
        // When the filter accepts a child element of the annotation, its @value is returned as is,
        // without the java:comp/env/ prefix.
        int mappedName = new StepIterator(new CurrentNodeListIterator(document.getTypedAxisIterator(Axis.CHILD, 15), new aspect$0(), annotation, this),
                document.getTypedAxisIterator(Axis.ATTRIBUTE, 26)).setStartNode(annotation).next();
        if (mappedName >= 0)
        {
            return document.getStringValueX(mappedName);
        }
        // Cached because two binding filters read the same name through their name field.
        DTMAxisIterator name = new CachedNodeListIterator(new StepIterator(document.getNodeValueIterator(new StepIterator(document.getTypedAxisIterator(Axis.CHILD, 15),
                document.getTypedAxisIterator(Axis.ATTRIBUTE, 16)), DOM.RETURN_PARENT, "name", true), document.getTypedAxisIterator(Axis.ATTRIBUTE, 26))).setStartNode(annotation);
        aspect$25 sbbClass = new aspect$25();
        sbbClass.enclosing = enclosing;
        aspect$26 classBinding = new aspect$26();
        classBinding.name = name;
        // Searches annotations below the elements the class filter selects; the member search
        // below runs only when this finds nothing.
        int binding = new StepIterator(processElements(document, sbbClass, annotation),
                new CurrentNodeListIterator(document.getTypedAxisIterator(Axis.DESCENDANT, 18), classBinding, annotation, this)).setStartNode(annotation).next();
        if (binding < 0)
        {
            aspect$28 sbbMembers = new aspect$28();
            sbbMembers.enclosing = enclosing;
            aspect$29 memberBinding = new aspect$29();
            memberBinding.name = name;
            binding = new StepIterator(processElements(document, sbbMembers, annotation),
                    new CurrentNodeListIterator(document.getTypedAxisIterator(Axis.DESCENDANT, 18), memberBinding, annotation, this)).setStartNode(annotation).next();
        }
        if (binding < 0)
        {
            return null;
        }
        // For example, a raObjectName of slee/resources/bar gives
        // "java:comp/env/slee/resources/bar"; a binding without raObjectName still gives
        // "java:comp/env/", never null.
        return "java:comp/env/" + value(document, new StepIterator(document.getNodeValueIterator(new StepIterator(document.getTypedAxisIterator(Axis.CHILD, 15),
                document.getTypedAxisIterator(Axis.ATTRIBUTE, 16)), DOM.RETURN_PARENT, "raObjectName", true), document.getTypedAxisIterator(Axis.ATTRIBUTE, 26)).setStartNode(binding));
    }

    /**
     * /process/element[filter], from the root of the node's document; the filter's current node
     * is the node.
     */
    private DTMAxisIterator processElements(DOM document, CurrentNodeListFilter filter, int node)
    {
        // The iterator is returned unstarted, so callers must call setStartNode; AbsoluteIterator
        // then reads from the root of that node's document.
        return new AbsoluteIterator(new StepIterator(document.getTypedAxisIterator(Axis.CHILD, 20),
                new CurrentNodeListIterator(document.getTypedAxisIterator(Axis.CHILD, 15), filter, node, this)));
    }

    /**
     * True when the node has a child element that the filter accepts.
     */
    private boolean hasElement(DOM document, CurrentNodeListFilter filter, int node)
    {
        // The node is both the start node and the filter's current node.
        return new CurrentNodeListIterator(document.getTypedAxisIterator(Axis.CHILD, 15), filter, node, this).setStartNode(node).next() >= 0;
    }

    /**
     * The string value of the first node of the iterator, or "" when it has none.
     */
    private static String value(DOM document, DTMAxisIterator iterator)
    {
        // Consumes the iterator and reads only its first node, which is why callers pass clones of
        // cached iterators they read again.
        int node = iterator.next();
        return node >= 0 ? document.getStringValueX(node) : "";
    }

    /**
     * An advice body returning the expression, whose exceptions become SLEEExceptions.
     */
    private static String tryReturn(String expression)
    {
        // Also closes the advice with "    }", so callers prepend only the advice header; for
        // example, tryReturn("x") gives a try that returns x and rethrows any Exception as a
        // SLEEException.
        return "        try {\n            return " + expression + ";\n        } catch (Exception e) {\n"
                + "            throw new javax.slee.SLEEException(e.getMessage(), e);\n        }\n    }\n";
    }

    public aspect()
    {
        // Hands the static tables to AbstractTranslet, which uses them to resolve the expanded ids
        // used above.
        namesArray = _sNamesArray;
        urisArray = _sUrisArray;
        typesArray = _sTypesArray;
        namespaceArray = _sNamespaceArray;
        transletVersion = CURRENT_TRANSLET_VERSION;
        // AspectJ source: plain text with no doctype
        _method = "text";
        _doctypeSystem = null;
        _doctypePublic = null;
    }
}
