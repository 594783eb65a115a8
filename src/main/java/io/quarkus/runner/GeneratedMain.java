package io.quarkus.runner;

import io.quarkus.runtime.Quarkus;

/**
 * Starts the application: Quarkus loads ApplicationImpl and runs it until it is stopped.
 */
public class GeneratedMain {

    public static void main(String[] args) {
        // Quarkus receives the command-line arguments as they are.
        Quarkus.run(args);
    }
}
