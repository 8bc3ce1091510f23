/*
 * Accepts a node only when its type-15 attribute names the UsageParameter annotation and the
 * usageKey index holds nothing for a key built from the node's own type-19 attribute followed by
 * its parent's type-22 attribute.
 */
package mobi.evrevan.javax.slee.translet;

import org.apache.xalan.xsltc.DOM;
import org.apache.xalan.xsltc.dom.KeyIndex;
import org.apache.xalan.xsltc.dom.StepIterator;
import org.apache.xalan.xsltc.runtime.AbstractTranslet;
import org.apache.xalan.xsltc.runtime.BasisLibrary;
import org.apache.xalan.xsltc.runtime.Operators;
import org.apache.xml.dtm.Axis;

public class profile_spec_jar$10 implements org.apache.xalan.xsltc.dom.CurrentNodeListFilter
{

    public final boolean test(final int node, final int position, final int last,
                              final int current, final AbstractTranslet translet,
                              final org.apache.xml.dtm.DTMAxisIterator iterator) {
        final DOM dom = ((profile_spec_jar) translet)._dom;
        // Only nodes whose type-15 attribute equals "mobi.evrevan.javax.slee.annotation.UsageParameter" go on
        // to the key lookup; every other node is rejected.
        if (BasisLibrary.compare(
                (dom.getTypedAxisIterator(Axis.ATTRIBUTE, 15)).setStartNode(node),
                "mobi.evrevan.javax.slee.annotation.UsageParameter", Operators.EQ, dom)) {
            // The index is fetched by name and bound to this DOM before the lookup, so the key
            // search runs against the same document the attributes came from.
            final KeyIndex keyIndex = translet.getKeyIndex("usageKey");
            keyIndex.setDom(dom);
            final StringBuffer key = new StringBuffer();
            // next() returns a negative handle when the attribute is missing, and that part of the
            // key becomes empty; for example "count" here and a parent value "Foo" give the key
            // "countFoo".
            final int ownValue = (dom.getTypedAxisIterator(Axis.ATTRIBUTE, 19)).setStartNode(node).next();
            key.append(ownValue >= 0 ? dom.getStringValueX(ownValue) : "");
            final int parentValue = (new StepIterator(dom.getAxisIterator(Axis.PARENT),
                    dom.getTypedAxisIterator(Axis.ATTRIBUTE, 22))).setStartNode(node).next();
            key.append(parentValue >= 0 ? dom.getStringValueX(parentValue) : "");
            // matches when the usageKey index has no entry for the concatenated key
            return BasisLibrary.generate_idF(
                    (keyIndex.getKeyIndexIterator(key.toString(), true)).setStartNode(node).next()).equals("");
        }
        return false;
    }
}
