/*
 * Startup task that has VertxCoreRecorder compute the number of event loop threads from the Vert.x
 * configuration and stores that result in the startup context.
 */
package io.quarkus.deployment.steps;

import io.quarkus.runtime.StartupContext;
import io.quarkus.runtime.StartupTask;
import io.quarkus.runtime.generated.Config;
import io.quarkus.vertx.core.runtime.VertxCoreRecorder;
import io.quarkus.vertx.core.runtime.config.VertxConfiguration;

public class VertxCoreProcessor$eventLoopCount_24505389 implements StartupTask {

    @Override
    public void deploy(StartupContext context) {
        context.setCurrentBuildStepName("VertxCoreProcessor.eventLoopCount");
        deploy_0(context, new Object[2]);
    }

    /**
     * Publishes the number of event loop threads as "proxykey40", which the socket task reads.
     */
    public void deploy_0(StartupContext context, Object[] array) {
        array[1] = Config.VertxConfiguration;
        array[0] = new VertxCoreRecorder();
        Object recorder = array[0];
        // Whatever calculateEventLoopThreads returns is stored as it is; the configuration comes
        // from the static field of Config, already initialised by ApplicationImpl.
        context.putValue("proxykey40",
                ((VertxCoreRecorder) recorder).calculateEventLoopThreads((VertxConfiguration) array[1]));
    }
}
