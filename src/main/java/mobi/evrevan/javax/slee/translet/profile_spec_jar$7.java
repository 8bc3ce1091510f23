package mobi.evrevan.javax.slee.translet;

import org.apache.xalan.xsltc.DOM;
import org.apache.xalan.xsltc.runtime.AbstractTranslet;

public class profile_spec_jar$7 implements org.apache.xalan.xsltc.dom.CurrentNodeListFilter
{

    public final boolean test(final int node, final int position, final int last,
                              final int current, final AbstractTranslet translet,
                              final org.apache.xml.dtm.DTMAxisIterator iterator) {
        final DOM dom = ((profile_spec_jar) translet)._dom;
        // Accepts a "tableInterface" entry only when its type-17 value is something other than
        // "javax.slee.profile.ProfileTable".
        return
                (org.apache.xalan.xsltc.runtime.BasisLibrary.compare(
                        (dom.getTypedAxisIterator(2, 15)).setStartNode(node),
                        "tableInterface", 0, dom)
                        && (!org.apache.xalan.xsltc.runtime.BasisLibrary.compare(
                        (dom.getTypedAxisIterator(2, 17)).setStartNode(node),
                        "javax.slee.profile.ProfileTable", 0, dom)));
    }
}
