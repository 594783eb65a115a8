/*
 * Builds the application executor through ExecutorRecorder.setupRunTime and stores it under
 * "proxykey53", where the Vert.x core build and router finalization tasks read it. It takes the
 * shutdown context, the thread pool config, a fixed NORMAL launch mode, the thread factory stored
 * under "proxykey44" by the Vert.x thread factory task, and a context handler under "proxykey48".
 * All of these must be stored before this task runs.
 */
package io.quarkus.deployment.steps;

import io.quarkus.runtime.ExecutorRecorder;
import io.quarkus.runtime.LaunchMode;
import io.quarkus.runtime.ShutdownContext;
import io.quarkus.runtime.StartupContext;
import io.quarkus.runtime.StartupTask;
import io.quarkus.runtime.ThreadPoolConfig;
import io.quarkus.runtime.generated.Config;

import java.util.concurrent.ThreadFactory;

import org.jboss.threads.ContextHandler;

public class ThreadPoolSetup$createExecutor_1937095500 implements StartupTask {

    @Override
    public void deploy(StartupContext context) {
        context.setCurrentBuildStepName("ThreadPoolSetup.createExecutor");
        deploy_0(context, new Object[2]);
    }

    public void deploy_0(StartupContext context, Object[] array) {
        array[1] = Config.ThreadPoolConfig;
        array[0] = new ExecutorRecorder();
        Object shutdownContext = context.getValue("io.quarkus.runtime.ShutdownContext");
        Object threadPoolConfig = array[1];
        // The launch mode is resolved by enum name, so it is always NORMAL here.
        Object launchMode = LaunchMode.valueOf("NORMAL");
        Object threadFactory = context.getValue("proxykey44");
        Object contextHandler = context.getValue("proxykey48");
        // The context values are cast to the parameter types, so a value of the wrong type fails
        // with a ClassCastException.
        context.putValue("proxykey53", ((ExecutorRecorder) array[0]).setupRunTime((ShutdownContext) shutdownContext,
                (ThreadPoolConfig) threadPoolConfig, (LaunchMode) launchMode,
                (ThreadFactory) threadFactory, (ContextHandler) contextHandler));
    }
}
