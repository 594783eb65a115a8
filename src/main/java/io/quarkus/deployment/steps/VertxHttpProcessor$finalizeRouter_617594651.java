/*
 * Finishes HTTP routing in three steps. It first stores a graceful shutdown handler under
 * "proxykey174". It then mounts the framework router ("proxykey172") onto the main router
 * ("proxykey171") at "/q/". Finally it calls finalizeRouter with a default handler consumer, a
 * one-entry filter list, Vert.x, configuration objects and the executor. It depends on the router
 * initialization task, the Vert.x core build under "proxykey59", the thread pool task under
 * "proxykey53", and the handlers under "proxykey169", "proxykey38" and "proxykey153", so all of
 * them must be stored first.
 */
package io.quarkus.deployment.steps;

import io.quarkus.arc.runtime.BeanContainer;
import io.quarkus.runtime.LaunchMode;
import io.quarkus.runtime.LiveReloadConfig;
import io.quarkus.runtime.RuntimeValue;
import io.quarkus.runtime.StartupContext;
import io.quarkus.runtime.StartupTask;
import io.quarkus.runtime.generated.Config;
import io.quarkus.runtime.shutdown.ShutdownConfig;
import io.quarkus.vertx.http.runtime.HandlerConsumer;
import io.quarkus.vertx.http.runtime.HttpConfiguration;
import io.quarkus.vertx.http.runtime.VertxHttpRecorder;
import io.quarkus.vertx.http.runtime.filters.Filters;
import io.quarkus.vertx.http.runtime.filters.GracefulShutdownFilter;
import io.vertx.core.Handler;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;
import java.util.Optional;
import java.util.concurrent.Executor;
import java.util.function.Consumer;
import java.util.function.Supplier;

public class VertxHttpProcessor$finalizeRouter_617594651 implements StartupTask {

    @Override
    public void deploy(StartupContext context) {
        context.setCurrentBuildStepName("VertxHttpProcessor.finalizeRouter");
        deploy_0(context, new Object[11]);
    }

    public void deploy_0(StartupContext context, Object[] array) {
        array[0] = new VertxHttpRecorder();
        Object recorder = array[0];
        // The handler is stored here and read back as gracefulShutdownFilter just before
        // finalizeRouter, so this put must come before that read.
        context.putValue("proxykey174", ((VertxHttpRecorder) recorder).createGracefulShutdownHandler());
        Object mainRouter = context.getValue("proxykey171");
        // The framework router is the one the initialization task gave the "/openapi" route. It is
        // attached to the main router at "/q/".
        Object frameworkRouter = context.getValue("proxykey172");
        ((VertxHttpRecorder) recorder).mountFrameworkRouter((RuntimeValue) mainRouter,
                (RuntimeValue) frameworkRouter, "/q/");
        // The HandlerConsumer wraps the handler stored under "proxykey169" and is passed to
        // finalizeRouter as the default route Consumer.
        array[1] = new HandlerConsumer();
        Object handlerConsumer = array[1];
        Object undertowHandler = context.getValue("proxykey169");
        ((HandlerConsumer) handlerConsumer).setHandler((Handler) undertowHandler);
        array[2] = handlerConsumer;
        // The list is created with capacity one and ends up holding only the CORS filter.
        array[5] = new ArrayList(1);
        array[3] = new Filters.SimpleFilter();
        Object filter = array[3];
        Object corsHandler = context.getValue("proxykey38");
        ((Filters.SimpleFilter) filter).setHandler((Handler) corsHandler);
        // The CORS filter from "proxykey38" runs with priority 300.
        ((Filters.SimpleFilter) filter).setPriority(300);
        array[4] = filter;
        Object filters = array[5];
        Object filterEntry = array[4];
        ((Collection) filters).add(filterEntry);
        array[6] = filters;
        // Slots 7 to 10 hold the live reload config, an empty Optional, the HTTP configuration and
        // the shutdown config. Each is passed to finalizeRouter unchanged.
        array[7] = Config.LiveReloadConfig_2;
        array[8] = Optional.empty();
        array[9] = Config.HttpConfiguration_2;
        array[10] = Config.ShutdownConfig;
        Object beanContainer = context.getValue("proxykey153");
        Object defaultRouteHandler = array[2];
        Object filterList = array[6];
        // Vert.x is read as a Supplier, matching what configureVertx stored.
        Object vertx = context.getValue("proxykey59");
        Object liveReloadConfig = array[7];
        Object emptyOptional = array[8];
        // This is the same "proxykey171" main router read above for mounting; here it is the
        // router being finalized.
        Object httpRouter = context.getValue("proxykey171");
        Object launchMode = LaunchMode.valueOf("NORMAL");
        // No body handler is required or passed, and "/" is the root path.
        boolean requireBodyHandler = false;
        Object httpConfiguration = array[9];
        Object gracefulShutdownFilter = context.getValue("proxykey174");
        Object shutdownConfig = array[10];
        // finalizeRouter also gets a literal null after the body-handler flag, then the executor
        // from the thread pool task.
        Object executor = context.getValue("proxykey53");
        ((VertxHttpRecorder) recorder).finalizeRouter((BeanContainer) beanContainer,
                (Consumer) defaultRouteHandler, (List) filterList, (Supplier) vertx,
                (LiveReloadConfig) liveReloadConfig, (Optional) emptyOptional, (RuntimeValue) httpRouter,
                "/", (LaunchMode) launchMode, requireBodyHandler, null,
                (HttpConfiguration) httpConfiguration,
                (GracefulShutdownFilter) gracefulShutdownFilter,
                (ShutdownConfig) shutdownConfig, (Executor) executor);
    }
}
