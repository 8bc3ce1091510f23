package mobi.evrevan.javax.slee.translet;

import org.apache.xalan.xsltc.DOM;
import org.apache.xalan.xsltc.dom.CurrentNodeListFilter;
import org.apache.xalan.xsltc.runtime.AbstractTranslet;
import org.apache.xalan.xsltc.runtime.BasisLibrary;
import org.apache.xalan.xsltc.runtime.Operators;
import org.apache.xml.dtm.Axis;
import org.apache.xml.dtm.DTMAxisIterator;

// Matches an element named "value" with a non-empty value attribute.
public class resource_adaptor_type_jar$0 implements CurrentNodeListFilter
{
    public final boolean test(int node, int position, int last, int current, AbstractTranslet translet, DTMAxisIterator iterator)
    {
        DOM dom = ((resource_adaptor_type_jar) translet)._dom;
        // Both the @name check and the non-empty @value check must hold. An element with no @value
        // has no attribute to differ from "", so it is rejected by that check.
        return BasisLibrary.compare(dom.getTypedAxisIterator(Axis.ATTRIBUTE, 15).setStartNode(node), "value", Operators.EQ, dom)
                && BasisLibrary.compare(dom.getTypedAxisIterator(Axis.ATTRIBUTE, 17).setStartNode(node), "", Operators.NE, dom);
    }
}
