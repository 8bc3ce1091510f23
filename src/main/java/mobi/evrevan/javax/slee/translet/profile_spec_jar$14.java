/*
 * Accepts a node whose type-22 attribute equals a value in the profileSpecClass node-set or,
 * failing that, a value in the profileTableInterface node-set.
 */
package mobi.evrevan.javax.slee.translet;

import org.apache.xalan.xsltc.DOM;
import org.apache.xalan.xsltc.runtime.AbstractTranslet;
import org.apache.xalan.xsltc.runtime.Operators;
import org.apache.xml.dtm.Axis;
import org.apache.xml.dtm.DTMAxisIterator;

public class profile_spec_jar$14 implements org.apache.xalan.xsltc.dom.CurrentNodeListFilter
{
    /**
     * Both iterators must be set before test runs; profileTableInterface is read only when the
     * first comparison is false, because || short-circuits.
     */
    public DTMAxisIterator profileSpecClass;
    public DTMAxisIterator profileTableInterface;

    public final boolean test(final int node, final int position, final int last,
                              final int current, final AbstractTranslet translet,
                              final org.apache.xml.dtm.DTMAxisIterator iterator) {
        final DOM dom = ((profile_spec_jar) translet)._dom;
        // Each side clones its iterator so every call starts from a fresh copy and leaves the
        // fields unchanged; a node without the type-22 attribute always fails.
        return
                org.apache.xalan.xsltc.runtime.BasisLibrary.compare(
                        (dom.getTypedAxisIterator(Axis.ATTRIBUTE, 22)).setStartNode(node),
                        ((this.profileSpecClass).cloneIterator()), Operators.EQ, dom) ||
                        org.apache.xalan.xsltc.runtime.BasisLibrary.compare(
                                (dom.getTypedAxisIterator(Axis.ATTRIBUTE, 22)).setStartNode(node),
                                ((this.profileTableInterface).cloneIterator()), Operators.EQ, dom);
    }
}
