/*
 * Accepts a candidate only when its enclosing attribute equals the class name in
 * resourceAdaptorTypeClass. It reads the document through the translet's _dom, and the
 * ResourceAdaptorType branch sets the field before handing the filter to a
 * CurrentNodeListIterator.
 */
package mobi.evrevan.javax.slee.translet;

import org.apache.xalan.xsltc.DOM;
import org.apache.xalan.xsltc.dom.CurrentNodeListFilter;
import org.apache.xalan.xsltc.runtime.AbstractTranslet;
import org.apache.xalan.xsltc.runtime.BasisLibrary;
import org.apache.xalan.xsltc.runtime.Operators;
import org.apache.xml.dtm.Axis;
import org.apache.xml.dtm.DTMAxisIterator;

// Matches an activity context interface whose enclosing class is the resource adaptor type class.
public class resource_adaptor_type_jar$1 implements CurrentNodeListFilter
{
    /**
     * This must be set before test runs; the caller assigns it right after construction.
     */
    public DTMAxisIterator resourceAdaptorTypeClass;

    public final boolean test(int node, int position, int last, int current, AbstractTranslet translet, DTMAxisIterator iterator)
    {
        DOM dom = ((resource_adaptor_type_jar) translet)._dom;
        return BasisLibrary.compare(dom.getTypedAxisIterator(Axis.ATTRIBUTE, 23).setStartNode(node),
                resourceAdaptorTypeClass.cloneIterator(), Operators.EQ, dom);
    }
}
