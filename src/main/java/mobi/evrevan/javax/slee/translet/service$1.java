/*
 * Filter for service's address-profile-table check: test accepts a node whose name attribute is
 * addressProfileTable and which has no empty value attribute; a node without a value attribute
 * also passes, since the equality test then finds no match.
 */
package mobi.evrevan.javax.slee.translet;

public class service$1 implements org.apache.xalan.xsltc.dom.CurrentNodeListFilter {
    public final boolean test(int node, int position, int last, int current, org.apache.xalan.xsltc.runtime.AbstractTranslet translet, org.apache.xml.dtm.DTMAxisIterator iterator) {
        final org.apache.xalan.xsltc.DOM document = ((service) translet)._dom;
        return (org.apache.xalan.xsltc.runtime.BasisLibrary.compare(document.getTypedAxisIterator(org.apache.xml.dtm.Axis.ATTRIBUTE, 18).setStartNode(node), "addressProfileTable", org.apache.xalan.xsltc.runtime.Operators.EQ, document) && !org.apache.xalan.xsltc.runtime.BasisLibrary.compare(document.getTypedAxisIterator(org.apache.xml.dtm.Axis.ATTRIBUTE, 20).setStartNode(node), "", org.apache.xalan.xsltc.runtime.Operators.EQ, document));
    }
}
