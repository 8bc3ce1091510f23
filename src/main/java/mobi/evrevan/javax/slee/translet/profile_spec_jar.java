/*
 * Writes an XML deployment descriptor rooted at profile-spec-jar, built from an input tree whose
 * nodes name annotation classes such as mobi.evrevan.javax.slee.annotation.ProfileSpec in an
 * attribute. transform wraps the input in a DOM adapter and copies the output settings from the
 * constructor onto the serializer. It then builds the usageKey index through topLevel and hands
 * the document to applyTemplates inside startDocument and endDocument. applyTemplates switches on
 * each node's expanded type ID and, for type 16 nodes, on the class name in attribute 15, calling
 * itself again for nested selections; nodes no branch claims are shallow-copied and their
 * attributes and children go through the same dispatch. applyTemplates1 is a separate dispatch
 * that writes only text and profile-spec-ref elements, and the static name, URI and type tables
 * are shared by all instances through the base class.
 */
package mobi.evrevan.javax.slee.translet;

/**
 * Extends the XSLTC AbstractTranslet, which supplies the key index used by buildKeyIndex, the
 * shared stringValueHandler, the output-setting fields set in the constructor, and the
 * two-argument transform the array overload calls into; this class adds the lookup tables, key
 * building and the two dispatch methods.
 */
public class profile_spec_jar extends org.apache.xalan.xsltc.runtime.AbstractTranslet
{
	/**
	 * Holds the adapter that transform gets from makeDOMAdapter; topLevel and applyTemplates
	 * receive this adapter rather than the raw document, so the numeric type IDs they test are the
	 * ones the adapter maps through the names array given to the base class.
	 */
	public org.apache.xalan.xsltc.DOM _dom;


    
    /**
     * Element and attribute names used by the dispatch code, in a fixed order; the constructor
     * passes this array to the base class, and the DOM adapter uses it to map the input's own type
     * IDs to the IDs tested in the switch statements, so inserting or reordering a name changes
     * which numbers the code below must test.
     */
    protected static  String[] _sNamesArray = new String[11];
    /**
     * One namespace URI per entry of _sNamesArray, matched by index; every entry is null, so each
     * of the eleven names is matched with no namespace.
     */
    protected static  String[] _sUrisArray;

    /**
     * Node kind per name, matched by index: 1 marks an element name and 2 an attribute name, so
     * the eleven entries describe four elements and seven attributes.
     */
    protected static  int[] _sTypesArray;

    /**
     * Empty, so the translet declares no namespace prefixes of its own to the base class.
     */
    protected static  String[] _sNamespaceArray;

    /**
     * Fixed description text for the root template, stored as a char array so it can be written
     * with one characters call and no string conversion per transform.
     */
    protected static  char[] _scharData0;

    static {
      // Runs once when the class loads; the three parallel arrays must keep the same length,
      // eleven, and the same order, because index i in each describes the same name.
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
      _sNamesArray[10] = "query";
      _sUrisArray = new String[11];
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
      
      _sTypesArray = new int[11];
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
      _sNamespaceArray = new String[0];
      _scharData0 = "Profile Spec Definitions Auto-Generated ".toCharArray();
    }

    /**
     * Walks every descendant of current and adds each type 16 node that passes the three-level
     * test to the usageKey index; the key value is the node's attribute 19 text followed by its
     * parent's attribute 22 text with nothing between them, and a missing attribute adds an empty
     * string, so attribute 19 hits with no parent attribute 22 gives key hits. The iterator and
     * handler arguments are not read.
     */
    public void buildKeys(org.apache.xalan.xsltc.DOM document, org.apache.xml.dtm.DTMAxisIterator iterator, org.apache.xml.serializer.SerializationHandler handler, int current)
        throws org.apache.xalan.xsltc.TransletException
        {
            // The descendant axis leaves current itself out; next() returns -1 at the end, which
            // ends the loop, and the > 0 test also stops it on node 0.
            org.apache.xml.dtm.DTMAxisIterator nodeSetIter = document.getAxisIterator(4).setStartNode(current);
            int nodeKey = 0;
            while ((nodeKey = nodeSetIter.next()) > 0)
            {
                int usageParam = nodeKey;
                int usageParam0 = usageParam;
                int methodKey = 0;
                boolean isMethodFound = false;
                // UsageParameter annotation on a METHOD element whose grandparent is the document root
                if ((document.getExpandedTypeID(usageParam0) == 16) && org.apache.xalan.xsltc.runtime.BasisLibrary.compare(
                    document.getTypedAxisIterator(2, 15).setStartNode(usageParam0), "mobi.evrevan.javax.slee.annotation.UsageParameter", 0, document)) {
                    // Second level: the parent must be type 14 with attribute 21 equal to METHOD,
                    // checked the same way; a parent failing either test leaves isMethodFound
                    // false and the node is skipped.
                    methodKey = document.getParent(usageParam);
                    if ((document.getExpandedTypeID(methodKey) == 14) && org.apache.xalan.xsltc.runtime.BasisLibrary.compare(
                        document.getTypedAxisIterator(2, 21).setStartNode(methodKey), "METHOD", 0, document)) {
                        // Third level: the parent's parent must be type 20 and sit directly under
                        // the type 9 node, so type 20 nodes nested deeper never contribute keys.
                        int pSpec = document.getParent(methodKey);
                        if ((document.getExpandedTypeID(pSpec) == 20) && document.getExpandedTypeID(document.getParent(pSpec)) == 9) {
                            isMethodFound = true;
                        }
                    }
                }

                if (isMethodFound)
                {
                    // A fresh buffer per match builds the key; for example attribute 19 count and
                    // parent attribute 22 Stats give the key countStats.
                    StringBuffer buf = new StringBuffer();
                    // Typed attribute iterator for type 19 on the node itself; next() gives -1
                    // when the attribute is absent, which the ternary turns into an empty string
                    // instead of passing -1 to getStringValueX.
                    int name = document.getTypedAxisIterator(2,19).setStartNode(nodeKey).next();
                    buf.append((name >= 0) ? document.getStringValueX(name) : "");
                    
                    // Steps to the parent (axis 10) and then to its attribute 22, so the second
                    // part of the key comes from the type 14 parent already checked above.
                    int query = ((org.apache.xalan.xsltc.dom.StepIterator) new org.apache.xalan.xsltc.dom.StepIterator(
                    document.getAxisIterator(10), document.getTypedAxisIterator(2, 22))).setStartNode(nodeKey).next();
                    buf.append((query >= 0) ? document.getStringValueX(query) : "");
                    
                    // Adds nodeKey under the combined string; nodes that produce the same string
                    // are all stored under that one value and are all returned together by a
                    // lookup on it.
                    super.buildKeyIndex("usageKey", nodeKey, buf.toString());
                    // Binds the usageKey index to this document; it is set again on every match
                    // and never set when no node matches.
                    super.setKeyIndexDom("usageKey", document);
                }
            }
        }

        /**
         * Builds the same usageKey entries as buildKeys, using the same three-level test, but
         * always starts from the document's root node, so the index covers the whole input;
         * transform calls it before any output is written. The iterator and handler arguments are
         * not read.
         */
        public void topLevel(org.apache.xalan.xsltc.DOM document, org.apache.xml.dtm.DTMAxisIterator iterator, org.apache.xml.serializer.SerializationHandler handler)
        throws org.apache.xalan.xsltc.TransletException
        {
            // The DOM's own iterator yields the root node, so a single next() gives the start node
            // for the descendant walk.
            int root = document.getIterator().next();
            org.apache.xml.dtm.DTMAxisIterator nodeSetIter = document.getAxisIterator(4).setStartNode(root);
            int nodeKey = 0;
            while ((nodeKey = nodeSetIter.next()) > 0)
            {
                int usageParam = nodeKey;
                int usageParam0 = usageParam;
                int methodKey = 0;
                boolean isMethodFound = false;
                // UsageParameter annotation on a METHOD element whose grandparent is the document root
                if ((document.getExpandedTypeID(usageParam0) == 16) && org.apache.xalan.xsltc.runtime.BasisLibrary.compare(
                    document.getTypedAxisIterator(2, 15).setStartNode(usageParam0), "mobi.evrevan.javax.slee.annotation.UsageParameter", 0, document)) {
                    methodKey = document.getParent(usageParam);
                    if ((document.getExpandedTypeID(methodKey) == 14) && org.apache.xalan.xsltc.runtime.BasisLibrary.compare(
                        document.getTypedAxisIterator(2, 21).setStartNode(methodKey), "METHOD", 0, document)) {
                        int pSpec = document.getParent(methodKey);
                        if ((document.getExpandedTypeID(pSpec) == 20) && document.getExpandedTypeID(document.getParent(pSpec)) == 9) {
                            isMethodFound = true;
                        }
                    }
                }

                if (isMethodFound)
                {
                    StringBuffer buf = new StringBuffer();
                    // Key text is read from the same attributes as in buildKeys, attribute 19 of
                    // the node and attribute 22 of its parent, so both methods give identical keys
                    // for the same node.
                    int name = document.getTypedAxisIterator(2,19).setStartNode(nodeKey).next();
                    buf.append((name >= 0) ? document.getStringValueX(name) : "");
                    
                    int query = ((org.apache.xalan.xsltc.dom.StepIterator) new org.apache.xalan.xsltc.dom.StepIterator(
                    document.getAxisIterator(10), document.getTypedAxisIterator(2, 22))).setStartNode(nodeKey).next();
                    buf.append((query >= 0) ? document.getStringValueX(query) : "");
                    
                    super.buildKeyIndex("usageKey", nodeKey, buf.toString());
                    super.setKeyIndexDom("usageKey", document);
                }
            }
        }
        

  /**
   * Uses only handlers[0]; an empty array throws ArrayIndexOutOfBoundsException before anything is
   * written. The call goes to the base class's two-argument transform, which passes the document's
   * own iterator to the three-argument transform below.
   */
  public void transform(org.apache.xalan.xsltc.DOM document,
                        org.apache.xml.serializer.SerializationHandler[] handlers)
    throws org.apache.xalan.xsltc.TransletException {
    transform(document, handlers[0]);
  }

  /**
   * Runs the whole transformation in a fixed order: adapt the DOM, copy output settings onto the
   * handler, build the usageKey index, then process templates between startDocument and
   * endDocument. A SAXException from the handler is wrapped in a TransletException, so callers see
   * one checked exception type.
   */
  public void transform(org.apache.xalan.xsltc.DOM document,
                        org.apache.xml.dtm.DTMAxisIterator iterator,
                        org.apache.xml.serializer.SerializationHandler handler)
    throws org.apache.xalan.xsltc.TransletException {
    try {
    
    // From here on only _dom is used, so every expanded type ID tested below is in this translet's
    // numbering rather than the input DOM's.
    this._dom = super.makeDOMAdapter(document);
    document.getIterator().next();
    // Output method, doctype and indentation set in the constructor reach the serializer here,
    // before startDocument, so they are in place when writing begins.
    super.transferOutputSettings(handler);
    
    // The key index is complete before startDocument is sent and before any template runs.
    topLevel(this._dom, iterator, handler);
    handler.startDocument();
    // Dispatch starts with the iterator given by the caller; on the base-class path that is the
    // DOM's iterator, so the first node seen is the root, handled by case 0 or 9.
    this.applyTemplates(this._dom, iterator, handler);
    handler.endDocument();
    } catch (org.xml.sax.SAXException e) {
        throw new org.apache.xalan.xsltc.TransletException(e);
    }
  }

