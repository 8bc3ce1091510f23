/*
 * Accepts a node when its attribute of type 15 reads "alias" and its attribute of type 17 exists
 * with a non-empty value. It differs from the "value" filter only in that literal.
 */
package mobi.evrevan.javax.slee.translet;

import org.apache.xalan.xsltc.DOM;
import org.apache.xalan.xsltc.dom.CurrentNodeListFilter;
import org.apache.xalan.xsltc.runtime.AbstractTranslet;
import org.apache.xalan.xsltc.runtime.BasisLibrary;
import org.apache.xalan.xsltc.runtime.Operators;
import org.apache.xml.dtm.Axis;
import org.apache.xml.dtm.DTMAxisIterator;

public class sbb_jar$1 implements CurrentNodeListFilter
{
    /**
     * Filter method for CurrentNodeListIterator
     *
     * @return true when the attribute typed 15 is "alias" and the attribute typed 17 is not empty
     */
    public final boolean test(final int node, final int position, final int last,
                              final int current, final AbstractTranslet translet,
                              final DTMAxisIterator iterator)
    {
        // The translet must be an sbb_jar or the cast throws ClassCastException; _dom is the tree
        // in which node is numbered.
        final DOM dom = ((sbb_jar)translet)._dom;

        // Under XPath node-set rules, a missing attribute 17 makes the NE comparison false, so
        // such nodes are rejected along with empty ones.
        return (BasisLibrary.compare(dom.getTypedAxisIterator(
                                            Axis.ATTRIBUTE, 15)
                    .setStartNode(node),
                    "alias", Operators.EQ, dom)
                && BasisLibrary.compare(dom.getTypedAxisIterator(
                                            Axis.ATTRIBUTE, 17)
                    .setStartNode(node),
                    "", Operators.NE, dom));
    }
}
