/*
 * Returns a plain greeting that the test expects woven advice to rewrite.
 */
package example;

public class Greeter {
    public String greet() {
        return "hello";
    }
}
