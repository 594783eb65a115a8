/*
 * Startup task that passes the HTTP build-time configuration to
 * HttpSecurityRecorder.setupBasicAuth and stores the result in the startup context.
 */
package io.quarkus.deployment.steps;

import io.quarkus.runtime.StartupContext;
import io.quarkus.runtime.StartupTask;
import io.quarkus.runtime.generated.Config;
import io.quarkus.vertx.http.runtime.HttpBuildTimeConfig;
import io.quarkus.vertx.http.runtime.security.HttpSecurityRecorder;

public class HttpSecurityProcessor$setupAuthenticationMechanisms_1766469909 implements StartupTask {

    @Override
    public void deploy(StartupContext context) {
        context.setCurrentBuildStepName("HttpSecurityProcessor.setupAuthenticationMechanisms");
        deploy_0(context, new Object[2]);
    }

    /**
     * Publishes the basic authentication mechanism as "proxykey36".
     */
    public void deploy_0(StartupContext context, Object[] array) {
        // Read from the static field of Config, which ApplicationImpl initialises before any task
        // runs, so the value is already set here.
        array[1] = Config.HttpBuildTimeConfig;
        array[0] = new HttpSecurityRecorder();
        Object recorder = array[0];
        context.putValue("proxykey36", ((HttpSecurityRecorder) recorder).setupBasicAuth((HttpBuildTimeConfig) array[1]));
    }
}
