/*
 * Startup task that passes the OpenAPI runtime configuration and the HTTP configuration from
 * Config to OpenApiRecorder.handler and stores the handler it returns in the startup context.
 */
package io.quarkus.deployment.steps;

import io.quarkus.runtime.StartupContext;
import io.quarkus.runtime.StartupTask;
import io.quarkus.runtime.generated.Config;
import io.quarkus.smallrye.openapi.runtime.OpenApiRecorder;
import io.quarkus.smallrye.openapi.runtime.OpenApiRuntimeConfig;
import io.quarkus.vertx.http.runtime.HttpConfiguration;

public class SmallRyeOpenApiProcessor$handler_137560085 implements StartupTask {

    @Override
    public void deploy(StartupContext context) {
        context.setCurrentBuildStepName("SmallRyeOpenApiProcessor.handler");
        deploy_0(context, new Object[3]);
    }

    /**
     * Publishes the handler of the OpenAPI document as "proxykey34", which the router task mounts at
     * "/q/openapi".
     */
    public void deploy_0(StartupContext context, Object[] array) {
        array[1] = Config.OpenApiRuntimeConfig;
        // HttpConfiguration_2 is the same static field the CORS task reads, so both tasks get the
        // same configuration object.
        array[2] = Config.HttpConfiguration_2;
        array[0] = new OpenApiRecorder();
        Object recorder = array[0];
        context.putValue("proxykey34", ((OpenApiRecorder) recorder).handler((OpenApiRuntimeConfig) array[1],
                (HttpConfiguration) array[2]));
    }
}
