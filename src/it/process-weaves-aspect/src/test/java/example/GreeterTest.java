/*
 * Passes only when woven advice turns the plain greeting into "HELLO!".
 */
package example;

import static org.junit.Assert.assertEquals;

import org.junit.Test;

public class GreeterTest {
    @Test
    public void theAspectIsWovenIntoTheClass() {
        assertEquals("HELLO!", new Greeter().greet());
    }
}
