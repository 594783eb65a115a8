/*
 * Startup task that builds the CORS handler from the HTTP configuration in Config and stores it in
 * the startup context.
 */
package io.quarkus.deployment.steps;

import io.quarkus.runtime.StartupContext;
import io.quarkus.runtime.StartupTask;
import io.quarkus.runtime.generated.Config;
import io.quarkus.vertx.http.runtime.HttpConfiguration;
import io.quarkus.vertx.http.runtime.cors.CORSRecorder;

public class VertxHttpProcessor$cors_1709510616 implements StartupTask {

    @Override
    public void deploy(StartupContext context) {
        context.setCurrentBuildStepName("VertxHttpProcessor.cors");
        deploy_0(context, new Object[2]);
    }

    /**
     * Publishes the CORS handler as "proxykey38", the filter that the router task adds at priority 300.
     */
    public void deploy_0(StartupContext context, Object[] array) {
        // The same HttpConfiguration_2 object that the OpenAPI handler task reads, so a change to
        // the HTTP configuration affects both.
        array[1] = Config.HttpConfiguration_2;
        array[0] = new CORSRecorder();
        Object recorder = array[0];
        context.putValue("proxykey38", ((CORSRecorder) recorder).corsHandler((HttpConfiguration) array[1]));
    }
}
