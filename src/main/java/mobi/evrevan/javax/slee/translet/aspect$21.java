/*
 * Accepts a node whose type-16 attribute equals name and which has no type-26 attribute with an
 * empty value; it applies the same test as aspect$13.
 */
package mobi.evrevan.javax.slee.translet;

import org.apache.xalan.xsltc.DOM;
import org.apache.xalan.xsltc.dom.CurrentNodeListFilter;
import org.apache.xalan.xsltc.runtime.AbstractTranslet;
import org.apache.xalan.xsltc.runtime.BasisLibrary;
import org.apache.xalan.xsltc.runtime.Operators;
import org.apache.xml.dtm.Axis;
import org.apache.xml.dtm.DTMAxisIterator;

public class aspect$21 implements CurrentNodeListFilter
{
    public final boolean test(int node, int position, int last, int current,
            AbstractTranslet translet, DTMAxisIterator iterator)
    {
        DOM dom = ((aspect) translet)._dom;
        // A node with no type-26 attribute passes, because the comparison of an empty set with ""
        // is false and is then negated. A type-26 value of "" fails.
        return BasisLibrary.compare(dom.getTypedAxisIterator(Axis.ATTRIBUTE, 16).setStartNode(node), "name", Operators.EQ, dom)
            && ! BasisLibrary.compare(dom.getTypedAxisIterator(Axis.ATTRIBUTE, 26).setStartNode(node), "", Operators.EQ, dom);
    }
}
