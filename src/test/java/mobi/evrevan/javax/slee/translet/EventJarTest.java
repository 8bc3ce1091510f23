/*
 * Checks the event jar descriptor written for event_jar.xml: its description, a single library-ref
 * and two event definitions with their vendor, version and class. The output is parsed and queried
 * with XPath.
 */
package mobi.evrevan.javax.slee.translet;

import static org.junit.Assert.assertEquals;

import org.junit.Test;
import org.w3c.dom.Document;

public class EventJarTest
{
    @Test
    public void writesLibraryRefsAndEventDefinitions() throws Exception
    {
        Document out = Translets.parse(Translets.transform("event_jar", "event_jar.xml"));
        assertEquals("Event Definitions Auto-Generated 2026-12-12T10:00:00", Translets.value(out, "/event-jar/description"));
        assertEquals(1, Translets.count(out, "/event-jar/library-ref"));
        assertEquals("FooLibrary", Translets.value(out, "/event-jar/library-ref/library-name"));
        assertEquals("example.com", Translets.value(out, "/event-jar/library-ref/library-vendor"));
        assertEquals("2.0", Translets.value(out, "/event-jar/library-ref/library-version"));
        // Exactly two annotated event types give definitions.
        assertEquals(2, Translets.count(out, "/event-jar/event-definition"));
        String foo = "/event-jar/event-definition[event-type-name='FooEvent']";
        assertEquals("foo-event", Translets.value(out, foo + "/@id"));
        assertEquals("example.com", Translets.value(out, foo + "/event-type-vendor"));
        assertEquals("1.0", Translets.value(out, foo + "/event-type-version"));
        assertEquals("com.example.FooEventImpl", Translets.value(out, foo + "/event-class-name"));
        String bar = "/event-jar/event-definition[event-type-name='BarEvent']";
        // BarEvent has no id, so none is written.
        assertEquals(0, Translets.count(out, bar + "/@id"));
        assertEquals("1.1", Translets.value(out, bar + "/event-type-version"));
        // a Void event class falls back to the name of the annotated class
        assertEquals("com.example.BarEvent", Translets.value(out, bar + "/event-class-name"));
    }
}