  /**
   * Default-mode dispatch: each node from iterator is switched on its expanded type ID. A branch
   * that finishes its own output uses continue to skip the copy step after the switch, a break
   * sends the node to that copy step, and the default case drops the node with its subtree. Nested
   * selections call this method again with a new iterator, so recursion depth follows how deeply
   * selections nest. The loop ends when next() returns a negative value.
   */
  public final void applyTemplates(org.apache.xalan.xsltc.DOM document,
                                   org.apache.xml.dtm.DTMAxisIterator iterator,
                                   org.apache.xml.serializer.SerializationHandler handler)
    throws org.apache.xalan.xsltc.TransletException
  {
    try {
    int node;
    while((node = iterator.next()) >= 0) {

      // Each case label is an expanded type ID as mapped by the DOM adapter; types not listed,
      // such as 4 or 10, reach the default case and produce nothing.
      switch(document.getExpandedTypeID(node)) {

        // Root template for types 0 and 9: one profile-spec-jar element holding a description and
        // then whatever the two selections below produce, in that order.
        case 0:
        case 9:
          {
          handler.startElement("profile-spec-jar"); 
          
          handler.startElement("description"); 
          { 
          // Writes all 40 characters set in the static block; the count must equal that text's
          // length or part of it is lost.
          handler.characters(_scharData0, 0, 40);
          
          org.apache.xml.dtm.DTMAxisIterator iter8 = document.getTypedAxisIterator(3, 20);
          org.apache.xml.dtm.DTMAxisIterator iter9 = document.getTypedAxisIterator(2, 23);
          org.apache.xalan.xsltc.dom.StepIterator iter10 = new org.apache.xalan.xsltc.dom.StepIterator(iter8, iter9);
          // AbsoluteIterator starts from the document root whatever node it is given, so this
          // reads the root's type 20 children and then their attribute 23; only the first such
          // attribute's text is written, after the fixed text.
          org.apache.xml.dtm.DTMAxisIterator iter11 = ((org.apache.xalan.xsltc.dom.AbsoluteIterator) new org.apache.xalan.xsltc.dom.AbsoluteIterator(iter10)).setStartNode(node);
          document.characters(iter11.next(), handler);
          }
          handler.endElement("description"); 
          
          {
          // First selection: children of the current node (axis 3), their type 14 children kept by
          // cnfIter15, then those nodes' type 16 children whose attribute 15 is the ProfileSpec
          // class name; each hit goes back into applyTemplates and is written by the ProfileSpec
          // branch of case 16.
          org.apache.xml.dtm.DTMAxisIterator iter13 = document.getAxisIterator(3);
          org.apache.xml.dtm.DTMAxisIterator iter14 = document.getTypedAxisIterator(3, 14);
          profile_spec_jar$16 cnfIter15 = new profile_spec_jar$16();
          org.apache.xalan.xsltc.dom.CurrentNodeListIterator iter15 = new org.apache.xalan.xsltc.dom.CurrentNodeListIterator(iter14, cnfIter15, node, this);
          org.apache.xalan.xsltc.dom.StepIterator iter16 = new org.apache.xalan.xsltc.dom.StepIterator(iter13, iter15);
          org.apache.xml.dtm.DTMAxisIterator iter17 = document.getTypedAxisIterator(3, 16);
          org.apache.xml.dtm.DTMAxisIterator iter18 = document.getTypedAxisIterator(2, 15);
          org.apache.xml.dtm.DTMAxisIterator iter19 = document.getNodeValueIterator(new org.apache.xalan.xsltc.dom.StepIterator(iter17, iter18), 1, "mobi.evrevan.javax.slee.annotation.ProfileSpec", true);
          org.apache.xml.dtm.DTMAxisIterator iter20 = new org.apache.xalan.xsltc.dom.StepIterator(iter16, iter19);
          this.applyTemplates(document, iter20.setStartNode(node), handler);
          }
          
          {
          // Second selection walks the same profile-spec path and then takes type 14 children
          // whose attribute 15 is securityPermissions; case 14 writes each one. Because this is a
          // separate pass, every security-permissions element comes after every profile-spec
          // element in the output.
          org.apache.xml.dtm.DTMAxisIterator iter30 = document.getAxisIterator(3);
          org.apache.xml.dtm.DTMAxisIterator iter31 = document.getTypedAxisIterator(3, 14);
          profile_spec_jar$17 cnfIter32 = new profile_spec_jar$17();
          org.apache.xalan.xsltc.dom.CurrentNodeListIterator iter32 = new org.apache.xalan.xsltc.dom.CurrentNodeListIterator(iter31, cnfIter32, node, this);
          org.apache.xalan.xsltc.dom.StepIterator iter33 = new org.apache.xalan.xsltc.dom.StepIterator(iter30, iter32);
          org.apache.xml.dtm.DTMAxisIterator iter34 = document.getTypedAxisIterator(3, 16);
          org.apache.xml.dtm.DTMAxisIterator iter35 = document.getTypedAxisIterator(2, 15);
          org.apache.xml.dtm.DTMAxisIterator iter36 = document.getNodeValueIterator(new org.apache.xalan.xsltc.dom.StepIterator(iter34, iter35), 1, "mobi.evrevan.javax.slee.annotation.ProfileSpec", true);
          org.apache.xalan.xsltc.dom.StepIterator iter37 = new org.apache.xalan.xsltc.dom.StepIterator(iter33, iter36);
          org.apache.xml.dtm.DTMAxisIterator iter38 = document.getTypedAxisIterator(3, 14);
          org.apache.xml.dtm.DTMAxisIterator iter39 = document.getTypedAxisIterator(2, 15);
          org.apache.xml.dtm.DTMAxisIterator iter40 = document.getNodeValueIterator(new org.apache.xalan.xsltc.dom.StepIterator(iter38, iter39), 1, "securityPermissions", true);
          org.apache.xml.dtm.DTMAxisIterator iter41 = new org.apache.xalan.xsltc.dom.StepIterator(iter37, iter40);
          this.applyTemplates(document, iter41.setStartNode(node), handler);
          }
          
          handler.endElement("profile-spec-jar"); 
          }
          // continue skips the copy step, so the root node itself is never copied into the output.
          continue;

        // These types have no template of their own in this method; break sends them to the copy
        // step after the switch, which writes the node and then processes its attributes and
        // children.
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
          break;

        // A type 14 node gets the security-permissions template only when attribute 15 is
        // securityPermissions; any other type 14 node falls to the break below and is copied.
        case 14:
          {
          int securityPermissions = node;
          if (org.apache.xalan.xsltc.runtime.BasisLibrary.compare(
            document.getTypedAxisIterator(2, 15).setStartNode(securityPermissions), "securityPermissions", 0, document)) {
            // an empty permission value produces no output
            if (org.apache.xalan.xsltc.runtime.BasisLibrary.compare(
              document.getTypedAxisIterator(2, 17).setStartNode(securityPermissions), "", 0, document)) {
              continue;
            }
            // The description element is always written empty; the permission text is the node's
            // attribute 17, for example attribute 17 grant {} gives security-permission-spec
            // containing grant {}.
            handler.startElement("security-permissions"); 
            handler.startElement("description"); 
            handler.endElement("description"); 
            handler.startElement("security-permission-spec"); 
            document.characters(document.getTypedAxisIterator(2, 17).setStartNode(securityPermissions).next(), handler);
            handler.endElement("security-permission-spec"); 
            handler.endElement("security-permissions"); 
            continue;
          }
          }
          // Reached when attribute 15 is not securityPermissions; the node goes to the copy step.
          break;

        // Type 16 nodes are told apart by the class name in attribute 15, tried in this order:
        // ProfileSpec, ResourceAdaptorTypeRef, ProfileSpecRef, SbbRef, LibraryRef, EventTypeRef,
        // EnvEntry, EJBRef. The first match writes its element and continues; a node matching none
        // reaches the break after the chain and is copied.
        case 16:
          {
          int profileSpecSecAnn = node;
          if (org.apache.xalan.xsltc.runtime.BasisLibrary.compare(
            document.getTypedAxisIterator(2, 15).setStartNode(profileSpecSecAnn), "mobi.evrevan.javax.slee.annotation.ProfileSpec", 0, document)) {
          int profileSpecAnn = profileSpecSecAnn;
          
          // Cached iterators are taken once per annotation and cloned when read. This lets the
          // filter objects assigned below re-read the class name (../@name), cmpInterface and
          // tableInterface without recomputing them.
          org.apache.xml.dtm.DTMAxisIterator iter169 = new org.apache.xalan.xsltc.dom.StepIterator(document.getAxisIterator(10), document.getTypedAxisIterator(2, 15));
          org.apache.xml.dtm.DTMAxisIterator nestedIter170 = new org.apache.xalan.xsltc.dom.CachedNodeListIterator(iter169);
          // iter170 holds the parent's attribute 15 and is later given to cnfIter302 and
          // cnfIter141 as profileSpecClass.
          org.apache.xml.dtm.DTMAxisIterator iter170 = nestedIter170.setStartNode(profileSpecAnn);
          org.apache.xml.dtm.DTMAxisIterator iter174 = document.getTypedAxisIterator(3, 14);
          org.apache.xml.dtm.DTMAxisIterator iter175 = document.getTypedAxisIterator(2, 15);
          org.apache.xml.dtm.DTMAxisIterator iter176 = document.getNodeValueIterator(new org.apache.xalan.xsltc.dom.StepIterator(iter174, iter175), 1, "tableInterface", true);
          org.apache.xml.dtm.DTMAxisIterator iter177 = document.getTypedAxisIterator(2, 17);
          org.apache.xalan.xsltc.dom.StepIterator iter178 = new org.apache.xalan.xsltc.dom.StepIterator(iter176, iter177);
          org.apache.xml.dtm.DTMAxisIterator nestedIter167 = new org.apache.xalan.xsltc.dom.CachedNodeListIterator(iter178);
          // iter167 holds attribute 17 of the tableInterface child and is later given to
          // cnfIter141 as profileTableInterface.
          org.apache.xml.dtm.DTMAxisIterator iter167 = nestedIter167.setStartNode(profileSpecAnn);
          org.apache.xml.dtm.DTMAxisIterator iter171 = document.getTypedAxisIterator(3, 14);
          org.apache.xml.dtm.DTMAxisIterator iter172 = document.getTypedAxisIterator(2, 15);
          org.apache.xml.dtm.DTMAxisIterator iter173 = document.getNodeValueIterator(new org.apache.xalan.xsltc.dom.StepIterator(iter171, iter172), 1, "cmpInterface", true);
          org.apache.xml.dtm.DTMAxisIterator iter179 = document.getTypedAxisIterator(2, 17);
          org.apache.xalan.xsltc.dom.StepIterator iter180 = new org.apache.xalan.xsltc.dom.StepIterator(iter173, iter179);
          org.apache.xml.dtm.DTMAxisIterator nestedIter168 = new org.apache.xalan.xsltc.dom.CachedNodeListIterator(iter180);
          // iter168 holds attribute 17 of the cmpInterface child; it supplies
          // profile-cmp-interface-name and is given to cnfIter448.
          org.apache.xml.dtm.DTMAxisIterator iter168 = nestedIter168.setStartNode(profileSpecAnn);
          // handler169 keeps the handler that opens profile-spec so the element is closed through
          // it at the end of the branch; every nestedHandler and handlerNNN variable in this
          // branch refers to that same object, and the assignments back to handler leave it
          // unchanged.
          org.apache.xml.serializer.SerializationHandler handler169 = handler;
          handler169.startElement("profile-spec"); 
          
          org.apache.xml.dtm.DTMAxisIterator iter181 = document.getTypedAxisIterator(3, 14);
          org.apache.xml.dtm.DTMAxisIterator iter182 = document.getTypedAxisIterator(2, 15);
          org.apache.xml.dtm.DTMAxisIterator iter183 = document.getNodeValueIterator(new org.apache.xalan.xsltc.dom.StepIterator(iter181, iter182), 1, "id", true);
          org.apache.xml.dtm.DTMAxisIterator iter184 = document.getTypedAxisIterator(2, 17);
          org.apache.xalan.xsltc.dom.StepIterator iter185 = new org.apache.xalan.xsltc.dom.StepIterator(iter183, iter184);
          org.apache.xml.dtm.DTMAxisIterator iter186 = iter185.setStartNode(profileSpecAnn);
          // id is added only when a type 14 child with attribute 15 id has an attribute 17; the
          // same path is then evaluated a second time to read the value. Attributes have to be
          // added before any child element starts, which is why id and profile-read-only come
          // before description.
          if ((iter186.next() >= 0)) {
            org.apache.xml.serializer.SerializationHandler nestedHandler170 = handler;
            org.apache.xalan.xsltc.runtime.StringValueHandler nestedHandler169 = super.stringValueHandler;
            org.apache.xml.dtm.DTMAxisIterator iter187 = document.getTypedAxisIterator(3, 14);
            org.apache.xml.dtm.DTMAxisIterator iter188 = document.getTypedAxisIterator(2, 15);
            org.apache.xml.dtm.DTMAxisIterator iter189 = document.getNodeValueIterator(new org.apache.xalan.xsltc.dom.StepIterator(iter187, iter188), 1, "id", true);
            org.apache.xml.dtm.DTMAxisIterator iter190 = document.getTypedAxisIterator(2, 17);
            org.apache.xalan.xsltc.dom.StepIterator iter191 = new org.apache.xalan.xsltc.dom.StepIterator(iter189, iter190);
            org.apache.xml.dtm.DTMAxisIterator iter192 = iter191.setStartNode(profileSpecAnn);
            // Text goes into the shared stringValueHandler instead of the output, and getValue
            // turns it into the attribute value; attribute 17 MySpec, for example, yields id
            // MySpec on profile-spec.
            document.characters(iter192.next(), nestedHandler169);
            nestedHandler170.addAttribute("id", nestedHandler169.getValue());
            handler = nestedHandler170;
          }
          
          org.apache.xml.dtm.DTMAxisIterator iter193 = document.getTypedAxisIterator(3, 14);
          org.apache.xml.dtm.DTMAxisIterator iter194 = document.getTypedAxisIterator(2, 15);
          org.apache.xml.dtm.DTMAxisIterator iter195 = document.getNodeValueIterator(new org.apache.xalan.xsltc.dom.StepIterator(iter193, iter194), 1, "readOnly", true);
          org.apache.xml.dtm.DTMAxisIterator iter197 = iter195.setStartNode(profileSpecAnn);
          // Unlike the id test, this one only needs the readOnly type 14 child to exist; the value
          // written afterwards is that child's attribute 17.
          if ((iter197.next() >= 0)) {
            org.apache.xml.serializer.SerializationHandler nestedHandler171 = handler;
            org.apache.xalan.xsltc.runtime.StringValueHandler nestedHandler170 = super.stringValueHandler;
            org.apache.xml.dtm.DTMAxisIterator iter198 = document.getTypedAxisIterator(3, 14);
            org.apache.xml.dtm.DTMAxisIterator iter199 = document.getTypedAxisIterator(2, 15);
            org.apache.xml.dtm.DTMAxisIterator iter200 = document.getNodeValueIterator(new org.apache.xalan.xsltc.dom.StepIterator(iter198, iter199), 1, "readOnly", true);
            org.apache.xml.dtm.DTMAxisIterator iter201 = document.getTypedAxisIterator(2, 17);
            org.apache.xalan.xsltc.dom.StepIterator iter202 = new org.apache.xalan.xsltc.dom.StepIterator(iter200, iter201);
            org.apache.xml.dtm.DTMAxisIterator iter203 = iter202.setStartNode(profileSpecAnn);
            document.characters(iter203.next(), nestedHandler170);
            nestedHandler171.addAttribute("profile-read-only", nestedHandler170.getValue());
            handler = nestedHandler171;
          }
          
          // Description, name, vendor and version are always written, even when the matching child
          // is absent; when several type 14 children share the same attribute 15, only the first
          // one's attribute 17 is used.
          handler.startElement("description"); 
          { 
          org.apache.xml.dtm.DTMAxisIterator iter204 = document.getTypedAxisIterator(3, 14);
          org.apache.xml.dtm.DTMAxisIterator iter205 = document.getTypedAxisIterator(2, 15);
          org.apache.xml.dtm.DTMAxisIterator iter206 = document.getNodeValueIterator(new org.apache.xalan.xsltc.dom.StepIterator(iter204, iter205), 1, "description", true);
          org.apache.xml.dtm.DTMAxisIterator iter207 = document.getTypedAxisIterator(2, 17);
          org.apache.xalan.xsltc.dom.StepIterator iter208 = new org.apache.xalan.xsltc.dom.StepIterator(iter206, iter207);
          document.characters(iter208.setStartNode(profileSpecAnn).next(), handler);
          }
          handler.endElement("description"); 
          handler.startElement("profile-spec-name"); 
          { 
          org.apache.xml.dtm.DTMAxisIterator iter209 = document.getTypedAxisIterator(3, 14);
          org.apache.xml.dtm.DTMAxisIterator iter210 = document.getTypedAxisIterator(2, 15);
          org.apache.xml.dtm.DTMAxisIterator iter211 = document.getNodeValueIterator(new org.apache.xalan.xsltc.dom.StepIterator(iter209, iter210), 1, "name", true);
          org.apache.xml.dtm.DTMAxisIterator iter212 = document.getTypedAxisIterator(2, 17);
          org.apache.xalan.xsltc.dom.StepIterator iter213 = new org.apache.xalan.xsltc.dom.StepIterator(iter211, iter212);
          document.characters(iter213.setStartNode(profileSpecAnn).next(), handler);
          }
          handler.endElement("profile-spec-name"); 
          handler.startElement("profile-spec-vendor"); 
          { 
          org.apache.xml.dtm.DTMAxisIterator iter214 = document.getTypedAxisIterator(3, 14);
          org.apache.xml.dtm.DTMAxisIterator iter215 = document.getTypedAxisIterator(2, 15);
          org.apache.xml.dtm.DTMAxisIterator iter216 = document.getNodeValueIterator(new org.apache.xalan.xsltc.dom.StepIterator(iter214, iter215), 1, "vendor", true);
          org.apache.xml.dtm.DTMAxisIterator iter217 = document.getTypedAxisIterator(2, 17);
          org.apache.xalan.xsltc.dom.StepIterator iter218 = new org.apache.xalan.xsltc.dom.StepIterator(iter216, iter217);
          document.characters(iter218.setStartNode(profileSpecAnn).next(), handler);
          }
          handler.endElement("profile-spec-vendor"); 
          handler.startElement("profile-spec-version"); 
          { 
          org.apache.xml.dtm.DTMAxisIterator iter219 = document.getTypedAxisIterator(3, 14);
          org.apache.xml.dtm.DTMAxisIterator iter220 = document.getTypedAxisIterator(2, 15);
          org.apache.xml.dtm.DTMAxisIterator iter221 = document.getNodeValueIterator(new org.apache.xalan.xsltc.dom.StepIterator(iter219, iter220), 1, "version", true);
          org.apache.xml.dtm.DTMAxisIterator iter222 = document.getTypedAxisIterator(2, 17);
          org.apache.xalan.xsltc.dom.StepIterator iter223 = new org.apache.xalan.xsltc.dom.StepIterator(iter221, iter222);
          document.characters(iter223.setStartNode(profileSpecAnn).next(), handler);
          }
          handler.endElement("profile-spec-version"); 
          
          {
          // Applies templates to type 16 children with attribute 15 LibraryRef under the
          // libraryRefs child, so each becomes a library-ref element from the LibraryRef branch
          // further down.
          org.apache.xml.dtm.DTMAxisIterator iter224 = document.getTypedAxisIterator(3, 14);
          org.apache.xml.dtm.DTMAxisIterator iter225 = document.getTypedAxisIterator(2, 15);
          org.apache.xml.dtm.DTMAxisIterator iter226 = document.getNodeValueIterator(new org.apache.xalan.xsltc.dom.StepIterator(iter224, iter225), 1, "libraryRefs", true);
          org.apache.xml.dtm.DTMAxisIterator iter227 = document.getTypedAxisIterator(3, 16);
          org.apache.xml.dtm.DTMAxisIterator iter228 = document.getTypedAxisIterator(2, 15);
          org.apache.xml.dtm.DTMAxisIterator iter229 = document.getNodeValueIterator(new org.apache.xalan.xsltc.dom.StepIterator(iter227, iter228), 1, "mobi.evrevan.javax.slee.annotation.LibraryRef", true);
          org.apache.xml.dtm.DTMAxisIterator iter230 = new org.apache.xalan.xsltc.dom.StepIterator(iter226, iter229);
          this.applyTemplates(document, iter230.setStartNode(profileSpecAnn), handler);
          }
          
          {
          // Same pattern for profileSpecRefs: matching ProfileSpecRef nodes come back through case
          // 16 and are written by the ProfileSpecRef branch, which has no alias element.
          org.apache.xml.dtm.DTMAxisIterator iter231 = document.getTypedAxisIterator(3, 14);
          org.apache.xml.dtm.DTMAxisIterator iter232 = document.getTypedAxisIterator(2, 15);
          org.apache.xml.dtm.DTMAxisIterator iter233 = document.getNodeValueIterator(new org.apache.xalan.xsltc.dom.StepIterator(iter231, iter232), 1, "profileSpecRefs", true);
          org.apache.xml.dtm.DTMAxisIterator iter234 = document.getTypedAxisIterator(3, 16);
          org.apache.xml.dtm.DTMAxisIterator iter235 = document.getTypedAxisIterator(2, 15);
          org.apache.xml.dtm.DTMAxisIterator iter236 = document.getNodeValueIterator(new org.apache.xalan.xsltc.dom.StepIterator(iter234, iter235), 1, "mobi.evrevan.javax.slee.annotation.ProfileSpecRef", true);
          org.apache.xml.dtm.DTMAxisIterator iter237 = new org.apache.xalan.xsltc.dom.StepIterator(iter233, iter236);
          this.applyTemplates(document, iter237.setStartNode(profileSpecAnn), handler);
          }
          
          {
          // Collator nodes are type 16 grandchildren of the annotation, reached through any of its
          // type 14 children, whose attribute 15 is the Collator class name; each produces one
          // collator element in the order the step iterator returns them.
          org.apache.xml.dtm.DTMAxisIterator iter238 = document.getTypedAxisIterator(3, 14);
          org.apache.xml.dtm.DTMAxisIterator iter239 = document.getTypedAxisIterator(3, 16);
          org.apache.xml.dtm.DTMAxisIterator iter240 = document.getTypedAxisIterator(2, 15);
          org.apache.xml.dtm.DTMAxisIterator iter241 = document.getNodeValueIterator(new org.apache.xalan.xsltc.dom.StepIterator(iter239, iter240), 1, "mobi.evrevan.javax.slee.annotation.Collator", true);
          org.apache.xml.dtm.DTMAxisIterator iter242 = new org.apache.xalan.xsltc.dom.StepIterator(iter238, iter241);
          org.apache.xml.dtm.DTMAxisIterator iter243 = iter242.setStartNode(profileSpecAnn);
          int collator = 0;
          while ( (collator = iter243.next()) > 0 )
          { 
            org.apache.xml.serializer.SerializationHandler nestedHandler183 = handler;
            nestedHandler183.startElement("collator"); 
            
            org.apache.xml.serializer.SerializationHandler nestedHandler172 = handler;
            org.apache.xalan.xsltc.runtime.StringValueHandler nestedHandler171 = super.stringValueHandler;
            org.apache.xml.dtm.DTMAxisIterator iter244 = document.getTypedAxisIterator(3, 14);
            org.apache.xml.dtm.DTMAxisIterator iter245 = document.getTypedAxisIterator(2, 15);
            org.apache.xml.dtm.DTMAxisIterator iter246 = document.getNodeValueIterator(new org.apache.xalan.xsltc.dom.StepIterator(iter244, iter245), 1, "strength", true);
            org.apache.xml.dtm.DTMAxisIterator iter247 = document.getTypedAxisIterator(2, 17);
            org.apache.xalan.xsltc.dom.StepIterator iter248 = new org.apache.xalan.xsltc.dom.StepIterator(iter246, iter247);
            org.apache.xml.dtm.DTMAxisIterator iter249 = iter248.setStartNode(collator);
            document.characters(iter249.next(), nestedHandler171);
            // strength and decomposition are added as attributes on every collator, read from the
            // collator's strength and decomposition type 14 children and their attribute 17; there
            // is no test for those children first.
            nestedHandler172.addUniqueAttribute("strength", nestedHandler171.getValue(), 0);
            handler = nestedHandler172;
            org.apache.xml.serializer.SerializationHandler nestedHandler174 = handler;
            org.apache.xalan.xsltc.runtime.StringValueHandler nestedHandler173 = super.stringValueHandler;
            org.apache.xml.dtm.DTMAxisIterator iter250 = document.getTypedAxisIterator(3, 14);
            org.apache.xml.dtm.DTMAxisIterator iter251 = document.getTypedAxisIterator(2, 15);
            org.apache.xml.dtm.DTMAxisIterator iter252 = document.getNodeValueIterator(new org.apache.xalan.xsltc.dom.StepIterator(iter250, iter251), 1, "decomposition", true);
            org.apache.xml.dtm.DTMAxisIterator iter253 = document.getTypedAxisIterator(2, 17);
            org.apache.xalan.xsltc.dom.StepIterator iter254 = new org.apache.xalan.xsltc.dom.StepIterator(iter252, iter253);
            org.apache.xml.dtm.DTMAxisIterator iter255 = iter254.setStartNode(collator);
            document.characters(iter255.next(), nestedHandler173);
            nestedHandler174.addUniqueAttribute("decomposition", nestedHandler173.getValue(), 0);
            handler = nestedHandler174;
            
            // description, collator-alias and locale-language are always written; locale-country
            // and locale-variant below depend on their own tests.
            handler.startElement("description"); 
            { 
            org.apache.xml.dtm.DTMAxisIterator iter256 = document.getTypedAxisIterator(3, 14);
            org.apache.xml.dtm.DTMAxisIterator iter257 = document.getTypedAxisIterator(2, 15);
            org.apache.xml.dtm.DTMAxisIterator iter258 = document.getNodeValueIterator(new org.apache.xalan.xsltc.dom.StepIterator(iter256, iter257), 1, "description", true);
            org.apache.xml.dtm.DTMAxisIterator iter259 = document.getTypedAxisIterator(2, 17);
            org.apache.xalan.xsltc.dom.StepIterator iter260 = new org.apache.xalan.xsltc.dom.StepIterator(iter258, iter259);
            document.characters(iter260.setStartNode(collator).next(), handler);
            }
            handler.endElement("description"); 
            handler.startElement("collator-alias"); 
            { 
            org.apache.xml.dtm.DTMAxisIterator iter261 = document.getTypedAxisIterator(3, 14);
            org.apache.xml.dtm.DTMAxisIterator iter262 = document.getTypedAxisIterator(2, 15);
            org.apache.xml.dtm.DTMAxisIterator iter263 = document.getNodeValueIterator(new org.apache.xalan.xsltc.dom.StepIterator(iter261, iter262), 1, "collatorAlias", true);
            org.apache.xml.dtm.DTMAxisIterator iter264 = document.getTypedAxisIterator(2, 17);
            org.apache.xalan.xsltc.dom.StepIterator iter265 = new org.apache.xalan.xsltc.dom.StepIterator(iter263, iter264);
            document.characters(iter265.setStartNode(collator).next(), handler);
            }
            handler.endElement("collator-alias"); 
            handler.startElement("locale-language"); 
            { 
            org.apache.xml.dtm.DTMAxisIterator iter266 = document.getTypedAxisIterator(3, 14);
            org.apache.xml.dtm.DTMAxisIterator iter267 = document.getTypedAxisIterator(2, 15);
            org.apache.xml.dtm.DTMAxisIterator iter268 = document.getNodeValueIterator(new org.apache.xalan.xsltc.dom.StepIterator(iter266, iter267), 1, "localeLanguage", true);
            org.apache.xml.dtm.DTMAxisIterator iter269 = document.getTypedAxisIterator(2, 17);
            org.apache.xalan.xsltc.dom.StepIterator iter270 = new org.apache.xalan.xsltc.dom.StepIterator(iter268, iter269);
            document.characters(iter270.setStartNode(collator).next(), handler);
            }
            handler.endElement("locale-language"); 
              
            {
            // locale-country is written only when cnfIter272 keeps at least one type 14 child of
            // the collator; its text then comes from the localeCountry child's attribute 17.
            org.apache.xml.dtm.DTMAxisIterator iter271 = document.getTypedAxisIterator(3, 14);
            profile_spec_jar$0 cnfIter272 = new profile_spec_jar$0();
            org.apache.xalan.xsltc.dom.CurrentNodeListIterator iter272 = new org.apache.xalan.xsltc.dom.CurrentNodeListIterator(iter271, cnfIter272, collator, this);
            org.apache.xml.dtm.DTMAxisIterator iter273 = iter272.setStartNode(collator);
            if ( iter273.next() >= 0 )
            {
              handler.startElement("locale-country"); 
              { 
              org.apache.xml.dtm.DTMAxisIterator iter274 = document.getTypedAxisIterator(3, 14);
              org.apache.xml.dtm.DTMAxisIterator iter275 = document.getTypedAxisIterator(2, 15);
              org.apache.xml.dtm.DTMAxisIterator iter276 = document.getNodeValueIterator(new org.apache.xalan.xsltc.dom.StepIterator(iter274, iter275), 1, "localeCountry", true);
              org.apache.xml.dtm.DTMAxisIterator iter277 = document.getTypedAxisIterator(2, 17);
              org.apache.xalan.xsltc.dom.StepIterator iter278 = new org.apache.xalan.xsltc.dom.StepIterator(iter276, iter277);
              document.characters(iter278.setStartNode(collator).next(), handler);
              }
              handler.endElement("locale-country"); 
            }
            } 
              
            {
            // locale-variant follows the same rule, decided by cnfIter280 and read from the
            // localeVariant child.
            org.apache.xml.dtm.DTMAxisIterator iter279 = document.getTypedAxisIterator(3, 14);
            profile_spec_jar$1 cnfIter280 = new profile_spec_jar$1();
            org.apache.xalan.xsltc.dom.CurrentNodeListIterator iter280 = new org.apache.xalan.xsltc.dom.CurrentNodeListIterator(iter279, cnfIter280, collator, this);
            org.apache.xml.dtm.DTMAxisIterator iter281 = iter280.setStartNode(collator);
            if ( iter281.next() >= 0 )
            {
              handler.startElement("locale-variant"); 
              { 
              org.apache.xml.dtm.DTMAxisIterator iter282 = document.getTypedAxisIterator(3, 14);
              org.apache.xml.dtm.DTMAxisIterator iter283 = document.getTypedAxisIterator(2, 15);
              org.apache.xml.dtm.DTMAxisIterator iter284 = document.getNodeValueIterator(new org.apache.xalan.xsltc.dom.StepIterator(iter282, iter283), 1, "localeVariant", true);
              org.apache.xml.dtm.DTMAxisIterator iter285 = document.getTypedAxisIterator(2, 17);
              org.apache.xalan.xsltc.dom.StepIterator iter286 = new org.apache.xalan.xsltc.dom.StepIterator(iter284, iter285);
              document.characters(iter286.setStartNode(collator).next(), handler);
              }
              handler.endElement("locale-variant"); 
            }
            }
            
            // Closes collator through nestedHandler183, the handler captured before the two
            // attributes were added.
            nestedHandler183.endElement("collator"); 
            
          }
          }
          
          // profile-classes always holds a profile-cmp-interface element; the local, management,
          // abstract-class, table and usage-parameter sections after it are each written only when
          // their own test finds a node.
          org.apache.xml.serializer.SerializationHandler nestedHandler184 = handler;
          nestedHandler184.startElement("profile-classes"); 
          
          org.apache.xml.serializer.SerializationHandler handler452 = handler;
          handler452.startElement("profile-cmp-interface"); 
          
          handler.startElement("profile-cmp-interface-name"); 
          // cloneIterator replays the cached cmpInterface value without moving iter168, which
          // cnfIter448 also reads below.
          document.characters(iter168.cloneIterator().next(), handler);
          handler.endElement("profile-cmp-interface-name"); 
          
          {
          // CMP fields are found from the document root: its type 20 children, their type 14
          // children kept by cnfIter448 given the cmpInterface value, then those nodes' type 16
          // children with attribute 15 ProfileCMPField. The AbsoluteIterator makes the start node
          // irrelevant, so fields can come from anywhere in the input, not only from below this
          // annotation.
          org.apache.xml.dtm.DTMAxisIterator iter446 = document.getTypedAxisIterator(3, 20);
          org.apache.xml.dtm.DTMAxisIterator iter447 = document.getTypedAxisIterator(3, 14);
          profile_spec_jar$2 cnfIter448 = new profile_spec_jar$2();
          cnfIter448.cmpInterface = iter168;
          org.apache.xalan.xsltc.dom.CurrentNodeListIterator iter448 = new org.apache.xalan.xsltc.dom.CurrentNodeListIterator(iter447, cnfIter448, profileSpecAnn, this);
          org.apache.xalan.xsltc.dom.StepIterator iter449 = new org.apache.xalan.xsltc.dom.StepIterator(iter446, iter448);
          org.apache.xml.dtm.DTMAxisIterator iter450 = document.getTypedAxisIterator(3, 16);
          org.apache.xml.dtm.DTMAxisIterator iter451 = document.getTypedAxisIterator(2, 15);
          org.apache.xml.dtm.DTMAxisIterator iter452 = document.getNodeValueIterator(new org.apache.xalan.xsltc.dom.StepIterator(iter450, iter451), 1, "mobi.evrevan.javax.slee.annotation.ProfileCMPField", true);
          org.apache.xalan.xsltc.dom.StepIterator iter453 = new org.apache.xalan.xsltc.dom.StepIterator(iter449, iter452);
          org.apache.xml.dtm.DTMAxisIterator iter454 = ((org.apache.xalan.xsltc.dom.AbsoluteIterator) new org.apache.xalan.xsltc.dom.AbsoluteIterator(iter453)).setStartNode(profileSpecAnn);
          
          int cmpField = 0;
          while ( (cmpField = iter454.next()) > 0 )
          { 
            org.apache.xml.serializer.SerializationHandler nestedHandler177 = handler;
            nestedHandler177.startElement("cmp-field"); 
            
            org.apache.xml.serializer.SerializationHandler nestedHandler176 = handler;
            org.apache.xalan.xsltc.runtime.StringValueHandler nestedHandler175 = super.stringValueHandler;
            org.apache.xml.dtm.DTMAxisIterator iter262 = document.getTypedAxisIterator(3, 14);
            org.apache.xml.dtm.DTMAxisIterator iter263 = document.getTypedAxisIterator(2, 15);
            org.apache.xml.dtm.DTMAxisIterator iter264 = document.getNodeValueIterator(new org.apache.xalan.xsltc.dom.StepIterator(iter262, iter263), 1, "unique", true);
            org.apache.xml.dtm.DTMAxisIterator iter265 = document.getTypedAxisIterator(2, 17);
            org.apache.xalan.xsltc.dom.StepIterator iter266 = new org.apache.xalan.xsltc.dom.StepIterator(iter264, iter265);
            org.apache.xml.dtm.DTMAxisIterator iter267 = iter266.setStartNode(cmpField);
            document.characters(iter267.next(), nestedHandler175);
            // unique is added on every cmp-field from the unique child's attribute 17;
            // cmp-field-name is then read from the field's own attribute 19.
            nestedHandler176.addUniqueAttribute("unique", nestedHandler175.getValue(), 0);
            handler = nestedHandler176;
            handler.startElement("cmp-field-name"); 
            document.characters(document.getTypedAxisIterator(2, 19).setStartNode(cmpField).next(), handler);
            handler.endElement("cmp-field-name"); 
            
            {
            org.apache.xml.dtm.DTMAxisIterator iter247 = document.getTypedAxisIterator(3, 14);
            profile_spec_jar$3 cnfIter248 = new profile_spec_jar$3();
            org.apache.xalan.xsltc.dom.CurrentNodeListIterator iter248 = new org.apache.xalan.xsltc.dom.CurrentNodeListIterator(iter247, cnfIter248, cmpField, this);
            org.apache.xml.dtm.DTMAxisIterator iter249 = iter248.setStartNode(cmpField);
            // index-hint is written only when cnfIter248 keeps a type 14 child of the field; its
            // query-operator attribute reads attribute 19 of the indexHint child, not attribute 17
            // as most values in this method do.
            if ( iter249.next() >= 0 )
            {
              org.apache.xml.serializer.SerializationHandler nestedHandler178 = handler;
              nestedHandler178.startElement("index-hint"); 
              
              org.apache.xml.serializer.SerializationHandler nestedHandler179 = handler;
              org.apache.xalan.xsltc.runtime.StringValueHandler nestedHandler180 = super.stringValueHandler;
              org.apache.xml.dtm.DTMAxisIterator iter250 = document.getTypedAxisIterator(3, 14);
              org.apache.xml.dtm.DTMAxisIterator iter251 = document.getTypedAxisIterator(2, 15);
              org.apache.xml.dtm.DTMAxisIterator iter252 = document.getNodeValueIterator(new org.apache.xalan.xsltc.dom.StepIterator(iter250, iter251), 1, "indexHint", true);
              org.apache.xml.dtm.DTMAxisIterator iter253 = document.getTypedAxisIterator(2, 19);
              org.apache.xalan.xsltc.dom.StepIterator iter254 = new org.apache.xalan.xsltc.dom.StepIterator(iter252, iter253);
              org.apache.xml.dtm.DTMAxisIterator iter255 = iter254.setStartNode(cmpField);
              document.characters(iter255.next(), nestedHandler180);
              nestedHandler179.addUniqueAttribute("query-operator", nestedHandler180.getValue(), 0);
              handler = nestedHandler179;
              
              // index-hint is closed right after its attribute is added, so it is always an empty
              // element.
              nestedHandler178.endElement("index-hint"); 
              
            }
            }
            
            nestedHandler177.endElement("cmp-field"); 
            
          }
          }
          
          handler452.endElement("profile-cmp-interface"); 
          
          {
          // profile-local-interface is written only when cnfIter243 keeps a type 14 child of the
          // annotation; isolate-security-permissions is then always added, and the name comes from
          // the localInterface child's attribute 17.
          org.apache.xml.dtm.DTMAxisIterator iter242 = document.getTypedAxisIterator(3, 14);
          profile_spec_jar$4 cnfIter243 = new profile_spec_jar$4();
          org.apache.xalan.xsltc.dom.CurrentNodeListIterator iter243 = new org.apache.xalan.xsltc.dom.CurrentNodeListIterator(iter242, cnfIter243, profileSpecAnn, this);
          org.apache.xml.dtm.DTMAxisIterator iter244 = iter243.setStartNode(profileSpecAnn);
          if ( iter244.next() >= 0 )
          {
            org.apache.xml.serializer.SerializationHandler nestedHandler180 = handler;
            nestedHandler180.startElement("profile-local-interface"); 
            
            org.apache.xml.serializer.SerializationHandler nestedHandler179 = handler;
            org.apache.xalan.xsltc.runtime.StringValueHandler nestedHandler178 = super.stringValueHandler;
            org.apache.xml.dtm.DTMAxisIterator iter245 = document.getTypedAxisIterator(3, 14);
            org.apache.xml.dtm.DTMAxisIterator iter246 = document.getTypedAxisIterator(2, 15);
            org.apache.xml.dtm.DTMAxisIterator iter247 = document.getNodeValueIterator(new org.apache.xalan.xsltc.dom.StepIterator(iter245, iter246), 1, "isolateSecurityPermissions", true);
            org.apache.xml.dtm.DTMAxisIterator iter248 = document.getTypedAxisIterator(2, 17);
            org.apache.xalan.xsltc.dom.StepIterator iter249 = new org.apache.xalan.xsltc.dom.StepIterator(iter247, iter248);
            org.apache.xml.dtm.DTMAxisIterator iter250 = iter249.setStartNode(profileSpecAnn);
            document.characters(iter250.next(), nestedHandler178);
            nestedHandler179.addUniqueAttribute("isolate-security-permissions", nestedHandler178.getValue(), 0);
            handler = nestedHandler179;
            
            handler.startElement("profile-local-interface-name"); 
            { 
            org.apache.xml.dtm.DTMAxisIterator iter251 = document.getTypedAxisIterator(3, 14);
            org.apache.xml.dtm.DTMAxisIterator iter252 = document.getTypedAxisIterator(2, 15);
            org.apache.xml.dtm.DTMAxisIterator iter253 = document.getNodeValueIterator(new org.apache.xalan.xsltc.dom.StepIterator(iter251, iter252), 1, "localInterface", true);
            org.apache.xml.dtm.DTMAxisIterator iter254 = document.getTypedAxisIterator(2, 17);
            org.apache.xalan.xsltc.dom.StepIterator iter255 = new org.apache.xalan.xsltc.dom.StepIterator(iter253, iter254);
            document.characters(iter255.setStartNode(profileSpecAnn).next(), handler);
            }
            handler.endElement("profile-local-interface-name"); 
            
            nestedHandler180.endElement("profile-local-interface"); 
            
          }
          }
          
          {
          // This test differs from the other optional sections: the kept type 14 children must
          // also have attribute 17, since the step to attribute 17 is part of the existence check.
          org.apache.xml.dtm.DTMAxisIterator iter256 = document.getTypedAxisIterator(3, 14);
          profile_spec_jar$5 cnfIter257 = new profile_spec_jar$5();
          org.apache.xalan.xsltc.dom.CurrentNodeListIterator iter257 = new org.apache.xalan.xsltc.dom.CurrentNodeListIterator(iter256, cnfIter257, profileSpecAnn, this);
          org.apache.xml.dtm.DTMAxisIterator iter258 = document.getTypedAxisIterator(2, 17);
          org.apache.xalan.xsltc.dom.StepIterator iter259 = new org.apache.xalan.xsltc.dom.StepIterator(iter257, iter258);
          org.apache.xml.dtm.DTMAxisIterator iter260 = iter259.setStartNode(profileSpecAnn);
          if ( iter260.next() >= 0 )
          {
            org.apache.xml.serializer.SerializationHandler nestedHandler181 = handler;
            nestedHandler181.startElement("profile-management-interface"); 
            
            handler.startElement("profile-management-interface-name"); 
            { 
            org.apache.xml.dtm.DTMAxisIterator iter261 = document.getTypedAxisIterator(3, 14);
            org.apache.xml.dtm.DTMAxisIterator iter262 = document.getTypedAxisIterator(2, 15);
            org.apache.xml.dtm.DTMAxisIterator iter263 = document.getNodeValueIterator(new org.apache.xalan.xsltc.dom.StepIterator(iter261, iter262), 1, "managementInterface", true);
            org.apache.xml.dtm.DTMAxisIterator iter264 = document.getTypedAxisIterator(2, 17);
            org.apache.xalan.xsltc.dom.StepIterator iter265 = new org.apache.xalan.xsltc.dom.StepIterator(iter263, iter264);
            document.characters(iter265.setStartNode(profileSpecAnn).next(), handler);
            }
            handler.endElement("profile-management-interface-name"); 
            
            nestedHandler181.endElement("profile-management-interface"); 
            
          }
          }
          
          {
          org.apache.xml.dtm.DTMAxisIterator iter261 = document.getTypedAxisIterator(3, 14);
          profile_spec_jar$6 cnfIter262 = new profile_spec_jar$6();
          org.apache.xalan.xsltc.dom.CurrentNodeListIterator iter262 = new org.apache.xalan.xsltc.dom.CurrentNodeListIterator(iter261, cnfIter262, profileSpecAnn, this);
          org.apache.xml.dtm.DTMAxisIterator iter263 = iter262.setStartNode(profileSpecAnn);
          if ( iter263.next() >= 0 )
          {
            org.apache.xml.serializer.SerializationHandler nestedHandler183 = handler;
            nestedHandler183.startElement("profile-abstract-class"); 
            
            {
            // Looks at the annotation's parent (axis 10) for a type 16 child with attribute 15
            // Reentrant, a sibling of the annotation; when one exists, reentrant True is added
            // before the name element starts.
            org.apache.xml.dtm.DTMAxisIterator iter264 = document.getAxisIterator(10);
            org.apache.xml.dtm.DTMAxisIterator iter265 = document.getTypedAxisIterator(3, 16);
            org.apache.xml.dtm.DTMAxisIterator iter266 = document.getTypedAxisIterator(2, 15);
            org.apache.xml.dtm.DTMAxisIterator iter267 = document.getNodeValueIterator(new org.apache.xalan.xsltc.dom.StepIterator(iter265, iter266), 1, "mobi.evrevan.javax.slee.annotation.Reentrant", true);
            org.apache.xalan.xsltc.dom.StepIterator iter268 = new org.apache.xalan.xsltc.dom.StepIterator(iter264, iter267);
            org.apache.xml.dtm.DTMAxisIterator iter269 = iter268.setStartNode(profileSpecAnn);
            if ( (iter269.next() >= 0) )
            { 
              org.apache.xml.serializer.SerializationHandler nestedHandler182 = handler;
              nestedHandler182.addAttribute("reentrant", "True");
              handler = nestedHandler182;
            } 
            }
             
            handler.startElement("profile-abstract-class-name"); 
            { 
            org.apache.xml.dtm.DTMAxisIterator iter270 = document.getTypedAxisIterator(3, 14);
            org.apache.xml.dtm.DTMAxisIterator iter271 = document.getTypedAxisIterator(2, 15);
            org.apache.xml.dtm.DTMAxisIterator iter272 = document.getNodeValueIterator(new org.apache.xalan.xsltc.dom.StepIterator(iter270, iter271), 1, "abstractClass", true);
            org.apache.xml.dtm.DTMAxisIterator iter273 = document.getTypedAxisIterator(2, 17);
            org.apache.xalan.xsltc.dom.StepIterator iter274 = new org.apache.xalan.xsltc.dom.StepIterator(iter272, iter273);
            document.characters(iter274.setStartNode(profileSpecAnn).next(), handler);
            }
            handler.endElement("profile-abstract-class-name"); 
            
            nestedHandler183.endElement("profile-abstract-class"); 
            
          }
          }
          
          {
          // The table-interface section is gated by cnfIter265; its name is read again from the
          // tableInterface child rather than from the cached iter167.
          org.apache.xml.dtm.DTMAxisIterator iter264 = document.getTypedAxisIterator(3, 14);
          profile_spec_jar$7 cnfIter265 = new profile_spec_jar$7();
          org.apache.xalan.xsltc.dom.CurrentNodeListIterator iter265 = new org.apache.xalan.xsltc.dom.CurrentNodeListIterator(iter264, cnfIter265, profileSpecAnn, this);
          org.apache.xml.dtm.DTMAxisIterator iter266 = iter265.setStartNode(profileSpecAnn);
          if ( iter266.next() >= 0 )
          {
            org.apache.xml.serializer.SerializationHandler nestedHandler186 = handler;
            nestedHandler186.startElement("profile-table-interface"); 
            
            handler.startElement("profile-table-interface-name"); 
            { 
            org.apache.xml.dtm.DTMAxisIterator iter267 = document.getTypedAxisIterator(3, 14);
            org.apache.xml.dtm.DTMAxisIterator iter268 = document.getTypedAxisIterator(2, 15);
            org.apache.xml.dtm.DTMAxisIterator iter269 = document.getNodeValueIterator(new org.apache.xalan.xsltc.dom.StepIterator(iter267, iter268), 1, "tableInterface", true);
            org.apache.xml.dtm.DTMAxisIterator iter270 = document.getTypedAxisIterator(2, 17);
            org.apache.xalan.xsltc.dom.StepIterator iter271 = new org.apache.xalan.xsltc.dom.StepIterator(iter269, iter270);
            document.characters(iter271.setStartNode(profileSpecAnn).next(), handler);
            }
            handler.endElement("profile-table-interface-name"); 
            
            nestedHandler186.endElement("profile-table-interface"); 
            
          }
          }
          
          {
          // The usage-parameters section is gated by cnfIter268; inside it, iter216 caches the
          // usageParametersInterface value so that cnfIter285 and cnfIter293 can both compare
          // against it.
          org.apache.xml.dtm.DTMAxisIterator iter267 = document.getTypedAxisIterator(3, 14);
          profile_spec_jar$8 cnfIter268 = new profile_spec_jar$8();
          org.apache.xalan.xsltc.dom.CurrentNodeListIterator iter268 = new org.apache.xalan.xsltc.dom.CurrentNodeListIterator(iter267, cnfIter268, profileSpecAnn, this);
          org.apache.xml.dtm.DTMAxisIterator iter269 = iter268.setStartNode(profileSpecAnn);
          if ( iter269.next() >= 0 )
          {
            {
            org.apache.xml.dtm.DTMAxisIterator iter270 = document.getTypedAxisIterator(3, 14);
            org.apache.xml.dtm.DTMAxisIterator iter271 = document.getTypedAxisIterator(2, 15);
            org.apache.xml.dtm.DTMAxisIterator iter272 = document.getNodeValueIterator(new org.apache.xalan.xsltc.dom.StepIterator(iter270, iter271), 1, "usageParametersInterface", true);
            org.apache.xml.dtm.DTMAxisIterator iter273 = document.getTypedAxisIterator(2, 17);
            org.apache.xalan.xsltc.dom.StepIterator iter274 = new org.apache.xalan.xsltc.dom.StepIterator(iter272, iter273);
            org.apache.xml.dtm.DTMAxisIterator nestedIter216 = new org.apache.xalan.xsltc.dom.CachedNodeListIterator(iter274);
            org.apache.xml.dtm.DTMAxisIterator iter216 = nestedIter216.setStartNode(profileSpecAnn);
            org.apache.xml.serializer.SerializationHandler nestedHandler185 = handler;
            nestedHandler185.startElement("profile-usage-parameters-interface"); 
            
            // First node set, cached as iter217: from the root, type 20 children, their type 14
            // children whose attribute 21 is INTERFACE, those nodes' type 16
            // UsageParametersInterface children, then type 14 children kept by cnfIter285 and type
            // 16 children kept by cnfIter288.
            org.apache.xml.dtm.DTMAxisIterator iter275 = document.getTypedAxisIterator(3, 20);
            org.apache.xml.dtm.DTMAxisIterator iter276 = document.getTypedAxisIterator(3, 14);
            org.apache.xml.dtm.DTMAxisIterator iter277 = document.getTypedAxisIterator(2, 21);
            org.apache.xml.dtm.DTMAxisIterator iter278 = document.getNodeValueIterator(new org.apache.xalan.xsltc.dom.StepIterator(iter276, iter277), 1, "INTERFACE", true);
            org.apache.xalan.xsltc.dom.StepIterator iter279 = new org.apache.xalan.xsltc.dom.StepIterator(iter275, iter278);
            org.apache.xml.dtm.DTMAxisIterator iter280 = document.getTypedAxisIterator(3, 16);
            org.apache.xml.dtm.DTMAxisIterator iter281 = document.getTypedAxisIterator(2, 15);
            org.apache.xml.dtm.DTMAxisIterator iter282 = document.getNodeValueIterator(new org.apache.xalan.xsltc.dom.StepIterator(iter280, iter281), 1, "mobi.evrevan.javax.slee.annotation.UsageParametersInterface", true);
            org.apache.xalan.xsltc.dom.StepIterator iter283 = new org.apache.xalan.xsltc.dom.StepIterator(iter279, iter282);
            org.apache.xml.dtm.DTMAxisIterator iter284 = document.getTypedAxisIterator(3, 14);
            profile_spec_jar$9 cnfIter285 = new profile_spec_jar$9();
            cnfIter285.usageParametersInterface = iter216;
            org.apache.xalan.xsltc.dom.CurrentNodeListIterator iter285 = new org.apache.xalan.xsltc.dom.CurrentNodeListIterator(iter284, cnfIter285, profileSpecAnn, this);
            org.apache.xalan.xsltc.dom.StepIterator iter286 = new org.apache.xalan.xsltc.dom.StepIterator(iter283, iter285);
            org.apache.xml.dtm.DTMAxisIterator iter287 = document.getTypedAxisIterator(3, 16);
            profile_spec_jar$10 cnfIter288 = new profile_spec_jar$10();
            org.apache.xalan.xsltc.dom.CurrentNodeListIterator iter288 = new org.apache.xalan.xsltc.dom.CurrentNodeListIterator(iter287, cnfIter288, profileSpecAnn, this);
            org.apache.xalan.xsltc.dom.StepIterator iter289 = new org.apache.xalan.xsltc.dom.StepIterator(iter286, iter288);
            org.apache.xalan.xsltc.dom.AbsoluteIterator iter290 = new org.apache.xalan.xsltc.dom.AbsoluteIterator(iter289);
            org.apache.xml.dtm.DTMAxisIterator nestedIter217 = new org.apache.xalan.xsltc.dom.CachedNodeListIterator(iter290);
            org.apache.xml.dtm.DTMAxisIterator iter217 = nestedIter217.setStartNode(profileSpecAnn);
            // Second node set, cached as iter218: from the root, type 20 children, their type 14
            // children kept by cnfIter293, then type 16 children with attribute 15 UsageParameter.
            org.apache.xml.dtm.DTMAxisIterator iter291 = document.getTypedAxisIterator(3, 20);
            org.apache.xml.dtm.DTMAxisIterator iter292 = document.getTypedAxisIterator(3, 14);
            profile_spec_jar$11 cnfIter293 = new profile_spec_jar$11();
            cnfIter293.usageParametersInterface = iter216;
            org.apache.xalan.xsltc.dom.CurrentNodeListIterator iter293 = new org.apache.xalan.xsltc.dom.CurrentNodeListIterator(iter292, cnfIter293, profileSpecAnn, this);
            org.apache.xalan.xsltc.dom.StepIterator iter294 = new org.apache.xalan.xsltc.dom.StepIterator(iter291, iter293);
            org.apache.xml.dtm.DTMAxisIterator iter295 = document.getTypedAxisIterator(3, 16);
            org.apache.xml.dtm.DTMAxisIterator iter296 = document.getTypedAxisIterator(2, 15);
            org.apache.xml.dtm.DTMAxisIterator iter297 = document.getNodeValueIterator(new org.apache.xalan.xsltc.dom.StepIterator(iter295, iter296), 1, "mobi.evrevan.javax.slee.annotation.UsageParameter", true);
            org.apache.xalan.xsltc.dom.StepIterator iter298 = new org.apache.xalan.xsltc.dom.StepIterator(iter294, iter297);
            org.apache.xalan.xsltc.dom.AbsoluteIterator iter299 = new org.apache.xalan.xsltc.dom.AbsoluteIterator(iter298);
            org.apache.xml.dtm.DTMAxisIterator nestedIter218 = new org.apache.xalan.xsltc.dom.CachedNodeListIterator(iter299);
            org.apache.xml.dtm.DTMAxisIterator iter218 = nestedIter218.setStartNode(profileSpecAnn);
            handler.startElement("profile-usage-parameters-interface-name"); 
            { 
            // Writes the cached interface name through a clone, leaving iter216 in place for the
            // two filters that hold it.
            document.characters(iter216.cloneIterator().next(), handler);
             
            }
            handler.endElement("profile-usage-parameters-interface-name"); 
            
            {
            // UnionIterator merges the two cached sets in document order and returns a node found
            // by both paths once, so such a node yields a single usage-parameter.
            org.apache.xalan.xsltc.dom.UnionIterator iter240 = new org.apache.xalan.xsltc.dom.UnionIterator(document);
            iter240.addIterator(iter217.cloneIterator());
            iter240.addIterator(iter218.cloneIterator());
            String[] order169 = new String[1];
            order169[0] = "ascending";
            String[] type169 = new String[1];
            type169[0] = "text";
            String[] lang169 = new String[1];
            lang169[0] = "";
            String[] caseOrder169 = new String[1];
            caseOrder169[0] = "";
            // One sort key, ascending, text comparison, with empty language and case order; the
            // factory loads the sort record class by the name string, so that string must stay
            // equal to the class's binary name.
            org.apache.xalan.xsltc.dom.NodeSortRecordFactory nestedSortRec169 = new org.apache.xalan.xsltc.dom.NodeSortRecordFactory(document, "mobi.evrevan.javax.slee.translet.profile_spec_jar$12", this, order169, type169, lang169, caseOrder169);
            org.apache.xml.dtm.DTMAxisIterator nestedIter219 = iter240;
            org.apache.xml.dtm.DTMAxisIterator iter219 = new org.apache.xalan.xsltc.dom.SortingIterator(nestedIter219, nestedSortRec169);
            org.apache.xml.dtm.DTMAxisIterator nestedIter220 = iter219.setStartNode(profileSpecAnn);
            int node199 = 0;
            // One usage-parameter per sorted node, with its name attribute taken from the node's
            // attribute 19.
            while ( (node199 = nestedIter220.next()) > 0 )
            {
              org.apache.xml.serializer.SerializationHandler nestedHandler212 = handler;
              nestedHandler212.startElement("usage-parameter"); 
              
              org.apache.xml.serializer.SerializationHandler nestedHandler211 = handler;
              org.apache.xalan.xsltc.runtime.StringValueHandler nestedHandler210 = super.stringValueHandler;
              org.apache.xml.dtm.DTMAxisIterator iter220 = document.getTypedAxisIterator(2, 19);
              org.apache.xml.dtm.DTMAxisIterator iter221 = iter220.setStartNode(node199);
              document.characters(iter221.next(), nestedHandler210);
              nestedHandler211.addAttribute("name", nestedHandler210.getValue());
              handler = nestedHandler211;
              
              {
              org.apache.xml.dtm.DTMAxisIterator iter222 = document.getTypedAxisIterator(3, 14);
              org.apache.xml.dtm.DTMAxisIterator iter223 = document.getTypedAxisIterator(2, 15);
              org.apache.xml.dtm.DTMAxisIterator iter224 = document.getNodeValueIterator(new org.apache.xalan.xsltc.dom.StepIterator(iter222, iter223), 1, "notificationsEnabled", true);
              org.apache.xml.dtm.DTMAxisIterator iter225 = iter224.setStartNode(node199);
              // notifications-enabled is added only when the node has a type 14 child named
              // notificationsEnabled, using that child's attribute 17.
              if ( iter225.next() >= 0 )
              {
                org.apache.xml.serializer.SerializationHandler nestedHandler213 = handler;
                org.apache.xalan.xsltc.runtime.StringValueHandler nestedHandler214 = super.stringValueHandler;
                org.apache.xml.dtm.DTMAxisIterator iter226 = document.getTypedAxisIterator(3, 14);
                org.apache.xml.dtm.DTMAxisIterator iter227 = document.getTypedAxisIterator(2, 15);
                org.apache.xml.dtm.DTMAxisIterator iter228 = document.getNodeValueIterator(new org.apache.xalan.xsltc.dom.StepIterator(iter226, iter227), 1, "notificationsEnabled", true);
                org.apache.xml.dtm.DTMAxisIterator iter230 = document.getTypedAxisIterator(2, 17);
                org.apache.xalan.xsltc.dom.StepIterator iter231 = new org.apache.xalan.xsltc.dom.StepIterator(iter228, iter230);
                org.apache.xml.dtm.DTMAxisIterator iter229 = iter231.setStartNode(node199);
                document.characters(iter229.next(), nestedHandler214);
                nestedHandler213.addAttribute("notifications-enabled", nestedHandler214.getValue());
                handler = nestedHandler213;
              }
              }
              
              nestedHandler212.endElement("usage-parameter"); 
            }
            }
             
            nestedHandler185.endElement("profile-usage-parameters-interface"); 
            
            }
          }
          }
          
          nestedHandler184.endElement("profile-classes"); 
          
          {
          // Env entries: a descendant-or-self walk (axis 5), type 14 nodes kept by cnfIter302
          // given the class name in iter170, then their type 16 children with attribute 15
          // EnvEntry. orderNodes puts the result in document order, the AbsoluteIterator starts
          // the walk at the document root, and each entry is written by the EnvEntry branch of
          // case 16.
          org.apache.xml.dtm.DTMAxisIterator iter300 = document.getAxisIterator(5);
          org.apache.xml.dtm.DTMAxisIterator iter301 = document.getTypedAxisIterator(3, 14);
          profile_spec_jar$13 cnfIter302 = new profile_spec_jar$13();
          cnfIter302.profileSpecClass = iter170;
          org.apache.xalan.xsltc.dom.CurrentNodeListIterator iter302 = new org.apache.xalan.xsltc.dom.CurrentNodeListIterator(iter301, cnfIter302, profileSpecAnn, this);
          org.apache.xalan.xsltc.dom.StepIterator iter303 = new org.apache.xalan.xsltc.dom.StepIterator(iter300, iter302);
          org.apache.xml.dtm.ref.DTMAxisIteratorBase iter304 = (org.apache.xml.dtm.ref.DTMAxisIteratorBase) iter303;
          org.apache.xml.dtm.DTMAxisIterator iter305 = iter304.includeSelf();
          org.apache.xml.dtm.DTMAxisIterator iter306 = document.getTypedAxisIterator(3, 16);
          org.apache.xml.dtm.DTMAxisIterator iter307 = document.getTypedAxisIterator(2, 15);
          org.apache.xml.dtm.DTMAxisIterator iter308 = document.getNodeValueIterator(new org.apache.xalan.xsltc.dom.StepIterator(iter306, iter307), 1, "mobi.evrevan.javax.slee.annotation.EnvEntry", true);
          org.apache.xalan.xsltc.dom.StepIterator iter309 = new org.apache.xalan.xsltc.dom.StepIterator(iter305, iter308);
          org.apache.xml.dtm.DTMAxisIterator iter310 = document.orderNodes(iter309, profileSpecAnn);
          org.apache.xml.dtm.DTMAxisIterator iter311 = ((org.apache.xalan.xsltc.dom.AbsoluteIterator) new org.apache.xalan.xsltc.dom.AbsoluteIterator(iter310)).setStartNode(profileSpecAnn);
          this.applyTemplates(document, iter311, handler);
          }
          
          {
          // Copies nodes unchanged: from the root, type 20 children, type 14 children kept by
          // cnfIter141 given the class name and table-interface values, then all their type 24
          // descendants (axis 4).
          org.apache.xml.dtm.DTMAxisIterator iter139 = document.getTypedAxisIterator(3, 20);
          org.apache.xml.dtm.DTMAxisIterator iter140 = document.getTypedAxisIterator(3, 14);
          profile_spec_jar$14 cnfIter141 = new profile_spec_jar$14();
          cnfIter141.profileSpecClass = iter170;
          cnfIter141.profileTableInterface = iter167;
          org.apache.xalan.xsltc.dom.CurrentNodeListIterator iter141 = new org.apache.xalan.xsltc.dom.CurrentNodeListIterator(iter140, cnfIter141, profileSpecAnn, this);
          org.apache.xalan.xsltc.dom.StepIterator iter142 = new org.apache.xalan.xsltc.dom.StepIterator(iter139, iter141);
          org.apache.xml.dtm.DTMAxisIterator iter143 = document.getTypedAxisIterator(4, 24);
          org.apache.xalan.xsltc.dom.StepIterator iter144 = new org.apache.xalan.xsltc.dom.StepIterator(iter142, iter143);
          org.apache.xml.dtm.DTMAxisIterator iter145 = ((org.apache.xalan.xsltc.dom.AbsoluteIterator) new org.apache.xalan.xsltc.dom.AbsoluteIterator(iter144)).setStartNode(profileSpecAnn);
          
          int sbbClass = 0;
          while((sbbClass = iter145.next()) > 0)
          {
            // document.copy writes the node together with its whole subtree, so that markup passes
            // through without going through any template.
            document.copy(sbbClass, handler);
          }
          }
          
          // profile-hints is always written, with single-profile read from the singleProfileHint
          // child's attribute 17.
          org.apache.xml.serializer.SerializationHandler nestedHandler187 = handler;
          nestedHandler187.startElement("profile-hints"); 
          
          org.apache.xml.serializer.SerializationHandler nestedHandler188 = handler;
          org.apache.xalan.xsltc.runtime.StringValueHandler nestedHandler189 = super.stringValueHandler;
          org.apache.xml.dtm.DTMAxisIterator iter147 = document.getTypedAxisIterator(3, 14);
          org.apache.xml.dtm.DTMAxisIterator iter148 = document.getTypedAxisIterator(2, 15);
          org.apache.xml.dtm.DTMAxisIterator iter149 = document.getNodeValueIterator(new org.apache.xalan.xsltc.dom.StepIterator(iter147, iter148), 1, "singleProfileHint", true);
          org.apache.xml.dtm.DTMAxisIterator iter150 = document.getTypedAxisIterator(2, 17);
          org.apache.xalan.xsltc.dom.StepIterator iter151 = new org.apache.xalan.xsltc.dom.StepIterator(iter149, iter150);
          org.apache.xml.dtm.DTMAxisIterator iter152 = iter151.setStartNode(profileSpecAnn);
          document.characters(iter152.next(), nestedHandler189);
          nestedHandler188.addUniqueAttribute("single-profile", nestedHandler189.getValue(), 0);
          handler = nestedHandler188;
          
          nestedHandler187.endElement("profile-hints"); 
          
          // Closes profile-spec through handler169 and continues, so the annotation node is not
          // also copied.
          handler169.endElement("profile-spec"); 
          continue;
          
        } else {
          // Not a ProfileSpec node: each else level rebinds the same node under a new local name
          // before testing the next class name.
          int resourceTypeRefs = node;
          if (org.apache.xalan.xsltc.runtime.BasisLibrary.compare(
            document.getTypedAxisIterator(2, 15).setStartNode(resourceTypeRefs), "mobi.evrevan.javax.slee.annotation.ResourceAdaptorTypeRef", 0, document)) {
          int resourceTypeRef = resourceTypeRefs;
          // resource-adaptor-type-ref holds name, vendor and version, each from the matching type
          // 14 child's attribute 17; this element has no description.
          handler.startElement("resource-adaptor-type-ref"); 
          
          handler.startElement("resource-adaptor-type-name"); 
          { 
          org.apache.xml.dtm.DTMAxisIterator iter45 = document.getTypedAxisIterator(3, 14);
          org.apache.xml.dtm.DTMAxisIterator iter46 = document.getTypedAxisIterator(2, 15);
          org.apache.xml.dtm.DTMAxisIterator iter47 = document.getNodeValueIterator(new org.apache.xalan.xsltc.dom.StepIterator(iter45, iter46), 1, "name", true);
          org.apache.xml.dtm.DTMAxisIterator iter48 = document.getTypedAxisIterator(2, 17);
          org.apache.xalan.xsltc.dom.StepIterator iter49 = new org.apache.xalan.xsltc.dom.StepIterator(iter47, iter48);
          document.characters(iter49.setStartNode(resourceTypeRef).next(), handler);
          }
          handler.endElement("resource-adaptor-type-name"); 
          
          handler.startElement("resource-adaptor-type-vendor"); 
          { 
          org.apache.xml.dtm.DTMAxisIterator iter50 = document.getTypedAxisIterator(3, 14);
          org.apache.xml.dtm.DTMAxisIterator iter51 = document.getTypedAxisIterator(2, 15);
          org.apache.xml.dtm.DTMAxisIterator iter52 = document.getNodeValueIterator(new org.apache.xalan.xsltc.dom.StepIterator(iter50, iter51), 1, "vendor", true);
          org.apache.xml.dtm.DTMAxisIterator iter53 = document.getTypedAxisIterator(2, 17);
          org.apache.xalan.xsltc.dom.StepIterator iter54 = new org.apache.xalan.xsltc.dom.StepIterator(iter52, iter53);
          document.characters(iter54.setStartNode(resourceTypeRef).next(), handler);
          }
          handler.endElement("resource-adaptor-type-vendor"); 
          
          handler.startElement("resource-adaptor-type-version"); 
          { 
          org.apache.xml.dtm.DTMAxisIterator iter55 = document.getTypedAxisIterator(3, 14);
          org.apache.xml.dtm.DTMAxisIterator iter56 = document.getTypedAxisIterator(2, 15);
          org.apache.xml.dtm.DTMAxisIterator iter57 = document.getNodeValueIterator(new org.apache.xalan.xsltc.dom.StepIterator(iter55, iter56), 1, "version", true);
          org.apache.xml.dtm.DTMAxisIterator iter58 = document.getTypedAxisIterator(2, 17);
          org.apache.xalan.xsltc.dom.StepIterator iter59 = new org.apache.xalan.xsltc.dom.StepIterator(iter57, iter58);
          document.characters(iter59.setStartNode(resourceTypeRef).next(), handler);
          }
          handler.endElement("resource-adaptor-type-version"); 
          
          handler.endElement("resource-adaptor-type-ref"); 
          continue;
          
        } else {
          // This branch writes description, name, vendor and version; applyTemplates1 writes the
          // same element with an extra profile-spec-alias.
          int profileSpecRef = resourceTypeRefs;
          if (org.apache.xalan.xsltc.runtime.BasisLibrary.compare(
            document.getTypedAxisIterator(2, 15).setStartNode(profileSpecRef), "mobi.evrevan.javax.slee.annotation.ProfileSpecRef", 0, document)) {
          int profileRef = profileSpecRef;
          handler.startElement("profile-spec-ref"); 
          
          handler.startElement("description"); 
          { 
          org.apache.xml.dtm.DTMAxisIterator iter60 = document.getTypedAxisIterator(3, 14);
          org.apache.xml.dtm.DTMAxisIterator iter61 = document.getTypedAxisIterator(2, 15);
          org.apache.xml.dtm.DTMAxisIterator iter62 = document.getNodeValueIterator(new org.apache.xalan.xsltc.dom.StepIterator(iter60, iter61), 1, "description", true);
          org.apache.xml.dtm.DTMAxisIterator iter63 = document.getTypedAxisIterator(2, 17);
          org.apache.xalan.xsltc.dom.StepIterator iter64 = new org.apache.xalan.xsltc.dom.StepIterator(iter62, iter63);
          document.characters(iter64.setStartNode(profileRef).next(), handler);
          }
          handler.endElement("description"); 
          
          handler.startElement("profile-spec-name"); 
          { 
          org.apache.xml.dtm.DTMAxisIterator iter65 = document.getTypedAxisIterator(3, 14);
          org.apache.xml.dtm.DTMAxisIterator iter66 = document.getTypedAxisIterator(2, 15);
          org.apache.xml.dtm.DTMAxisIterator iter67 = document.getNodeValueIterator(new org.apache.xalan.xsltc.dom.StepIterator(iter65, iter66), 1, "name", true);
          org.apache.xml.dtm.DTMAxisIterator iter68 = document.getTypedAxisIterator(2, 17);
          org.apache.xalan.xsltc.dom.StepIterator iter69 = new org.apache.xalan.xsltc.dom.StepIterator(iter67, iter68);
          document.characters(iter69.setStartNode(profileRef).next(), handler);
          }
          handler.endElement("profile-spec-name"); 
          
          handler.startElement("profile-spec-vendor"); 
          { 
          org.apache.xml.dtm.DTMAxisIterator iter70 = document.getTypedAxisIterator(3, 14);
          org.apache.xml.dtm.DTMAxisIterator iter71 = document.getTypedAxisIterator(2, 15);
          org.apache.xml.dtm.DTMAxisIterator iter72 = document.getNodeValueIterator(new org.apache.xalan.xsltc.dom.StepIterator(iter70, iter71), 1, "vendor", true);
          org.apache.xml.dtm.DTMAxisIterator iter73 = document.getTypedAxisIterator(2, 17);
          org.apache.xalan.xsltc.dom.StepIterator iter74 = new org.apache.xalan.xsltc.dom.StepIterator(iter72, iter73);
          document.characters(iter74.setStartNode(profileRef).next(), handler);
          }
          handler.endElement("profile-spec-vendor"); 
          
          handler.startElement("profile-spec-version"); 
          { 
          org.apache.xml.dtm.DTMAxisIterator iter75 = document.getTypedAxisIterator(3, 14);
          org.apache.xml.dtm.DTMAxisIterator iter76 = document.getTypedAxisIterator(2, 15);
          org.apache.xml.dtm.DTMAxisIterator iter77 = document.getNodeValueIterator(new org.apache.xalan.xsltc.dom.StepIterator(iter75, iter76), 1, "version", true);
          org.apache.xml.dtm.DTMAxisIterator iter78 = document.getTypedAxisIterator(2, 17);
          org.apache.xalan.xsltc.dom.StepIterator iter79 = new org.apache.xalan.xsltc.dom.StepIterator(iter77, iter78);
          document.characters(iter79.setStartNode(profileRef).next(), handler);
          }
          handler.endElement("profile-spec-version"); 
          
          handler.endElement("profile-spec-ref"); 
          continue;
          
        } else {
          // sbb-ref adds sbb-alias, read from the alias child, after the description, name, vendor
          // and version values.
          int sbbRefs = profileSpecRef;
          if (org.apache.xalan.xsltc.runtime.BasisLibrary.compare(
            document.getTypedAxisIterator(2, 15).setStartNode(sbbRefs), "mobi.evrevan.javax.slee.annotation.SbbRef", 0, document)) {
          int sbbRef = sbbRefs;
          handler.startElement("sbb-ref"); 
          
          handler.startElement("description"); 
          { 
          org.apache.xml.dtm.DTMAxisIterator iter85 = document.getTypedAxisIterator(3, 14);
          org.apache.xml.dtm.DTMAxisIterator iter86 = document.getTypedAxisIterator(2, 15);
          org.apache.xml.dtm.DTMAxisIterator iter87 = document.getNodeValueIterator(new org.apache.xalan.xsltc.dom.StepIterator(iter85, iter86), 1, "description", true);
          org.apache.xml.dtm.DTMAxisIterator iter88 = document.getTypedAxisIterator(2, 17);
          org.apache.xalan.xsltc.dom.StepIterator iter89 = new org.apache.xalan.xsltc.dom.StepIterator(iter87, iter88);
          document.characters(iter89.setStartNode(sbbRef).next(), handler);
          }
          handler.endElement("description"); 
          
          handler.startElement("sbb-name"); 
          { 
          org.apache.xml.dtm.DTMAxisIterator iter90 = document.getTypedAxisIterator(3, 14);
          org.apache.xml.dtm.DTMAxisIterator iter91 = document.getTypedAxisIterator(2, 15);
          org.apache.xml.dtm.DTMAxisIterator iter92 = document.getNodeValueIterator(new org.apache.xalan.xsltc.dom.StepIterator(iter90, iter91), 1, "name", true);
          org.apache.xml.dtm.DTMAxisIterator iter93 = document.getTypedAxisIterator(2, 17);
          org.apache.xalan.xsltc.dom.StepIterator iter94 = new org.apache.xalan.xsltc.dom.StepIterator(iter92, iter93);
          document.characters(iter94.setStartNode(sbbRef).next(), handler);
          }
          handler.endElement("sbb-name"); 
          
          handler.startElement("sbb-vendor"); 
          { 
          org.apache.xml.dtm.DTMAxisIterator iter95 = document.getTypedAxisIterator(3, 14);
          org.apache.xml.dtm.DTMAxisIterator iter96 = document.getTypedAxisIterator(2, 15);
          org.apache.xml.dtm.DTMAxisIterator iter97 = document.getNodeValueIterator(new org.apache.xalan.xsltc.dom.StepIterator(iter95, iter96), 1, "vendor", true);
          org.apache.xml.dtm.DTMAxisIterator iter98 = document.getTypedAxisIterator(2, 17);
          org.apache.xalan.xsltc.dom.StepIterator iter99 = new org.apache.xalan.xsltc.dom.StepIterator(iter97, iter98);
          document.characters(iter99.setStartNode(sbbRef).next(), handler);
          }
          handler.endElement("sbb-vendor"); 
          
          handler.startElement("sbb-version"); 
          { 
          org.apache.xml.dtm.DTMAxisIterator iter100 = document.getTypedAxisIterator(3, 14);
          org.apache.xml.dtm.DTMAxisIterator iter101 = document.getTypedAxisIterator(2, 15);
          org.apache.xml.dtm.DTMAxisIterator iter102 = document.getNodeValueIterator(new org.apache.xalan.xsltc.dom.StepIterator(iter100, iter101), 1, "version", true);
          org.apache.xml.dtm.DTMAxisIterator iter103 = document.getTypedAxisIterator(2, 17);
          org.apache.xalan.xsltc.dom.StepIterator iter104 = new org.apache.xalan.xsltc.dom.StepIterator(iter102, iter103);
          document.characters(iter104.setStartNode(sbbRef).next(), handler);
          }
          handler.endElement("sbb-version"); 
          
          handler.startElement("sbb-alias"); 
          { 
          org.apache.xml.dtm.DTMAxisIterator iter105 = document.getTypedAxisIterator(3, 14);
          org.apache.xml.dtm.DTMAxisIterator iter106 = document.getTypedAxisIterator(2, 15);
          org.apache.xml.dtm.DTMAxisIterator iter107 = document.getNodeValueIterator(new org.apache.xalan.xsltc.dom.StepIterator(iter105, iter106), 1, "alias", true);
          org.apache.xml.dtm.DTMAxisIterator iter108 = document.getTypedAxisIterator(2, 17);
          org.apache.xalan.xsltc.dom.StepIterator iter109 = new org.apache.xalan.xsltc.dom.StepIterator(iter107, iter108);
          document.characters(iter109.setStartNode(sbbRef).next(), handler);
          }
          handler.endElement("sbb-alias"); 
          
          handler.endElement("sbb-ref"); 
          continue;
          
        } else {
          // library-ref uses the same description, name, vendor, version layout; it is reached
          // from the libraryRefs selection in the ProfileSpec branch and also when the copy step
          // processes a LibraryRef node's parent.
          int libraryRef = sbbRefs;
          if (org.apache.xalan.xsltc.runtime.BasisLibrary.compare(
            document.getTypedAxisIterator(2, 15).setStartNode(libraryRef), "mobi.evrevan.javax.slee.annotation.LibraryRef", 0, document)) {
          int libraryRefAnn = libraryRef;
          handler.startElement("library-ref"); 
          
          handler.startElement("description"); 
          { 
          org.apache.xml.dtm.DTMAxisIterator iter110 = document.getTypedAxisIterator(3, 14);
          org.apache.xml.dtm.DTMAxisIterator iter111 = document.getTypedAxisIterator(2, 15);
          org.apache.xml.dtm.DTMAxisIterator iter112 = document.getNodeValueIterator(new org.apache.xalan.xsltc.dom.StepIterator(iter110, iter111), 1, "description", true);
          org.apache.xml.dtm.DTMAxisIterator iter113 = document.getTypedAxisIterator(2, 17);
          org.apache.xalan.xsltc.dom.StepIterator iter114 = new org.apache.xalan.xsltc.dom.StepIterator(iter112, iter113);
          document.characters(iter114.setStartNode(libraryRefAnn).next(), handler);
          }
          handler.endElement("description"); 
          
          handler.startElement("library-name"); 
          { 
          org.apache.xml.dtm.DTMAxisIterator iter115 = document.getTypedAxisIterator(3, 14);
          org.apache.xml.dtm.DTMAxisIterator iter116 = document.getTypedAxisIterator(2, 15);
          org.apache.xml.dtm.DTMAxisIterator iter117 = document.getNodeValueIterator(new org.apache.xalan.xsltc.dom.StepIterator(iter115, iter116), 1, "name", true);
          org.apache.xml.dtm.DTMAxisIterator iter118 = document.getTypedAxisIterator(2, 17);
          org.apache.xalan.xsltc.dom.StepIterator iter119 = new org.apache.xalan.xsltc.dom.StepIterator(iter117, iter118);
          document.characters(iter119.setStartNode(libraryRefAnn).next(), handler);
          }
          handler.endElement("library-name"); 
          
          handler.startElement("library-vendor"); 
          { 
          org.apache.xml.dtm.DTMAxisIterator iter120 = document.getTypedAxisIterator(3, 14);
          org.apache.xml.dtm.DTMAxisIterator iter121 = document.getTypedAxisIterator(2, 15);
          org.apache.xml.dtm.DTMAxisIterator iter122 = document.getNodeValueIterator(new org.apache.xalan.xsltc.dom.StepIterator(iter120, iter121), 1, "vendor", true);
          org.apache.xml.dtm.DTMAxisIterator iter123 = document.getTypedAxisIterator(2, 17);
          org.apache.xalan.xsltc.dom.StepIterator iter124 = new org.apache.xalan.xsltc.dom.StepIterator(iter122, iter123);
          document.characters(iter124.setStartNode(libraryRefAnn).next(), handler);
          }
          handler.endElement("library-vendor"); 
          
          handler.startElement("library-version"); 
          { 
          org.apache.xml.dtm.DTMAxisIterator iter125 = document.getTypedAxisIterator(3, 14);
          org.apache.xml.dtm.DTMAxisIterator iter126 = document.getTypedAxisIterator(2, 15);
          org.apache.xml.dtm.DTMAxisIterator iter127 = document.getNodeValueIterator(new org.apache.xalan.xsltc.dom.StepIterator(iter125, iter126), 1, "version", true);
          org.apache.xml.dtm.DTMAxisIterator iter128 = document.getTypedAxisIterator(2, 17);
          org.apache.xalan.xsltc.dom.StepIterator iter129 = new org.apache.xalan.xsltc.dom.StepIterator(iter127, iter128);
          document.characters(iter129.setStartNode(libraryRefAnn).next(), handler);
          }
          handler.endElement("library-version"); 
          
          handler.endElement("library-ref"); 
          continue;
          
        } else {
          // The class name compared here has an extra event package segment, so the test string
          // must match it exactly; the output holds name, vendor and version only.
          int eventTypeRef = libraryRef;
          if (org.apache.xalan.xsltc.runtime.BasisLibrary.compare(
            document.getTypedAxisIterator(2, 15).setStartNode(eventTypeRef), "mobi.evrevan.javax.slee.annotation.event.EventTypeRef", 0, document)) {
          int eventTypeRefAnn = eventTypeRef;
          handler.startElement("event-type-ref"); 
          
          handler.startElement("event-type-name"); 
          { 
          org.apache.xml.dtm.DTMAxisIterator iter130 = document.getTypedAxisIterator(3, 14);
          org.apache.xml.dtm.DTMAxisIterator iter131 = document.getTypedAxisIterator(2, 15);
          org.apache.xml.dtm.DTMAxisIterator iter132 = document.getNodeValueIterator(new org.apache.xalan.xsltc.dom.StepIterator(iter130, iter131), 1, "name", true);
          org.apache.xml.dtm.DTMAxisIterator iter133 = document.getTypedAxisIterator(2, 17);
          org.apache.xalan.xsltc.dom.StepIterator iter134 = new org.apache.xalan.xsltc.dom.StepIterator(iter132, iter133);
          document.characters(iter134.setStartNode(eventTypeRefAnn).next(), handler);
          }
          handler.endElement("event-type-name"); 
          
          handler.startElement("event-type-vendor"); 
          { 
          org.apache.xml.dtm.DTMAxisIterator iter135 = document.getTypedAxisIterator(3, 14);
          org.apache.xml.dtm.DTMAxisIterator iter136 = document.getTypedAxisIterator(2, 15);
          org.apache.xml.dtm.DTMAxisIterator iter137 = document.getNodeValueIterator(new org.apache.xalan.xsltc.dom.StepIterator(iter135, iter136), 1, "vendor", true);
          org.apache.xml.dtm.DTMAxisIterator iter138 = document.getTypedAxisIterator(2, 17);
          org.apache.xalan.xsltc.dom.StepIterator iter139 = new org.apache.xalan.xsltc.dom.StepIterator(iter137, iter138);
          document.characters(iter139.setStartNode(eventTypeRefAnn).next(), handler);
          }
          handler.endElement("event-type-vendor"); 
          
          handler.startElement("event-type-version"); 
          { 
          org.apache.xml.dtm.DTMAxisIterator iter140 = document.getTypedAxisIterator(3, 14);
          org.apache.xml.dtm.DTMAxisIterator iter141 = document.getTypedAxisIterator(2, 15);
          org.apache.xml.dtm.DTMAxisIterator iter142 = document.getNodeValueIterator(new org.apache.xalan.xsltc.dom.StepIterator(iter140, iter141), 1, "version", true);
          org.apache.xml.dtm.DTMAxisIterator iter143 = document.getTypedAxisIterator(2, 17);
          org.apache.xalan.xsltc.dom.StepIterator iter144 = new org.apache.xalan.xsltc.dom.StepIterator(iter142, iter143);
          document.characters(iter144.setStartNode(eventTypeRefAnn).next(), handler);
          }
          handler.endElement("event-type-version"); 
          
          handler.endElement("event-type-ref"); 
          continue;
          
        } else {
          // Unlike the other branches, env-entry-name and env-entry-type come from the parent
          // node's attributes 15 and 18, not from type 14 children.
          int envEntry = eventTypeRef;
          if (org.apache.xalan.xsltc.runtime.BasisLibrary.compare(
            document.getTypedAxisIterator(2, 15).setStartNode(envEntry), "mobi.evrevan.javax.slee.annotation.EnvEntry", 0, document)) {
          int envEntryAnn = envEntry;
          org.apache.xml.serializer.SerializationHandler nestedHandler189 = handler;
          nestedHandler189.startElement("env-entry"); 
          
          handler.startElement("description"); 
          { 
          org.apache.xml.dtm.DTMAxisIterator iter153 = document.getTypedAxisIterator(3, 14);
          org.apache.xml.dtm.DTMAxisIterator iter154 = document.getTypedAxisIterator(2, 15);
          org.apache.xml.dtm.DTMAxisIterator iter155 = document.getNodeValueIterator(new org.apache.xalan.xsltc.dom.StepIterator(iter153, iter154), 1, "description", true);
          org.apache.xml.dtm.DTMAxisIterator iter156 = document.getTypedAxisIterator(2, 17);
          org.apache.xalan.xsltc.dom.StepIterator iter157 = new org.apache.xalan.xsltc.dom.StepIterator(iter155, iter156);
          document.characters(iter157.setStartNode(envEntryAnn).next(), handler);
          }
          handler.endElement("description"); 
          
          handler.startElement("env-entry-name"); 
          { 
          // Axis 10 is the parent; a parent whose attribute 15 is timeout, for example, yields
          // env-entry-name timeout.
          org.apache.xml.dtm.DTMAxisIterator iter158 = document.getAxisIterator(10);
          org.apache.xml.dtm.DTMAxisIterator iter159 = document.getTypedAxisIterator(2, 15);
          org.apache.xml.dtm.DTMAxisIterator iter160 = new org.apache.xalan.xsltc.dom.StepIterator(iter158, iter159);
          org.apache.xml.dtm.DTMAxisIterator iter161 = iter160.setStartNode(envEntryAnn);
          document.characters(iter161.next(), handler);
          }
          handler.endElement("env-entry-name"); 
          
          handler.startElement("env-entry-type"); 
          { 
          org.apache.xml.dtm.DTMAxisIterator iter162 = document.getAxisIterator(10);
          org.apache.xml.dtm.DTMAxisIterator iter163 = document.getTypedAxisIterator(2, 18);
          org.apache.xml.dtm.DTMAxisIterator iter164 = new org.apache.xalan.xsltc.dom.StepIterator(iter162, iter163);
          org.apache.xml.dtm.DTMAxisIterator iter165 = iter164.setStartNode(envEntryAnn);
          document.characters(iter165.next(), handler);
          }
          handler.endElement("env-entry-type"); 
          
          org.apache.xml.serializer.SerializationHandler nestedHandler191 = handler;
          nestedHandler191.startElement("env-entry-value"); 
          
          // Value choice: the annotation's own attribute 19 wins when present; otherwise, if
          // cnfIter171 keeps a type 14 child, the value child's attribute 17 is used; with
          // neither, env-entry-value is written empty.
          org.apache.xml.dtm.DTMAxisIterator iter166 = document.getTypedAxisIterator(2, 19);
          org.apache.xml.dtm.DTMAxisIterator iter167 = iter166.setStartNode(envEntryAnn);
          if ((iter167.next() >= 0)) {
            org.apache.xml.dtm.DTMAxisIterator iter168 = document.getTypedAxisIterator(2, 19);
            org.apache.xml.dtm.DTMAxisIterator iter169 = iter168.setStartNode(envEntryAnn);
            document.characters(iter169.next(), handler);
          } else {
            
            {
            org.apache.xml.dtm.DTMAxisIterator iter170 = document.getTypedAxisIterator(3, 14);
            profile_spec_jar$15 cnfIter171 = new profile_spec_jar$15();
            org.apache.xalan.xsltc.dom.CurrentNodeListIterator iter171 = new org.apache.xalan.xsltc.dom.CurrentNodeListIterator(iter170, cnfIter171, envEntryAnn, this);
            org.apache.xml.dtm.DTMAxisIterator iter172 = iter171.setStartNode(envEntryAnn);
            if ( iter172.next() >= 0 )
            {
              org.apache.xml.dtm.DTMAxisIterator iter173 = document.getTypedAxisIterator(3, 14);
              org.apache.xml.dtm.DTMAxisIterator iter174 = document.getTypedAxisIterator(2, 15);
              org.apache.xml.dtm.DTMAxisIterator iter175 = document.getNodeValueIterator(new org.apache.xalan.xsltc.dom.StepIterator(iter173, iter174), 1, "value", true);
              org.apache.xml.dtm.DTMAxisIterator iter176 = document.getTypedAxisIterator(2, 17);
              org.apache.xalan.xsltc.dom.StepIterator iter177 = new org.apache.xalan.xsltc.dom.StepIterator(iter175, iter176);
              document.characters(iter177.setStartNode(envEntryAnn).next(), handler);
            }
            }
             
          }
          
          nestedHandler191.endElement("env-entry-value"); 
          
          nestedHandler189.endElement("env-entry"); 
          continue;
          
        } else {
          // Last test in the chain; a type 16 node that fails it leaves every nested if and
          // reaches the break below.
          int envEntryAnn230 = envEntry;
          int ejbRefAnn = envEntryAnn230;
          // only EJB references whose parent has type 14 are written; all others are copied
          if ((org.apache.xalan.xsltc.runtime.BasisLibrary.compare(
            document.getTypedAxisIterator(2, 15).setStartNode(envEntryAnn230), "mobi.evrevan.javax.slee.annotation.EJBRef", 0, document)) && (document
            .getExpandedTypeID(document.getParent(ejbRefAnn)) == 14)) {
          // ejb-ref holds description, name, type, home and remote, each from the matching type 14
          // child's attribute 17.
          handler.startElement("ejb-ref"); 
          
          handler.startElement("description"); 
          { 
          org.apache.xml.dtm.DTMAxisIterator iter175 = document.getTypedAxisIterator(3, 14);
          org.apache.xml.dtm.DTMAxisIterator iter176 = document.getTypedAxisIterator(2, 15);
          org.apache.xml.dtm.DTMAxisIterator iter177 = document.getNodeValueIterator(new org.apache.xalan.xsltc.dom.StepIterator(iter175, iter176), 1, "description", true);
          org.apache.xml.dtm.DTMAxisIterator iter178 = document.getTypedAxisIterator(2, 17);
          org.apache.xalan.xsltc.dom.StepIterator iter179 = new org.apache.xalan.xsltc.dom.StepIterator(iter177, iter178);
          document.characters(iter179.setStartNode(ejbRefAnn).next(), handler);
          }
          handler.endElement("description"); 
          
          handler.startElement("ejb-ref-name"); 
          { 
          org.apache.xml.dtm.DTMAxisIterator iter180 = document.getTypedAxisIterator(3, 14);
          org.apache.xml.dtm.DTMAxisIterator iter181 = document.getTypedAxisIterator(2, 15);
          org.apache.xml.dtm.DTMAxisIterator iter182 = document.getNodeValueIterator(new org.apache.xalan.xsltc.dom.StepIterator(iter180, iter181), 1, "name", true);
          org.apache.xml.dtm.DTMAxisIterator iter183 = document.getTypedAxisIterator(2, 17);
          org.apache.xalan.xsltc.dom.StepIterator iter184 = new org.apache.xalan.xsltc.dom.StepIterator(iter182, iter183);
          document.characters(iter184.setStartNode(ejbRefAnn).next(), handler);
          }
          handler.endElement("ejb-ref-name"); 
          
          handler.startElement("ejb-ref-type"); 
          { 
          org.apache.xml.dtm.DTMAxisIterator iter185 = document.getTypedAxisIterator(3, 14);
          org.apache.xml.dtm.DTMAxisIterator iter186 = document.getTypedAxisIterator(2, 15);
          org.apache.xml.dtm.DTMAxisIterator iter187 = document.getNodeValueIterator(new org.apache.xalan.xsltc.dom.StepIterator(iter185, iter186), 1, "type", true);
          org.apache.xml.dtm.DTMAxisIterator iter188 = document.getTypedAxisIterator(2, 17);
          org.apache.xalan.xsltc.dom.StepIterator iter189 = new org.apache.xalan.xsltc.dom.StepIterator(iter187, iter188);
          document.characters(iter189.setStartNode(ejbRefAnn).next(), handler);
          }
          handler.endElement("ejb-ref-type"); 
          
          handler.startElement("home"); 
          { 
          org.apache.xml.dtm.DTMAxisIterator iter190 = document.getTypedAxisIterator(3, 14);
          org.apache.xml.dtm.DTMAxisIterator iter191 = document.getTypedAxisIterator(2, 15);
          org.apache.xml.dtm.DTMAxisIterator iter192 = document.getNodeValueIterator(new org.apache.xalan.xsltc.dom.StepIterator(iter190, iter191), 1, "home", true);
          org.apache.xml.dtm.DTMAxisIterator iter193 = document.getTypedAxisIterator(2, 17);
          org.apache.xalan.xsltc.dom.StepIterator iter194 = new org.apache.xalan.xsltc.dom.StepIterator(iter192, iter193);
          document.characters(iter194.setStartNode(ejbRefAnn).next(), handler);
          }
          handler.endElement("home"); 
          
          handler.startElement("remote"); 
          { 
          org.apache.xml.dtm.DTMAxisIterator iter195 = document.getTypedAxisIterator(3, 14);
          org.apache.xml.dtm.DTMAxisIterator iter196 = document.getTypedAxisIterator(2, 15);
          org.apache.xml.dtm.DTMAxisIterator iter197 = document.getNodeValueIterator(new org.apache.xalan.xsltc.dom.StepIterator(iter195, iter196), 1, "remote", true);
          org.apache.xml.dtm.DTMAxisIterator iter198 = document.getTypedAxisIterator(2, 17);
          org.apache.xalan.xsltc.dom.StepIterator iter199 = new org.apache.xalan.xsltc.dom.StepIterator(iter197, iter198);
          document.characters(iter199.setStartNode(ejbRefAnn).next(), handler);
          }
          handler.endElement("remote"); 
          
          handler.endElement("ejb-ref"); 
          continue;
          
          }
        }
        }
        }
        }
        }
        }
        }
        }
          // Reached by type 16 nodes matching none of the class names; the copy step after the
          // switch handles them.
          break;

        // Unlisted types produce no output, and their children are not visited.
        default:
          continue;
      }

      // no template matched: copy the node and process its attributes and children
      String uri;
      // A null result ends work on this node; otherwise its attributes (axis 2) and children (axis
      // 3) go back through applyTemplates merged by a UnionIterator, which returns attributes
      // before children, so they are added before any child element starts.
      if ((uri = document.shallowCopy(node, handler)) != null)
      {
        int length = uri.length();
        this.applyTemplates(document, 
                            new org.apache.xalan.xsltc.dom.UnionIterator(document)
                            .addIterator(document.getAxisIterator(2))
                            .addIterator(document.getAxisIterator(3)).setStartNode(node), handler);
        // Only a non-empty name gets an end tag; an empty result gets none.
        if(length != 0)
        {
          handler.endElement(uri);
        }
      }
    }
    } catch (org.xml.sax.SAXException e) {
        throw new org.apache.xalan.xsltc.TransletException(e);
    }
  }
  
  
  
  

