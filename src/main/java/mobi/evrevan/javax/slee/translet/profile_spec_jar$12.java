/*
 * Supplies the sort key for an XSLTC node sort, taken from each node's type-19 attribute.
 */
package mobi.evrevan.javax.slee.translet;

import org.apache.xalan.xsltc.runtime.AbstractTranslet;
import org.apache.xml.dtm.Axis;

public final class profile_spec_jar$12 extends org.apache.xalan.xsltc.dom.NodeSortRecord {
    public final String extractValueFromDOM(final org.apache.xalan.xsltc.DOM dom,
                                            final int current, final int level,
                                            final AbstractTranslet translet,
                                            final int last) {
        // A missing attribute gives a negative handle and so the key "", which sorts such nodes
        // together; level, translet and last are unused.
        final int next = (dom.getTypedAxisIterator(Axis.ATTRIBUTE, 19)).setStartNode(current).next();
        return (next >= 0) ? dom.getStringValueX(next) : "";
    }
}
