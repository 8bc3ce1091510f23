/*
 * Checks three translets that copy their input: whitespace and indentation for annotations, id
 * handling for id, and descriptor elements for common. The id and common outputs are parsed and
 * queried with XPath, while indentation is checked on the raw text.
 */
package mobi.evrevan.javax.slee.translet;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;

import org.junit.Test;
import org.w3c.dom.Document;

/**
 * The translets that copy the document: annotations, id and common.
 */
public class CopyTransletsTest
{
    @Test
    public void annotationsStripsWhitespaceOnlyTextAndIndentsByFour() throws Exception
    {
        String out = Translets.transform("annotations", "annotations.xml");
        // Indentation must use spaces only, four per level, as the nested element lines below
        // show.
        assertFalse(out, out.contains("\t"));
        assertTrue(out, out.contains("\n    <element kind=\"CLASS\" name=\"com.example.FooSbb\">\n        <annotation"));
        assertTrue(out, out.contains("\n            <element kind=\"METHOD\" name=\"name\" value=\"FooSbb\"/>"));
        // Text that is not only whitespace survives the stripping.
        assertTrue(out, out.contains("<query name=\"find\">kept text</query>"));
    }

    @Test
    public void idKeepsANonEmptyIdAndGeneratesTheOthers() throws Exception
    {
        Document out = Translets.parse(Translets.transform("id", "id.xml"));
        // A non-empty id is kept as is.
        assertEquals("foo-sbb", Translets.value(out, "/process/element[@name='kept']/@id"));
        String empty = Translets.value(out, "/process/element[@name='empty']/@id");
        String missing = Translets.value(out, "/process/element[@name='missing']/@id");
        assertFalse(empty.isEmpty());
        assertFalse(missing.isEmpty());
        // Elements with an empty or no id both get a generated id, and the two must differ.
        assertNotEquals(empty, missing);
        assertFalse(Translets.value(out, "/process/@id").isEmpty());
        // A kept id must not be written twice.
        assertEquals(1, Translets.count(out, "/process/element[@name='kept']/@id"));
        // comments and processing instructions are copied too
        assertEquals(" kept ", Translets.value(out, "/process/comment()"));
        assertEquals("1", Translets.value(out, "/process/element[@name='kept']/processing-instruction('step')"));
    }

    @Test
    public void commonWritesReferenceElementsAndSecurityPermissionsIndented() throws Exception
    {
        String xml = Translets.transform("common", "common.xml");
        Document out = Translets.parse(xml);
        String libraryRef = "/process/element/annotation/element[@name='libraryRefs']/library-ref";
        assertEquals("FooLibrary", Translets.value(out, libraryRef + "/library-name"));
        assertEquals("example.com", Translets.value(out, libraryRef + "/library-vendor"));
        assertEquals("1.0", Translets.value(out, libraryRef + "/library-version"));
        // The LibraryRef annotation is replaced by the library-ref element, not copied alongside
        // it.
        assertEquals(0, Translets.count(out, "//annotation[@name='mobi.evrevan.javax.slee.annotation.LibraryRef']"));
        // the non-empty permission becomes a descriptor element; the empty one writes nothing
        assertEquals(1, Translets.count(out, "//security-permissions"));
        assertEquals("grant { };", Translets.value(out, "//security-permissions/security-permission-spec"));
        assertEquals(0, Translets.count(out, "//element[@name='securityPermissions']"));
        // Checked on the raw text because parsing drops the six and eight space indentation.
        assertTrue(xml, xml.contains("\n      <security-permissions>\n        <description/>\n"));
    }
}
