package io.quarkus.deployment.steps;

import io.quarkus.runtime.LaunchMode;
import io.quarkus.runtime.ShutdownContext;
import io.quarkus.runtime.StartupContext;
import io.quarkus.runtime.StartupTask;
import io.quarkus.runtime.generated.Config;
import io.quarkus.vertx.http.runtime.HttpBuildTimeConfig;
import io.quarkus.vertx.http.runtime.HttpConfiguration;
import io.quarkus.vertx.http.runtime.VertxHttpRecorder;

import java.util.ArrayList;
import java.util.List;
import java.util.function.Supplier;

public class VertxHttpProcessor$openSocket_2064782366 implements StartupTask {

    @Override
    public void deploy(StartupContext context) {
        context.setCurrentBuildStepName("VertxHttpProcessor.openSocket");
        deploy_0(context, new Object[5]);
    }

    /**
     * Starts the HTTP server using Vert.x ("proxykey59") and the I/O thread count under
     * "proxykey40"; it must run after both are published.
     */
    public void deploy_0(StartupContext context, Object[] array) {
        array[1] = Config.HttpBuildTimeConfig;
        array[2] = Config.HttpConfiguration_2;
        // The same empty list sits in two slots and is passed to startServer as the WebSocket
        // sub-protocols.
        array[3] = new ArrayList();
        array[4] = array[3];
        array[0] = new VertxHttpRecorder();
        Object vertx = context.getValue("proxykey59");
        Object shutdownContext = context.getValue("io.quarkus.runtime.ShutdownContext");
        Object buildTimeConfig = array[1];
        Object httpConfiguration = array[2];
        Object launchMode = LaunchMode.valueOf("NORMAL");
        // The three flags are fixed: no virtual server, a real socket, not an auxiliary application.
        boolean startVirtual = false;
        boolean startSocket = true;
        Object ioThreads = context.getValue("proxykey40");
        Object websocketSubProtocols = array[4];
        boolean auxiliaryApplication = false;
        try {
            ((VertxHttpRecorder) array[0]).startServer((Supplier) vertx, (ShutdownContext) shutdownContext,
                    (HttpBuildTimeConfig) buildTimeConfig,
                    (HttpConfiguration) httpConfiguration, (LaunchMode) launchMode, startVirtual,
                    startSocket, (Supplier) ioThreads, (List) websocketSubProtocols,
                    auxiliaryApplication);
        } catch (Throwable e) {
            throw rethrow(e);
        }
    }

    // Rethrows a checked exception without declaring it
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
