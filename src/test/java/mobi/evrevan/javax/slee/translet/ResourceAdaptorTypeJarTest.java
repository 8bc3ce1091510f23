/*
 * Checks the resource-adaptor-type-jar written by the resource_adaptor_type_jar translet. The
 * first test covers the full BarRAType entry and the second covers PlainRAType, whose classes
 * element has no children. Each type is picked by its name element, so the tests do not depend on
 * the order in which types are written.
 */
package mobi.evrevan.javax.slee.translet;

import static org.junit.Assert.assertEquals;

import org.junit.Test;
import org.w3c.dom.Document;

public class ResourceAdaptorTypeJarTest
{
    @Test
    public void writesTheResourceAdaptorTypeWithItsClassesAndEvents() throws Exception
    {
        Document out = Translets.parse(Translets.transform("resource_adaptor_type_jar", "resource_adaptor_type_jar.xml"));
        // The name predicate makes the id, vendor, version and classes below all come from
        // BarRAType, even when several types are written.
        String type = "/resource-adaptor-type-jar/resource-adaptor-type[resource-adaptor-type-name='BarRAType']";
        assertEquals("bar-ra-type", Translets.value(out, type + "/@id"));
        assertEquals("example.com", Translets.value(out, type + "/resource-adaptor-type-vendor"));
        assertEquals("1.0", Translets.value(out, type + "/resource-adaptor-type-version"));
        // only the activities declared for this class
        assertEquals(1, Translets.count(out, type + "/resource-adaptor-type-classes/activity-type"));
        assertEquals("com.example.BarActivity", Translets.value(out, type + "/resource-adaptor-type-classes/activity-type/activity-type-name"));
        assertEquals("com.example.BarActivityContextInterfaceFactory", Translets.value(out,
                type + "/resource-adaptor-type-classes/activity-context-interface-factory-interface/activity-context-interface-factory-interface-name"));
        assertEquals("com.example.BarProvider", Translets.value(out,
                type + "/resource-adaptor-type-classes/resource-adaptor-interface/resource-adaptor-interface-name"));
        assertEquals("BarEvent", Translets.value(out, type + "/event-type-ref/event-type-name"));
    }

    @Test
    public void leavesOutClassesThatNoMethodMemberNames() throws Exception
    {
        Document out = Translets.parse(Translets.transform("resource_adaptor_type_jar", "resource_adaptor_type_jar.xml"));
        String classes = "/resource-adaptor-type-jar/resource-adaptor-type[resource-adaptor-type-name='PlainRAType']/resource-adaptor-type-classes";
        // The classes element is still written once even when none of its three children is, so it
        // counts 1 while each child counts 0.
        assertEquals(1, Translets.count(out, classes));
        assertEquals(0, Translets.count(out, classes + "/activity-type"));
        assertEquals(0, Translets.count(out, classes + "/activity-context-interface-factory-interface"));
        assertEquals(0, Translets.count(out, classes + "/resource-adaptor-interface"));
    }
}
