/*
 * Startup task that reads an executor from the startup context, has
 * SmallRyeContextPropagationRecorder wrap it in a managed executor and stores the result.
 */
package io.quarkus.deployment.steps;

import io.quarkus.runtime.StartupContext;
import io.quarkus.runtime.StartupTask;
import io.quarkus.smallrye.context.runtime.SmallRyeContextPropagationRecorder;

import java.util.concurrent.ExecutorService;

public class SmallRyeContextPropagationProcessor$build_1502909918 implements StartupTask {

    @Override
    public void deploy(StartupContext context) {
        context.setCurrentBuildStepName("SmallRyeContextPropagationProcessor.build");
        deploy_0(context, new Object[1]);
    }

    /**
     * Publishes the managed executor over the executor of "proxykey53" as "proxykey63".
     */
    public void deploy_0(StartupContext context, Object[] array) {
        array[0] = new SmallRyeContextPropagationRecorder();
        Object recorder = array[0];
        // Must follow the task that stores "proxykey53"; a value of another type fails the
        // ExecutorService cast with ClassCastException.
        Object executor = context.getValue("proxykey53");
        context.putValue("proxykey63",
                ((SmallRyeContextPropagationRecorder) recorder).initializeManagedExecutor((ExecutorService) executor));
    }
}
