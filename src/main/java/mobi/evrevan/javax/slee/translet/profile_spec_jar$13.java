/*
 * Accepts a node whose type-22 attribute equals, by XPath string comparison, the value of any node
 * in the profileSpecClass node-set.
 */
package mobi.evrevan.javax.slee.translet;

import org.apache.xalan.xsltc.DOM;
import org.apache.xalan.xsltc.runtime.AbstractTranslet;
import org.apache.xalan.xsltc.runtime.Operators;
import org.apache.xml.dtm.Axis;
import org.apache.xml.dtm.DTMAxisIterator;

public class profile_spec_jar$13 implements org.apache.xalan.xsltc.dom.CurrentNodeListFilter
{
    /**
     * Must be assigned before test runs; a null value makes test throw NullPointerException.
     */
    public DTMAxisIterator profileSpecClass;

    public final boolean test(final int node, final int position, final int last,
                              final int current, final AbstractTranslet translet,
                              final org.apache.xml.dtm.DTMAxisIterator iterator) {
        final DOM dom = ((profile_spec_jar) translet)._dom;
        // Comparing a clone keeps the field's own position unchanged between calls; an empty
        // node-set on either side makes the test false.
        return
                (org.apache.xalan.xsltc.runtime.BasisLibrary.compare(
                        (dom.getTypedAxisIterator(Axis.ATTRIBUTE, 22)).setStartNode(node),
                        ((this.profileSpecClass).cloneIterator()), Operators.EQ, dom));
    }
}
