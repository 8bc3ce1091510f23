/*
 * Checks the AspectJ text the aspect translet writes for aspect.xml, one test over several classes
 * and one over a class that declares setSbbContext. Each test cuts one class's aspect block out of
 * the output and matches exact advice text, down to indentation and line breaks.
 */
package mobi.evrevan.javax.slee.translet;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import org.junit.Test;

public class AspectTest
{
    /**
     * The shared tail that tryReturn and the JNDI advice write: exception wrapping, then the
     * closing braces.
     */
    private static final String CATCH = "        } catch (Exception e) {\n"
            + "            throw new javax.slee.SLEEException(e.getMessage(), e);\n        }\n    }\n";

    private static String aspect(String out, String className)
    {
        // Class names arrive with dots already turned to underscores, as the translet names its
        // aspects.
        int start = out.indexOf("privileged aspect " + className + "Aspect {\n");
        assertTrue(out, start >= 0);
        // The block ends at the first "\n}\n" after its header, and the + 3 keeps the closing
        // brace; with none found, the end becomes 2 and substring throws.
        return out.substring(start, out.indexOf("\n}\n", start) + 3);
    }

    @Test
    public void writesOneAspectAClassForItsResourceMembers() throws Exception
    {
        String out = Translets.transform("aspect", "aspect.xml");
        assertTrue(out, out.startsWith("// Aspect Auto-Generated 2026-12-12T10:00:00\n"));
        // com.example.FooSbb becomes com_example_FooSbb in the aspect's name.
        String sbb = aspect(out, "com_example_FooSbb");
        assertTrue(sbb, sbb.contains("\n    com.example.FooSbbUsage around(com.example.FooSbb target): "
                + "get(com.example.FooSbbUsage com.example.FooSbb.usage) && target(target) {\n"
                + "        return target.getDefaultSbbUsageParameterSet();\n    }\n"));
        // A named usage set: the name comes from the annotation and the call is wrapped in try.
        assertTrue(sbb, sbb.contains("get(com.example.FooSbbUsage com.example.FooSbb.hourly) && target(target) {\n"
                + "        try {\n            return target.getSbbUsageParameterSet(\"hourly\");\n" + CATCH));
        assertTrue(sbb, sbb.contains("\n    com.example.FooSbbUsage around(com.example.FooSbb target): "
                + "execution(com.example.FooSbbUsage com.example.FooSbb.getDailyUsage(..)) && this(target) {\n"
                + "        try {\n            return target.getSbbUsageParameterSet(\"daily\");\n" + CATCH));
        // resource adaptor interfaces: a raEntityLink of the class's binding, and a mappedName
        assertTrue(sbb, sbb.contains("\n    after(com.example.FooSbb target) returning: "
                + "execution(void javax.slee.Sbb+.setSbbContext(javax.slee.SbbContext)) && this(target) {\n        try {\n"
                + "            target.bar = (com.example.BarProvider) new javax.naming.InitialContext().lookup(\"java:comp/env/slee/resources/bar\");\n"
                + "            target.baz = (com.example.BazProvider) new javax.naming.InitialContext().lookup(\"java:comp/env/slee/resources/baz\");\n"
                + CATCH));

        String profile = aspect(out, "com_example_FooProfile");
        assertTrue(profile, profile.contains("execution(com.example.FooProfileUsage com.example.FooProfile.getUsage(..)) && this(target) {\n"
                + "        return target.getDefaultUsageParameterSet();\n    }\n"));

        String ra = aspect(out, "com_example_BarResourceAdaptor");
        // The inter-type context field is named slee$ plus the member name, and the after advice
        // fills it.
        assertTrue(ra, ra.contains("\n    private javax.slee.resource.ResourceAdaptorContext com.example.BarResourceAdaptor.slee$usage;\n\n"
                + "    after(com.example.BarResourceAdaptor target, javax.slee.resource.ResourceAdaptorContext context) returning: "
                + "execution(void javax.slee.resource.ResourceAdaptor+.setResourceAdaptorContext(..)) && this(target) && args(context) {\n"
                + "        target.slee$usage = context;\n    }\n"));
        assertTrue(ra, ra.contains("get(com.example.BarUsage com.example.BarResourceAdaptor.usage) && target(target) {\n        try {\n"
                + "            return (com.example.BarUsage) target.slee$usage.getDefaultUsageParameterSet();\n" + CATCH));
        // A second member gets its own context field, slee$errors, with its set name from the
        // annotation.
        assertTrue(ra, ra.contains("get(com.example.BarUsage com.example.BarResourceAdaptor.errors) && target(target) {\n        try {\n"
                + "            return (com.example.BarUsage) target.slee$errors.getUsageParameterSet(\"errors\");\n" + CATCH));
    }

    @Test
    public void looksUpAMembersBindingInTheClassThatDeclaresSetSbbContext() throws Exception
    {
        String sbb = aspect(Translets.transform("aspect", "aspect.xml"), "com_example_QuxSbb");
        // Splitting with limit -1 keeps trailing empty parts, so the number of parts minus one
        // counts "after(" exactly; the class must get a single after advice.
        assertEquals(sbb, 1, sbb.split("after\\(", -1).length - 1);
        // The class declares setSbbContext, so the pointcut names com.example.QuxSbb itself rather
        // than javax.slee.Sbb+.
        assertTrue(sbb, sbb.contains("execution(void com.example.QuxSbb.setSbbContext(javax.slee.SbbContext)) && this(target) {\n"
                + "        try {\n"
                + "            target.qux = (com.example.QuxProvider) new javax.naming.InitialContext().lookup(\"java:comp/env/slee/resources/qux\");\n"
                + CATCH));
        // a name that no binding links gets no assignment
        assertFalse(sbb, sbb.contains("target.unknown"));
    }
}
