/*
 * Starts the Undertow server at startup. The recorder's startUndertow receives the shutdown
 * context, an executor stored under proxykey53, the deployment manager that
 * UndertowBuildStep$build_649634386 stored under proxykey167, an empty list and two configuration
 * objects. Its result is kept under proxykey169. Because proxykey167 is read here, the build task
 * has to run before this one.
 */
package io.quarkus.deployment.steps;

import io.quarkus.runtime.ShutdownContext;
import io.quarkus.runtime.StartupContext;
import io.quarkus.runtime.StartupTask;
import io.quarkus.runtime.generated.Config;
import io.quarkus.undertow.runtime.ServletRuntimeConfig;
import io.quarkus.undertow.runtime.UndertowDeploymentRecorder;
import io.quarkus.vertx.http.runtime.HttpConfiguration;
import io.undertow.servlet.api.DeploymentManager;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.ExecutorService;

public class UndertowBuildStep$boot_1508904132 implements StartupTask {
    public void deploy(StartupContext context) {
        context.setCurrentBuildStepName("UndertowBuildStep.boot");
        // Slot 0 holds the recorder, slots 1 and 2 the same empty list, slot 3 the HTTP
        // configuration and slot 4 the servlet runtime configuration.
        final Object[] o = new Object[5];
        deploy_0(context, o);

    }

    public void deploy_0(StartupContext context, Object[] o) {

        o[1] = new ArrayList<>();
        o[2] = o[1];
        o[3] = Config.HttpConfiguration_2;
        o[4] = Config.ServletRuntimeConfig_2;

        o[0] = new UndertowDeploymentRecorder();
        try {
        context.putValue("proxykey169", ((UndertowDeploymentRecorder)o[0]).startUndertow((ShutdownContext)context.getValue("io.quarkus.runtime.ShutdownContext"), (ExecutorService)context.getValue("proxykey53"), (DeploymentManager)context.getValue("proxykey167"), (List)o[2], (HttpConfiguration)o[3], (ServletRuntimeConfig)o[4]));
        } catch (Throwable $ex) {
            throw rethrow($ex);
        }
    }

    // Rethrows a checked exception without declaring it
    private static <T extends Throwable> RuntimeException rethrow(Throwable $ex) throws T {
        throw (T)$ex;
    }
}
