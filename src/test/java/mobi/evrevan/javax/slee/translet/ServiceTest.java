/*
 * Checks the service-xml written by the service translet. FooService is written with all its
 * parts. BarService is written without an id, a root sbb or an address profile table. Services are
 * selected by their name element.
 */
package mobi.evrevan.javax.slee.translet;

import static org.junit.Assert.assertEquals;

import org.junit.Test;
import org.w3c.dom.Document;

public class ServiceTest
{
    @Test
    public void writesTheServiceWithItsRootSbb() throws Exception
    {
        Document out = Translets.parse(Translets.transform("service", "service.xml"));
        // The description is compared as one whole string, so it must come out the same on every
        // run.
        assertEquals("Service Auto-Generated 2026-12-12T10:00:00", Translets.value(out, "/service-xml/description"));
        String service = "/service-xml/service[service-name='FooService']";
        assertEquals("foo-service", Translets.value(out, service + "/@id"));
        assertEquals("example.com", Translets.value(out, service + "/service-vendor"));
        assertEquals("FooSbb", Translets.value(out, service + "/root-sbb/sbb-name"));
        assertEquals("example.com", Translets.value(out, service + "/root-sbb/sbb-vendor"));
        assertEquals("1.0", Translets.value(out, service + "/root-sbb/sbb-version"));
        // The default priority comes back as the text 10.
        assertEquals("10", Translets.value(out, service + "/default-priority"));
        assertEquals("FooAddresses", Translets.value(out, service + "/address-profile-table"));
    }

    @Test
    public void leavesOutARootSbbThatIsNoSbbAndAnEmptyAddressProfileTable() throws Exception
    {
        Document out = Translets.parse(Translets.transform("service", "service.xml"));
        String service = "/service-xml/service[service-name='BarService']";
        // BarService is still written once, so the zero counts below mean missing children, not a
        // missing service.
        assertEquals(1, Translets.count(out, service));
        assertEquals(0, Translets.count(out, service + "/@id"));
        assertEquals(0, Translets.count(out, service + "/root-sbb"));
        assertEquals(0, Translets.count(out, service + "/address-profile-table"));
    }
}
