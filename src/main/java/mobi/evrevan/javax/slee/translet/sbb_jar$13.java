package mobi.evrevan.javax.slee.translet;

import org.apache.xalan.xsltc.DOM;
import org.apache.xalan.xsltc.dom.NodeSortRecord;
import org.apache.xalan.xsltc.runtime.AbstractTranslet;
import org.apache.xml.dtm.Axis;

/**
 * This class represents a sort record used by the <xsl:sort> element
 */
public final class sbb_jar$13 extends NodeSortRecord
{
    /**
     * Extract the sort value from the DOM: the string value of the attribute typed 19,
     * or an empty string when there is none.
     */
    public final String extractValueFromDOM(
            DOM dom, 
            int current, 
            int level, 
            AbstractTranslet translet, 
            int last)
    {
        // Only the first attribute typed 19 is used. A negative result means there is none, so
        // such nodes sort with an empty key.
        int next = dom.getTypedAxisIterator(Axis.ATTRIBUTE, 19).setStartNode(current).next();
        return next >= 0 ? dom.getStringValueX(next) : "";
    }
}
