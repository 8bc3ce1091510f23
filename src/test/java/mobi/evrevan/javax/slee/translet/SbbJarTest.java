/*
 * Checks the sbb-jar written by the sbb_jar translet: FooSbb with its alias, cmp field, child
 * relation and usage parameters, and the events with their directions. SBB has no predicate, so
 * value reads the first sbb. BarSbb is found by name only to check that it has no alias.
 */
package mobi.evrevan.javax.slee.translet;

import static org.junit.Assert.assertEquals;

import org.junit.Test;
import org.w3c.dom.Document;

public class SbbJarTest
{
    private static final String SBB = "/sbb-jar/sbb";

    @Test
    public void writesTheSbbWithItsFieldsRelationsAndUsageParameters() throws Exception
    {
        Document out = Translets.parse(Translets.transform("sbb_jar", "sbb_jar.xml"));
        assertEquals("foo-sbb", Translets.value(out, SBB + "/@id"));
        assertEquals("FooSbb", Translets.value(out, SBB + "/sbb-name"));
        assertEquals("foo", Translets.value(out, SBB + "/sbb-alias"));
        // Unlike FooSbb, BarSbb gets no sbb-alias element.
        assertEquals(0, Translets.count(out, "/sbb-jar/sbb[sbb-name='BarSbb']/sbb-alias"));
        String abstractClass = SBB + "/sbb-classes/sbb-abstract-class";
        assertEquals("com.example.FooSbb", Translets.value(out, abstractClass + "/sbb-abstract-class-name"));
        assertEquals("count", Translets.value(out, abstractClass + "/cmp-field/cmp-field-name"));
        // The cmp field points at the child alias, the same alias the child relation method refers
        // to.
        assertEquals("child", Translets.value(out, abstractClass + "/cmp-field/sbb-alias-ref"));
        assertEquals("children of foo", Translets.value(out, abstractClass + "/get-child-relation-method/description"));
        assertEquals("child", Translets.value(out, abstractClass + "/get-child-relation-method/sbb-alias-ref"));
        // The default priority is compared as the text 0, since value returns strings.
        assertEquals("0", Translets.value(out, abstractClass + "/get-child-relation-method/default-priority"));
    }

    @Test
    public void listsUsageParametersOfTheInterfaceAndItsAnnotationOnce() throws Exception
    {
        Document out = Translets.parse(Translets.transform("sbb_jar", "sbb_jar.xml"));
        String usage = SBB + "/sbb-classes/sbb-usage-parameters-interface";
        assertEquals("com.example.FooSbbUsage", Translets.value(out, usage + "/sbb-usage-parameters-interface-name"));
        // Three parameters in all, with calls and errors each appearing exactly once.
        assertEquals(3, Translets.count(out, usage + "/usage-parameter"));
        assertEquals(1, Translets.count(out, usage + "/usage-parameter[@name='calls']"));
        assertEquals(1, Translets.count(out, usage + "/usage-parameter[@name='errors']"));
        assertEquals("true", Translets.value(out, usage + "/usage-parameter[@name='delay']/@notifications-enabled"));
        // Here notifications-enabled is written only for delay; calls has no such attribute rather
        // than a false one.
        assertEquals(0, Translets.count(out, usage + "/usage-parameter[@name='calls']/@notifications-enabled"));
    }

    @Test
    public void writesOneEventAnEventTypeWithItsDirection() throws Exception
    {
        Document out = Translets.parse(Translets.transform("sbb_jar", "sbb_jar.xml"));
        // Four event elements, one per event name; Foo, Bar, Baz and ProfileRemovedEvent are
        // checked below.
        assertEquals(4, Translets.count(out, SBB + "/event"));
        // handled and fired
        assertEquals(1, Translets.count(out, SBB + "/event[event-name='Foo']"));
        assertEquals("FireAndReceive", Translets.value(out, SBB + "/event[event-name='Foo']/@event-direction"));
        assertEquals("true", Translets.value(out, SBB + "/event[event-name='Foo']/@initial-event"));
        // The event type name FooEvent differs from the event name Foo, so event-name and
        // event-type-ref are checked separately.
        assertEquals("FooEvent", Translets.value(out, SBB + "/event[event-name='Foo']/event-type-ref/event-type-name"));
        // only fired: no handler attributes
        assertEquals("Fire", Translets.value(out, SBB + "/event[event-name='Bar']/@event-direction"));
        assertEquals(0, Translets.count(out, SBB + "/event[event-name='Bar']/@initial-event"));
        // only handled
        assertEquals("Receive", Translets.value(out, SBB + "/event[event-name='Baz']/@event-direction"));
        // ProfileRemovedEvent is receive-only, like Baz.
        assertEquals("Receive", Translets.value(out, SBB + "/event[event-name='ProfileRemovedEvent']/@event-direction"));
    }
}
