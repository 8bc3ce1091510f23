/*
 * Accepts a node whose type-16 attribute equals the ResourceAdaptorTypeBinding annotation class
 * name and that has a type-15 child accepted by aspect$27, which matches raEntityLink against
 * name. The caller must assign name before the iterator calls test. name is shared by reference
 * with each nested filter.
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

// Matches ResourceAdaptorTypeBinding annotations whose raEntityLink equals name.
public class aspect$26 implements CurrentNodeListFilter
{
    /**
     * Holds the values the raEntityLink entry must equal; aspect$27 reads it only through clones.
     */
    public DTMAxisIterator name;
    public final boolean test(int node, int position, int last, int current,
            AbstractTranslet translet, DTMAxisIterator iterator)
    {
        DOM dom = ((aspect) translet)._dom;
        if (BasisLibrary.compare(dom.getTypedAxisIterator(Axis.ATTRIBUTE, 16).setStartNode(node), "mobi.evrevan.javax.slee.annotation.ResourceAdaptorTypeBinding", Operators.EQ, dom)) {
            DTMAxisIterator children = dom.getTypedAxisIterator(Axis.CHILD, 15);
            aspect$27 filter = new aspect$27();
            // Set before next(), because aspect$27 clones this field during the nested iteration
            // and would throw on null.
            filter.name = name;
            if (new CurrentNodeListIterator(children, filter, current, translet).setStartNode(node).next() >= 0) {
                return true;
            }
        }
        return false;
    }
}
