/*
 * Accepts a node when its attribute of type 15 reads "value" and its attribute of type 17 is
 * present and not empty.
 */
package mobi.evrevan.javax.slee.translet;

import org.apache.xalan.xsltc.DOM;
import org.apache.xalan.xsltc.dom.CurrentNodeListFilter;
import org.apache.xalan.xsltc.runtime.AbstractTranslet;
import org.apache.xalan.xsltc.runtime.BasisLibrary;
import org.apache.xalan.xsltc.runtime.Operators;
import org.apache.xml.dtm.Axis;
import org.apache.xml.dtm.DTMAxisIterator;

public class sbb_jar$0 implements CurrentNodeListFilter
{
    /**
     * Filter method for CurrentNodeListIterator
     *
     * @return true when the attribute typed 15 is "value" and the attribute typed 17 is not empty
     */
    public final boolean test(int node, int position, int last,
                              int current, AbstractTranslet translet,
                              DTMAxisIterator iterator)
    {
        // The cast requires the translet to be an sbb_jar, and its _dom is the tree that node and
        // the type numbers refer to.
        DOM dom = ((sbb_jar)translet)._dom;

        // The && skips the second lookup when the first fails. A node with no attribute 17 gives
        // an empty node set, so the NE test is false, just as it is for "".
        return (BasisLibrary.compare(dom.getTypedAxisIterator(
                                            Axis.ATTRIBUTE, 15)
                    .setStartNode(node),
                    "value", Operators.EQ, dom)
                && BasisLibrary.compare(dom.getTypedAxisIterator(
                                            Axis.ATTRIBUTE, 17)
                    .setStartNode(node),
                    "", Operators.NE, dom));
    }
}
