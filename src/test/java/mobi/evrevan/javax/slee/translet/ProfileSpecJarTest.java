/*
 * Runs the profile_spec_jar translet over its resource and checks the profile-spec descriptor it
 * writes, one XPath at a time, through the Translets helpers. Each test transforms and parses
 * afresh, so the tests share no state and can run in any order. Values are read with value, which
 * gives the text of the first matching node. Presence and absence are checked with count.
 */
package mobi.evrevan.javax.slee.translet;

import static org.junit.Assert.assertEquals;

import org.junit.Test;
import org.w3c.dom.Document;

public class ProfileSpecJarTest
{
    /**
     * Path of the profile-spec element; it has no predicate, so value reads the first profile-spec
     * in the output.
     */
    private static final String SPEC = "/profile-spec-jar/profile-spec";

    @Test
    public void writesTheProfileSpecWithItsClassesEnvEntriesAndQueries() throws Exception
    {
        Document out = Translets.parse(Translets.transform("profile_spec_jar", "profile_spec_jar.xml"));
        assertEquals("foo-profile", Translets.value(out, SPEC + "/@id"));
        assertEquals("FooProfile", Translets.value(out, SPEC + "/profile-spec-name"));
        assertEquals("FooLib", Translets.value(out, SPEC + "/library-ref/library-name"));
        assertEquals("Primary", Translets.value(out, SPEC + "/collator/@strength"));
        String cmp = SPEC + "/profile-classes/profile-cmp-interface";
        assertEquals("com.example.FooProfileCMP", Translets.value(out, cmp + "/profile-cmp-interface-name"));
        // There are two cmp fields, name and age, and the unique attribute is written for both:
        // true for name, and false for age rather than left out.
        assertEquals(2, Translets.count(out, cmp + "/cmp-field"));
        assertEquals("true", Translets.value(out, cmp + "/cmp-field[cmp-field-name='name']/@unique"));
        assertEquals("false", Translets.value(out, cmp + "/cmp-field[cmp-field-name='age']/@unique"));
        assertEquals(2, Translets.count(out, SPEC + "/env-entry"));
        assertEquals("java.lang.Integer", Translets.value(out, SPEC + "/env-entry[env-entry-name='MAX']/env-entry-type"));
        assertEquals("10", Translets.value(out, SPEC + "/env-entry[env-entry-name='MAX']/env-entry-value"));
        assertEquals("greeting", Translets.value(out, SPEC + "/env-entry[env-entry-name='GREETING']/description"));
        assertEquals("hello", Translets.value(out, SPEC + "/env-entry[env-entry-name='GREETING']/env-entry-value"));
        // The findByName query has exactly one parameter, n; the compare check below reads the
        // first query in the output and expects it to name that same parameter.
        assertEquals(1, Translets.count(out, SPEC + "/query[@name='findByName']/query-parameter[@name='n']"));
        assertEquals("n", Translets.value(out, SPEC + "/query/compare/@parameter"));
        assertEquals("false", Translets.value(out, SPEC + "/profile-hints/@single-profile"));
    }

    @Test
    public void listsUsageParametersOfTheInterfaceAndItsAnnotationOnce() throws Exception
    {
        Document out = Translets.parse(Translets.transform("profile_spec_jar", "profile_spec_jar.xml"));
        String usage = SPEC + "/profile-classes/profile-usage-parameters-interface";
        assertEquals("com.example.FooUsage", Translets.value(out, usage + "/profile-usage-parameters-interface-name"));
        assertEquals(2, Translets.count(out, usage + "/usage-parameter"));
        assertEquals("true", Translets.value(out, usage + "/usage-parameter[@name='calls']/@notifications-enabled"));
        assertEquals(1, Translets.count(out, usage + "/usage-parameter[@name='hits']"));
    }

    @Test
    public void leavesOutDefaultInterfacesAndTheNoneIndexHint() throws Exception
    {
        // Absence is checked with count, because value still returns a string for a path that
        // matches no node.
        Document out = Translets.parse(Translets.transform("profile_spec_jar", "profile_spec_jar.xml"));
        String classes = SPEC + "/profile-classes";
        assertEquals(0, Translets.count(out, classes + "/profile-local-interface"));
        assertEquals(0, Translets.count(out, classes + "/profile-management-interface"));
        assertEquals(0, Translets.count(out, classes + "/profile-abstract-class"));
        assertEquals(0, Translets.count(out, classes + "/profile-table-interface"));
        // The name field carries an index hint with the equals operator, while age gets no
        // index-hint element at all.
        assertEquals("equals", Translets.value(out, classes + "/profile-cmp-interface/cmp-field[cmp-field-name='name']/index-hint/@query-operator"));
        assertEquals(0, Translets.count(out, classes + "/profile-cmp-interface/cmp-field[cmp-field-name='age']/index-hint"));
        // an empty localeCountry writes no locale-country
        assertEquals(0, Translets.count(out, SPEC + "/collator/locale-country"));
    }
}
