/*
 * Configures Vert.x from the Vert.x configuration, a fixed NORMAL launch mode, the shutdown
 * context, an empty customizer list and the executor under "proxykey53". It then stores three
 * results of the same recorder: the configured Vert.x under "proxykey59", mainSupplier under
 * "proxykey60" and bossSupplier under "proxykey61". The executor task must run first. The router,
 * HTTP and runtime bean tasks read these keys afterwards.
 */
package io.quarkus.deployment.steps;

import io.quarkus.runtime.LaunchMode;
import io.quarkus.runtime.ShutdownContext;
import io.quarkus.runtime.StartupContext;
import io.quarkus.runtime.StartupTask;
import io.quarkus.runtime.generated.Config;
import io.quarkus.vertx.core.runtime.VertxCoreRecorder;
import io.quarkus.vertx.core.runtime.config.VertxConfiguration;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.ExecutorService;

public class VertxCoreProcessor$build_1776260624 implements StartupTask {

    @Override
    public void deploy(StartupContext context) {
        context.setCurrentBuildStepName("VertxCoreProcessor.build");
        deploy_0(context, new Object[4]);
    }

    public void deploy_0(StartupContext context, Object[] array) {
        array[1] = Config.VertxConfiguration;
        array[2] = new ArrayList();
        // The same empty list of Vert.x option customizers sits in two slots.
        array[3] = array[2];
        array[0] = new VertxCoreRecorder();
        Object vertxConfig = array[1];
        Object launchMode = LaunchMode.valueOf("NORMAL");
        Object shutdownContext = context.getValue("io.quarkus.runtime.ShutdownContext");
        Object customizers = array[3];
        // This is the executor stored by the thread pool task; it must be present before this
        // step.
        Object executor = context.getValue("proxykey53");
        Object recorder = array[0];
        context.putValue("proxykey59",
                ((VertxCoreRecorder) recorder).configureVertx((VertxConfiguration) vertxConfig,
                        (LaunchMode) launchMode, (ShutdownContext) shutdownContext, (List) customizers,
                        (ExecutorService) executor));
        // mainSupplier and bossSupplier are called on the same recorder, only after configureVertx
        // has returned. The runtime bean task maps them to EventLoopGroup identifiers.
        context.putValue("proxykey60", ((VertxCoreRecorder) recorder).mainSupplier());
        context.putValue("proxykey61", ((VertxCoreRecorder) recorder).bossSupplier());
    }
}
