/*
 * Smoke tests against the running service. They check that an unknown REST path answers 404 with
 * the JSON error body naming the exception, and that the Swagger UI page points at /q/openapi.
 * They also check that the OpenAPI document comes as YAML by default and as JSON on request,
 * listing a path of each resource, the admin reset included.
 */
package org.bravotia.employeerostering;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.net.http.HttpResponse;

import org.junit.jupiter.api.Test;

class StartTest {

    @Test
    void unknownRestPathAnswersTheHandlersJson() {
        HttpResponse<String> response = Service.call("GET", "/rest/unknown", null);
        assertEquals(404, response.statusCode());
        // Only the start of the body is fixed, the exception class then the message key, because
        // the message text itself varies.
        assertTrue(response.body().startsWith("{\"exceptionClass\":\"javax.ws.rs.NotFoundException\",\"message\":"),
                response.body());
    }

    @Test
    void swaggerUiLoadsTheDocument() {
        HttpResponse<String> response = Service.call("GET", "/swagger-ui.html", null);
        assertEquals(200, response.statusCode());
        assertTrue(response.body().contains("const documentpath = '/q/openapi';"), response.body());
    }

    @Test
    void openApiDocumentIsYamlOrJsonOnRequest() {
        HttpResponse<String> yaml = Service.call("GET", "/q/openapi", null);
        assertEquals(200, yaml.statusCode());
        // Fixes both the YAML document marker and the exact OpenAPI version line.
        assertTrue(yaml.body().startsWith("---\nopenapi: 3.0.3"), yaml.body());
        // The same document, asked for as JSON through the Accept header pair passed on to call.
        HttpResponse<String> json = Service.call("GET", "/q/openapi", null, "Accept", "application/json");
        for (String path : new String[] {"/rest/tenant", "/rest/tenant/{tenantId}/skill", "/rest/tenant/{tenantId}/spot",
                "/rest/tenant/{tenantId}/contract", "/rest/tenant/{tenantId}/employee",
                "/rest/tenant/{tenantId}/rotation/{id}", "/rest/tenant/{tenantId}/shift/{id}",
                "/rest/tenant/{tenantId}/roster/solve", "/rest/admin/reset"}) {
            // Matches each key as the pretty-printed JSON writes it, with a space before the
            // colon.
            assertTrue(json.body().contains("\"" + path + "\" : {"), path);
        }
    }
}
