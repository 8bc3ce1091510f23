/*
 * Innermost step under aspect$19: accepts a node whose type-16 attribute is
 * usageParametersInterface and whose type-26 attribute equals some node in type.
 */
package mobi.evrevan.javax.slee.translet;

import org.apache.xalan.xsltc.DOM;
import org.apache.xalan.xsltc.dom.CurrentNodeListFilter;
import org.apache.xalan.xsltc.runtime.AbstractTranslet;
import org.apache.xalan.xsltc.runtime.BasisLibrary;
import org.apache.xalan.xsltc.runtime.Operators;
import org.apache.xml.dtm.Axis;
import org.apache.xml.dtm.DTMAxisIterator;

public class aspect$20 implements CurrentNodeListFilter
{
    public DTMAxisIterator type;

    public final boolean test(int node, int position, int last, int current,
            AbstractTranslet translet, DTMAxisIterator iterator)
    {
        DOM dom = ((aspect)translet)._dom;
        if (BasisLibrary.compare(dom.getTypedAxisIterator(Axis.ATTRIBUTE, 16).setStartNode(node), "usageParametersInterface", Operators.EQ, dom)
        && BasisLibrary.compare(dom.getTypedAxisIterator(Axis.ATTRIBUTE, 26).setStartNode(node), type.cloneIterator(), Operators.EQ, dom))
            return true;
        return false;
    }
}
