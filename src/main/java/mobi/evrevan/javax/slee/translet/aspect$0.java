/*
 * Accepts a node when its attribute of type 16 equals the string mappedName and none of its
 * type-26 attributes has an empty value.
 */
package mobi.evrevan.javax.slee.translet;

import org.apache.xalan.xsltc.DOM;
import org.apache.xalan.xsltc.dom.CurrentNodeListFilter;
import org.apache.xalan.xsltc.runtime.AbstractTranslet;
import org.apache.xalan.xsltc.runtime.BasisLibrary;
import org.apache.xalan.xsltc.runtime.Operators;
import org.apache.xml.dtm.Axis;
import org.apache.xml.dtm.DTMAxisIterator;

// Matches nodes whose name attribute is "mappedName" and whose value is not empty.
public class aspect$0 implements CurrentNodeListFilter
{
    public final boolean test(int node, int position, int last, int current,
            AbstractTranslet translet, DTMAxisIterator iterator)
    {
        // The cast requires the running translet to be an aspect; its _dom supplies the tree that
        // every axis lookup and comparison here reads.
        DOM dom = ((aspect) translet)._dom;
        // XPath node-set rules apply, so a node with no type-26 attribute passes: comparing the
        // empty set with "" gives false, and the negation makes it true; a value of "" fails.
        return BasisLibrary.compare(dom.getTypedAxisIterator(Axis.ATTRIBUTE, 16).setStartNode(node), "mappedName", Operators.EQ, dom)
            && ! BasisLibrary.compare(dom.getTypedAxisIterator(Axis.ATTRIBUTE, 26).setStartNode(node), "", Operators.EQ, dom);
    }
}
