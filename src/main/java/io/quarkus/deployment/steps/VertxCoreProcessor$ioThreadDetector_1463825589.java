/*
 * Stores the recorder's detector object under "proxykey51" for later tasks to read. It needs no
 * input from the context.
 */
package io.quarkus.deployment.steps;

import io.quarkus.runtime.StartupContext;
import io.quarkus.runtime.StartupTask;
import io.quarkus.vertx.core.runtime.VertxCoreRecorder;

public class VertxCoreProcessor$ioThreadDetector_1463825589 implements StartupTask {

    @Override
    public void deploy(StartupContext context) {
        context.setCurrentBuildStepName("VertxCoreProcessor.ioThreadDetector");
        deploy_0(context, new Object[1]);
    }

    public void deploy_0(StartupContext context, Object[] array) {
        array[0] = new VertxCoreRecorder();
        Object recorder = array[0];
        context.putValue("proxykey51", ((VertxCoreRecorder) recorder).detector());
    }
}
