package example;

public aspect Shout {
    String around(): execution(String example.Greeter.greet()) {
        return proceed().toUpperCase() + "!";
    }
}
