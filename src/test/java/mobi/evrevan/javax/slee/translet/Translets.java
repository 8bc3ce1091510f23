/*
 * Gives the tests four static helpers. transform runs a precompiled translet over a classpath
 * resource and returns its output as text. parse turns that text into a DOM. value and count query
 * the DOM with XPath. The class is final with a private constructor, so it is used only through
 * these statics.
 */
package mobi.evrevan.javax.slee.translet;

import java.io.StringReader;
import java.io.StringWriter;

import javax.xml.parsers.DocumentBuilderFactory;
import javax.xml.transform.TransformerFactory;
import javax.xml.transform.stream.StreamResult;
import javax.xml.transform.stream.StreamSource;
import javax.xml.xpath.XPathConstants;
import javax.xml.xpath.XPathFactory;

import org.w3c.dom.Document;
import org.w3c.dom.NodeList;
import org.xml.sax.InputSource;

/**
 * Loads a translet by name through XSLTC's TrAX factory, as the command-line runner does, and
 * reads what it writes.
 */
final class Translets
{
    private Translets()
    {
    }

    static String transform(String translet, String resource) throws Exception
    {
        TransformerFactory factory = new org.apache.xalan.xsltc.trax.TransformerFactoryImpl();
        // With use-classpath, the factory loads the translet class named by package-name plus
        // translet-name instead of compiling a stylesheet, for example
        // mobi.evrevan.javax.slee.translet.sbb_jar for the sbb tests.
        factory.setAttribute("use-classpath", Boolean.TRUE);
        factory.setAttribute("package-name", "mobi.evrevan.javax.slee.translet");
        factory.setAttribute("translet-name", translet);
        StringWriter out = new StringWriter();
        factory.newTransformer(new StreamSource(translet)).transform(
                new StreamSource(Translets.class.getResource("/" + resource).toString()), new StreamResult(out));
        return out.toString();
    }

    static Document parse(String xml) throws Exception
    {
        DocumentBuilderFactory factory = DocumentBuilderFactory.newInstance();
        // the descriptors name their DTDs on the network; none is read
        factory.setFeature("http://apache.org/xml/features/nonvalidating/load-external-dtd", false);
        return factory.newDocumentBuilder().parse(new InputSource(new StringReader(xml)));
    }

    static String value(Document document, String xpath) throws Exception
    {
        // Returns the string form of the result, the text of the first matching node in document
        // order; a path that matches nothing still yields a string, so the tests check absence
        // with count.
        return XPathFactory.newInstance().newXPath().evaluate(xpath, document);
    }

    static int count(Document document, String xpath) throws Exception
    {
        // NODESET needs the expression to select nodes; a path ending in an attribute still works
        // and counts attribute nodes, as the initial-event and id checks do.
        return ((NodeList) XPathFactory.newInstance().newXPath().evaluate(xpath, document, XPathConstants.NODESET)).getLength();
    }
}
