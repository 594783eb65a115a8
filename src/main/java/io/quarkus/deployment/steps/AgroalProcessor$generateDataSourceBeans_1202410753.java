/*
 * Startup task that builds the application's data source through Persistence and stores a supplier
 * for it in the startup context.
 */
package io.quarkus.deployment.steps;

import io.quarkus.runtime.StartupContext;
import io.quarkus.runtime.StartupTask;

import java.util.function.Supplier;

import org.bravotia.employeerostering.standalone.Persistence;

public class AgroalProcessor$generateDataSourceBeans_1202410753 implements StartupTask {

    @Override
    public void deploy(StartupContext context) {
        context.setCurrentBuildStepName("AgroalProcessor.generateDataSourceBeans");
        deploy_0(context, new Object[1]);
    }

    /**
     * Publishes the default data source, the pool over the configured database, as "proxykey29".
     */
    public void deploy_0(StartupContext context, Object[] array) {
        try {
            // Persistence.dataSource() runs once, when the task deploys; the supplier below
            // returns that same object on every call.
            array[0] = Persistence.dataSource();
            Object dataSource = array[0];
            context.putValue("proxykey29", (Supplier) () -> dataSource);
        } catch (Throwable e) {
            throw rethrow(e);
        }
    }

    // Rethrows a checked exception without declaring it
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The cast is erased, so the original throwable leaves as it is, unwrapped; the
        // RuntimeException return type only lets callers write throw rethrow(e).
        throw (T) thrown;
    }
}
