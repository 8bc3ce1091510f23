package mobi.evrevan.javax.slee.translet;

import org.apache.xalan.xsltc.DOM;
import org.apache.xalan.xsltc.dom.CurrentNodeListFilter;
import org.apache.xalan.xsltc.runtime.AbstractTranslet;
import org.apache.xalan.xsltc.runtime.BasisLibrary;
import org.apache.xml.dtm.DTMAxisIterator;

// Matches an element named "value" with a non-empty value attribute.
public class resource_adaptor_type_jar$0 implements CurrentNodeListFilter
{
    public final boolean test(int node, int position, int last, int current, AbstractTranslet translet, DTMAxisIterator iterator)
    {
        DOM dom = ((resource_adaptor_type_jar) translet)._dom;
        // Both the @name check and the non-empty @value check must hold. An element with no @value
        // has no attribute to differ from "", so it is rejected by that check.
        return BasisLibrary.compare(dom.getTypedAxisIterator(2, 15).setStartNode(node), "value", 0, dom)
                && BasisLibrary.compare(dom.getTypedAxisIterator(2, 17).setStartNode(node), "", 1, dom);
    }
}
