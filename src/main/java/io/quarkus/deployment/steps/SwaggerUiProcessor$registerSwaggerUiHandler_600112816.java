/*
 * Builds the Swagger UI request handler from the runtime Swagger UI config and stores it in the
 * startup context under "proxykey46". The router initialization task reads that key for its
 * swagger-ui routes, so this task must run first.
 */
package io.quarkus.deployment.steps;

import io.quarkus.runtime.StartupContext;
import io.quarkus.runtime.StartupTask;
import io.quarkus.runtime.generated.Config;
import io.quarkus.swaggerui.runtime.SwaggerUiRecorder;
import io.quarkus.swaggerui.runtime.SwaggerUiRuntimeConfig;

public class SwaggerUiProcessor$registerSwaggerUiHandler_600112816 implements StartupTask {

    @Override
    public void deploy(StartupContext context) {
        context.setCurrentBuildStepName("SwaggerUiProcessor.registerSwaggerUiHandler");
        deploy_0(context, new Object[2]);
    }

    public void deploy_0(StartupContext context, Object[] array) {
        array[1] = Config.SwaggerUiRuntimeConfig_2;
        array[0] = new SwaggerUiRecorder();
        Object config = array[1];
        Object recorder = array[0];
        // The handler is given the "META-INF/swagger-ui-files" resource location and
        // "/swagger-ui.html" as its path. Storing it under the key is this task's only output.
        context.putValue("proxykey46", ((SwaggerUiRecorder) recorder).handler("META-INF/swagger-ui-files", "/swagger-ui.html",
                (SwaggerUiRuntimeConfig) config));
    }
}
