/*
 * Accepts an element only when its kind attribute is METHOD and its name attribute is raInterface;
 * the translet uses it to decide whether to write the resource-adaptor-interface block.
 */
package mobi.evrevan.javax.slee.translet;

import org.apache.xalan.xsltc.DOM;
import org.apache.xalan.xsltc.dom.CurrentNodeListFilter;
import org.apache.xalan.xsltc.runtime.AbstractTranslet;
import org.apache.xalan.xsltc.runtime.BasisLibrary;
import org.apache.xalan.xsltc.runtime.Operators;
import org.apache.xml.dtm.Axis;
import org.apache.xml.dtm.DTMAxisIterator;

// Matches the "raInterface" method element.
public class resource_adaptor_type_jar$4 implements CurrentNodeListFilter
{
    public final boolean test(int node, int position, int last, int current, AbstractTranslet translet, DTMAxisIterator iterator)
    {
        DOM dom = ((resource_adaptor_type_jar) translet)._dom;
        // Kind is checked first, and name is compared only for METHOD members, since && stops at
        // the first false.
        return BasisLibrary.compare(dom.getTypedAxisIterator(Axis.ATTRIBUTE, 20).setStartNode(node), "METHOD", Operators.EQ, dom)
                && BasisLibrary.compare(dom.getTypedAxisIterator(Axis.ATTRIBUTE, 15).setStartNode(node), "raInterface", Operators.EQ, dom);
    }
}
