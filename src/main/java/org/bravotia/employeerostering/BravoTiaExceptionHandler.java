package org.bravotia.employeerostering;

import java.util.LinkedHashMap;
import java.util.Map;

import javax.ws.rs.WebApplicationException;
import javax.ws.rs.core.MediaType;
import javax.ws.rs.core.Response;
import javax.ws.rs.ext.ExceptionMapper;
import javax.ws.rs.ext.Provider;

/**
 * Answers every exception of a REST call with JSON that names its class and message; a
 * WebApplicationException keeps its status, anything else is an internal server error.
 */
@Provider
public class BravoTiaExceptionHandler implements ExceptionMapper<Throwable> {

    @Override
    public Response toResponse(Throwable exception) {
        // NotFoundException gives 404 and BadRequestException gives 400, as thrown by
        // AbstractController.
        int status = exception instanceof WebApplicationException
                ? ((WebApplicationException) exception).getResponse().getStatus()
                : Response.Status.INTERNAL_SERVER_ERROR.getStatusCode();
        // A LinkedHashMap keeps exceptionClass before message in the JSON.
        Map<String, String> body = new LinkedHashMap<>();
        body.put("exceptionClass", exception.getClass().getName());
        // The message may be null, and then the value is null.
        body.put("message", exception.getMessage());
        return Response.status(status).type(MediaType.APPLICATION_JSON).entity(body).build();
    }
}