  /**
   * Separate dispatch with its own rules: types 0, 1, 9, 14, 20 and 24 are descended into through
   * getChildren; types 2, 3, 15, 17 to 19 and 21 to 23 have their text written; type 16 either
   * writes a profile-spec-ref with an alias or is descended into. There is no copy step, so no
   * input element is reproduced; only text and the profile-spec-ref elements reach the handler.
   */
  public final void applyTemplates1(org.apache.xalan.xsltc.DOM document,
                                    org.apache.xml.dtm.DTMAxisIterator iterator,
                                    org.apache.xml.serializer.SerializationHandler handler)
    throws org.apache.xalan.xsltc.TransletException
  {
    try {
    int node;
    while((node = iterator.next()) >= 0) {

      switch(document.getExpandedTypeID(node)) {

        case 0:
        case 1:
        case 9:
        case 14:
        case 20:
        case 24:
          // getChildren does not return attributes, so attributes of these nodes are not visited
          // by this recursion; its depth follows the nesting depth of the input.
          applyTemplates1(document, document.getChildren(node), handler);
          break;

        case 16:
          {
          int profileSpecRef = node;
          // A ProfileSpecRef node writes description, name, vendor, version and alias, and its own
          // children are not visited; any other type 16 node is descended into instead.
          if (org.apache.xalan.xsltc.runtime.BasisLibrary.compare(
            document.getTypedAxisIterator(2, 15).setStartNode(node), "mobi.evrevan.javax.slee.annotation.ProfileSpecRef", 0, document)) {
          int usageParam = profileSpecRef;
          handler.startElement("profile-spec-ref"); 
          
          handler.startElement("description"); 
          { 
          org.apache.xml.dtm.DTMAxisIterator iter214 = document.getTypedAxisIterator(3, 14);
          org.apache.xml.dtm.DTMAxisIterator iter215 = document.getTypedAxisIterator(2, 15);
          org.apache.xml.dtm.DTMAxisIterator iter216 = document.getNodeValueIterator(new org.apache.xalan.xsltc.dom.StepIterator(iter214, iter215), 1, "description", true);
          org.apache.xml.dtm.DTMAxisIterator iter217 = document.getTypedAxisIterator(2, 17);
          org.apache.xalan.xsltc.dom.StepIterator iter218 = new org.apache.xalan.xsltc.dom.StepIterator(iter216, iter217);
          document.characters(iter218.setStartNode(usageParam).next(), handler);
          }
          handler.endElement("description"); 
          
          handler.startElement("profile-spec-name"); 
          { 
          org.apache.xml.dtm.DTMAxisIterator iter219 = document.getTypedAxisIterator(3, 14);
          org.apache.xml.dtm.DTMAxisIterator iter220 = document.getTypedAxisIterator(2, 15);
          org.apache.xml.dtm.DTMAxisIterator iter221 = document.getNodeValueIterator(new org.apache.xalan.xsltc.dom.StepIterator(iter219, iter220), 1, "name", true);
          org.apache.xml.dtm.DTMAxisIterator iter222 = document.getTypedAxisIterator(2, 17);
          org.apache.xalan.xsltc.dom.StepIterator iter223 = new org.apache.xalan.xsltc.dom.StepIterator(iter221, iter222);
          document.characters(iter223.setStartNode(usageParam).next(), handler);
          }
          handler.endElement("profile-spec-name"); 
          
          handler.startElement("profile-spec-vendor"); 
          { 
          org.apache.xml.dtm.DTMAxisIterator iter224 = document.getTypedAxisIterator(3, 14);
          org.apache.xml.dtm.DTMAxisIterator iter225 = document.getTypedAxisIterator(2, 15);
          org.apache.xml.dtm.DTMAxisIterator iter226 = document.getNodeValueIterator(new org.apache.xalan.xsltc.dom.StepIterator(iter224, iter225), 1, "vendor", true);
          org.apache.xml.dtm.DTMAxisIterator iter227 = document.getTypedAxisIterator(2, 17);
          org.apache.xalan.xsltc.dom.StepIterator iter228 = new org.apache.xalan.xsltc.dom.StepIterator(iter226, iter227);
          document.characters(iter228.setStartNode(usageParam).next(), handler);
          }
          handler.endElement("profile-spec-vendor"); 
          
          handler.startElement("profile-spec-version"); 
          { 
          org.apache.xml.dtm.DTMAxisIterator iter229 = document.getTypedAxisIterator(3, 14);
          org.apache.xml.dtm.DTMAxisIterator iter230 = document.getTypedAxisIterator(2, 15);
          org.apache.xml.dtm.DTMAxisIterator iter231 = document.getNodeValueIterator(new org.apache.xalan.xsltc.dom.StepIterator(iter229, iter230), 1, "version", true);
          org.apache.xml.dtm.DTMAxisIterator iter232 = document.getTypedAxisIterator(2, 17);
          org.apache.xalan.xsltc.dom.StepIterator iter233 = new org.apache.xalan.xsltc.dom.StepIterator(iter231, iter232);
          document.characters(iter233.setStartNode(usageParam).next(), handler);
          }
          handler.endElement("profile-spec-version"); 
          
          handler.startElement("profile-spec-alias"); 
          { 
          org.apache.xml.dtm.DTMAxisIterator iter234 = document.getTypedAxisIterator(3, 14);
          org.apache.xml.dtm.DTMAxisIterator iter235 = document.getTypedAxisIterator(2, 15);
          org.apache.xml.dtm.DTMAxisIterator iter236 = document.getNodeValueIterator(new org.apache.xalan.xsltc.dom.StepIterator(iter234, iter235), 1, "alias", true);
          org.apache.xml.dtm.DTMAxisIterator iter237 = document.getTypedAxisIterator(2, 17);
          org.apache.xalan.xsltc.dom.StepIterator iter238 = new org.apache.xalan.xsltc.dom.StepIterator(iter236, iter237);
          document.characters(iter238.setStartNode(usageParam).next(), handler);
          }
          handler.endElement("profile-spec-alias"); 
          
          handler.endElement("profile-spec-ref"); 
          
          } else {
          applyTemplates1(document, document.getChildren(node), handler);
        }
          }
          break;

        case 2:
        case 3:
        case 15:
        case 17:
        case 18:
        case 19:
        case 21:
        case 22:
        case 23:
          // Writes the node's string value to the output as character data, with no surrounding
          // element.
          document.characters(node, handler);
          break;

        // Any other type is skipped together with its subtree.
        default:
          break;
      }
    }
    } catch (org.xml.sax.SAXException e) {
        throw new org.apache.xalan.xsltc.TransletException(e);
    }
  }

    /**
     * Hands the static tables to the base class and sets the output properties; transform later
     * copies these onto the serializer with transferOutputSettings, so changing them here changes
     * the method, doctype and indentation of the written XML.
     */
    public profile_spec_jar()
    {
        // The arrays are shared static objects passed by reference, so a change to one at run time
        // would show in every instance.
        super.namesArray = _sNamesArray;
        super.urisArray = _sUrisArray;

        super.typesArray = _sTypesArray;
        super.namespaceArray = _sNamespaceArray;
        
        super.transletVersion = CURRENT_TRANSLET_VERSION;
        // output properties
        super._method = "xml";
        // The system and public identifiers set here are written into the output's DOCTYPE
        // declaration.
        super._doctypeSystem = "http://java.sun.com/dtd/slee-profile-spec-jar_1_1.dtd";
        super._doctypePublic = "-//Sun Microsystems, Inc.//DTD JAIN SLEE Profile Specification 1.1//EN";
        // Indentation is on, at two spaces per nesting level.
        super._indent = true;
        super._indentamount = 2;
        
      }
}
