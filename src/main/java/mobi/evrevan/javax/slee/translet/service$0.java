/*
 * Filter for the rootSbb lookup in service: test accepts a node whose kind attribute is CLASS and
 * whose name attribute equals any node in name, reading the DOM from the translet's _dom field.
 */
package mobi.evrevan.javax.slee.translet;

public class service$0 implements org.apache.xalan.xsltc.dom.CurrentNodeListFilter {
    public org.apache.xml.dtm.DTMAxisIterator name;

    public final boolean test(int node, int position, int last, int current, org.apache.xalan.xsltc.runtime.AbstractTranslet translet, org.apache.xml.dtm.DTMAxisIterator iterator) {
        final org.apache.xalan.xsltc.DOM document = ((service) translet)._dom;
        // Cloning name lets each test rescan it from the start.
        return (org.apache.xalan.xsltc.runtime.BasisLibrary.compare(document.getTypedAxisIterator(org.apache.xml.dtm.Axis.ATTRIBUTE, 16).setStartNode(node), "CLASS", org.apache.xalan.xsltc.runtime.Operators.EQ, document) && org.apache.xalan.xsltc.runtime.BasisLibrary.compare(document.getTypedAxisIterator(org.apache.xml.dtm.Axis.ATTRIBUTE, 18).setStartNode(node), name.cloneIterator(), org.apache.xalan.xsltc.runtime.Operators.EQ, document));
    }
}
