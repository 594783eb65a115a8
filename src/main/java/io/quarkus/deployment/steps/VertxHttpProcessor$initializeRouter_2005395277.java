/*
 * Creates two routers from the Vert.x supplier under "proxykey59" and stores them as "proxykey171"
 * and "proxykey172". The router finalization task later mounts "proxykey172" onto "proxykey171" at
 * "/q/". Three routes are then added. "/openapi" goes on the second router with the handler under
 * "proxykey34" as BLOCKING. "/swagger-ui.html" and "/swagger-ui.html*" go on the first router with
 * the Swagger UI handler under "proxykey46" as NORMAL. The Vert.x build and Swagger UI tasks must
 * run before this one.
 */
package io.quarkus.deployment.steps;

import io.quarkus.runtime.RuntimeValue;
import io.quarkus.runtime.StartupContext;
import io.quarkus.runtime.StartupTask;
import io.quarkus.vertx.http.runtime.BasicRoute;
import io.quarkus.vertx.http.runtime.HandlerType;
import io.quarkus.vertx.http.runtime.VertxHttpRecorder;
import io.vertx.core.Handler;

import java.util.function.Function;
import java.util.function.Supplier;

public class VertxHttpProcessor$initializeRouter_2005395277 implements StartupTask {

    @Override
    public void deploy(StartupContext context) {
        context.setCurrentBuildStepName("VertxHttpProcessor.initializeRouter");
        deploy_0(context, new Object[7]);
    }

    public void deploy_0(StartupContext context, Object[] array) {
        array[0] = new VertxHttpRecorder();
        Object value = context.getValue("proxykey59");
        Object recorder = array[0];
        // initializeRouter is called twice on the same Vert.x supplier, and the two results are
        // kept under separate keys.
        context.putValue("proxykey171", ((VertxHttpRecorder) recorder).initializeRouter((Supplier) value));
        value = context.getValue("proxykey59");
        context.putValue("proxykey172", ((VertxHttpRecorder) recorder).initializeRouter((Supplier) value));
        // Each route is built as a BasicRoute with only its path set. It is cast to Function
        // because addRoute takes that type.
        array[1] = new BasicRoute();
        Object route = array[1];
        ((BasicRoute) route).setPath("/openapi");
        array[2] = route;
        // The route is added to the router stored just above under "proxykey172", so that put must
        // come first.
        value = context.getValue("proxykey172");
        route = array[2];
        Object handler = context.getValue("proxykey34");
        // The /openapi handler is registered as BLOCKING, unlike the NORMAL type used for the
        // Swagger UI paths.
        Object handlerType = HandlerType.valueOf("BLOCKING");
        ((VertxHttpRecorder) recorder).addRoute((RuntimeValue) value, (Function) route,
                (Handler) handler, (HandlerType) handlerType);
        array[3] = new BasicRoute();
        route = array[3];
        ((BasicRoute) route).setPath("/swagger-ui.html");
        array[4] = route;
        // The Swagger UI routes go on the "proxykey171" router, not the framework router.
        value = context.getValue("proxykey171");
        route = array[4];
        handler = context.getValue("proxykey46");
        handlerType = HandlerType.valueOf("NORMAL");
        ((VertxHttpRecorder) recorder).addRoute((RuntimeValue) value, (Function) route,
                (Handler) handler, (HandlerType) handlerType);
        // Both Swagger UI paths use the same handler from "proxykey46". With the trailing "*",
        // Vert.x matches the path as a prefix, so requests beyond the exact page path also reach
        // the handler.
        array[5] = new BasicRoute();
        route = array[5];
        ((BasicRoute) route).setPath("/swagger-ui.html*");
        array[6] = route;
        value = context.getValue("proxykey171");
        route = array[6];
        handler = context.getValue("proxykey46");
        handlerType = HandlerType.valueOf("NORMAL");
        ((VertxHttpRecorder) recorder).addRoute((RuntimeValue) value, (Function) route,
                (Handler) handler, (HandlerType) handlerType);
    }
}
