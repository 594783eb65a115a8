package io.quarkus.deployment.steps;

import io.quarkus.runtime.StartupContext;
import io.quarkus.runtime.StartupTask;
import io.quarkus.vertx.core.runtime.VertxCoreRecorder;

public class VertxCoreProcessor$executionContextHandler_1538142831 implements StartupTask {

    @Override
    public void deploy(StartupContext context) {
        context.setCurrentBuildStepName("VertxCoreProcessor.executionContextHandler");
        deploy_0(context, new Object[1]);
    }

    /**
     * Publishes the context handler of the worker threads as "proxykey48", which the executor setup
     * task reads.
     */
    public void deploy_0(StartupContext context, Object[] array) {
        array[0] = new VertxCoreRecorder();
        Object recorder = array[0];
        // Reads no published value, which is why it can run first of all tasks.
        context.putValue("proxykey48", ((VertxCoreRecorder) recorder).executionContextHandler());
    }
}
