package mobi.evrevan.javax.slee.translet;

import org.apache.xalan.xsltc.DOM;
import org.apache.xalan.xsltc.dom.CurrentNodeListFilter;
import org.apache.xalan.xsltc.runtime.AbstractTranslet;
import org.apache.xalan.xsltc.runtime.BasisLibrary;
import org.apache.xalan.xsltc.runtime.Operators;
import org.apache.xml.dtm.Axis;
import org.apache.xml.dtm.DTMAxisIterator;

// Accepts elements whose name attribute is "value" and whose value attribute is not empty.
public class ValueElementFilter implements CurrentNodeListFilter {

	@Override
	public final boolean test(int node, int position, int last, int current,
			AbstractTranslet translet, DTMAxisIterator iter) {	
		
		// The cast fails with ClassCastException for any translet other than event_jar, and _dom
		// is null until transform has run.
		DOM dom = ((event_jar)translet)._dom;
		
		// Both attribute tests compare against the first matching attribute only, so a missing
		// attribute 17 differs from nothing and is rejected.
		return BasisLibrary.compare(dom.getTypedAxisIterator(Axis.ATTRIBUTE, 15).setStartNode(node), "value", Operators.EQ, dom)
		&&
		BasisLibrary.compare(dom.getTypedAxisIterator(Axis.ATTRIBUTE, 17).setStartNode(node) , "", Operators.NE, dom);
	

	}

}
