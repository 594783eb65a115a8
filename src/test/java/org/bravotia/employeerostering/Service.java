/*
 * Test helper that boots the Quarkus application in process the first time any request needs it,
 * then talks to it with the JDK HttpClient. call sends to localhost on the port from the
 * quarkus.http.port system property and returns the raw response. json also demands status 200 and
 * parses the body with Jackson.
 */
package org.bravotia.employeerostering;

import io.quarkus.runner.ApplicationImpl;

import java.io.IOException;
import java.io.UncheckedIOException;
import java.net.URI;
import java.net.http.HttpClient;
import java.net.http.HttpRequest;
import java.net.http.HttpResponse;

import com.fasterxml.jackson.databind.JsonNode;
import com.fasterxml.jackson.databind.ObjectMapper;

/**
 * The service, started once for all tests through ApplicationImpl on the test port, and calls to it
 * over HTTP. JSON is written with single quotes.
 */
public final class Service {

    /**
     * One client for all tests. NORMAL follows redirects except from HTTPS to HTTP.
     */
    private static final HttpClient CLIENT = HttpClient.newBuilder().followRedirects(HttpClient.Redirect.NORMAL)
            .build();
    /**
     * Read and set only inside the synchronized start, so concurrent tests boot the application
     * only once.
     */
    private static boolean started;

    private Service() {
    }

    public static synchronized void start() {
        if (!started) {
            new ApplicationImpl().start(new String[0]);
            started = true;
        }
    }

    public static HttpResponse<String> call(String method, String path, String json, String... headers) {
        start();
        // Every single quote in the body becomes a double quote, so {'name':'Nurse'} is sent as
        // {"name":"Nurse"} and a value cannot contain an apostrophe. A null body sends no body,
        // and Content-Type is always application/json.
        HttpRequest.Builder request = HttpRequest.newBuilder(
                URI.create("http://localhost:" + System.getProperty("quarkus.http.port") + path))
                .method(method, json == null ? HttpRequest.BodyPublishers.noBody()
                        : HttpRequest.BodyPublishers.ofString(json.replace('\'', '"')))
                .header("Content-Type", "application/json");
        // Extra headers come as name and value pairs, as Builder.headers expects, and an odd count
        // makes it throw.
        if (headers.length > 0) {
            request.headers(headers);
        }
        // Both checked failures are rethrown unchecked, so tests need no throws clause.
        try {
            return CLIENT.send(request.build(), HttpResponse.BodyHandlers.ofString());
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        } catch (InterruptedException e) {
            throw new IllegalStateException(e);
        }
    }

    /**
     * The JSON answer of a call that must answer 200.
     */
    public static JsonNode json(String method, String path, String json) {
        HttpResponse<String> response = call(method, path, json);
        // Any status other than 200 fails the test, and the message carries the status and body.
        if (response.statusCode() != 200) {
            throw new AssertionError(method + " " + path + " answered " + response.statusCode() + " " + response.body());
        }
        try {
            return new ObjectMapper().readTree(response.body());
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }
}
