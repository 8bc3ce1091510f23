/*
 * Filters candidate nodes for an XSLTC predicate. A node passes when one of its type-16 attributes
 * equals "mobi.evrevan.javax.slee.annotation.ResourceAdaptorTypeBinding" and at least one of its
 * type-15 children passes aspect$30. That nested aspect$30 filter is handed this filter's name
 * set.
 */
package mobi.evrevan.javax.slee.translet;

import org.apache.xalan.xsltc.DOM;
import org.apache.xalan.xsltc.dom.CurrentNodeListFilter;
import org.apache.xalan.xsltc.dom.CurrentNodeListIterator;
import org.apache.xalan.xsltc.runtime.AbstractTranslet;
import org.apache.xalan.xsltc.runtime.BasisLibrary;
import org.apache.xalan.xsltc.runtime.Operators;
import org.apache.xml.dtm.Axis;
import org.apache.xml.dtm.DTMAxisIterator;

public class aspect$29 implements CurrentNodeListFilter {
    /**
     * Only forwarded to the aspect$30 built inside test. The nested filter calls cloneIterator on
     * it, so it must be set before test reaches a matching child.
     */
    public DTMAxisIterator name;

    public aspect$29() {
    }

    public final boolean test(int node, int position, int last, int current, AbstractTranslet translet, DTMAxisIterator iterator) {
        // The translet must be an aspect instance, since the cast supplies the DOM that every axis
        // lookup below reads.
        DOM dom = ((aspect)translet)._dom;
        if (BasisLibrary.compare(dom.getTypedAxisIterator(Axis.ATTRIBUTE, 16).setStartNode(node), "mobi.evrevan.javax.slee.annotation.ResourceAdaptorTypeBinding", Operators.EQ, dom)) {
            // look for a child matching the raEntityLink filter
            DTMAxisIterator children = dom.getTypedAxisIterator(Axis.CHILD, 15);
            aspect$30 filter = new aspect$30();
            filter.name = name;
            // next returns a non-negative handle for the first passing child and END (-1) when
            // none passes. So this is an existence test that stops at the first match.
            if (new CurrentNodeListIterator(children, filter, current, translet).setStartNode(node).next() >= 0) {
                return true;
            }
        }
        return false;
    }
}
