/*
 * Startup task that gets the Arc container from ArcRecorder, passing it the ShutdownContext read
 * from the startup context, then has the recorder build a bean container over it and stores that
 * result in the startup context.
 */
package io.quarkus.deployment.steps;

import io.quarkus.arc.ArcContainer;
import io.quarkus.arc.runtime.ArcRecorder;
import io.quarkus.runtime.ShutdownContext;
import io.quarkus.runtime.StartupContext;
import io.quarkus.runtime.StartupTask;

import java.util.ArrayList;
import java.util.List;

public class ArcProcessor$initializeContainer_647015011 implements StartupTask {

    @Override
    public void deploy(StartupContext context) {
        context.setCurrentBuildStepName("ArcProcessor.initializeContainer");
        deploy_0(context, new Object[3]);
    }

    /**
     * Starts the Arc container with the beans of the components provider and publishes its bean container
     * as "proxykey153".
     */
    public void deploy_0(StartupContext context, Object[] array) {
        try {
            array[0] = new ArcRecorder();
            Object recorder = array[0];
            // The value is read by the interface's full name, so a ShutdownContext must already be
            // in the startup context under that string when this task runs.
            Object shutdownContext = context.getValue("io.quarkus.runtime.ShutdownContext");
            array[1] = ((ArcRecorder) recorder).getContainer((ShutdownContext) shutdownContext);
            // An empty list goes to initBeanContainer, so this task supplies no entries of its
            // own.
            array[2] = new ArrayList();
            context.putValue("proxykey153",
                    ((ArcRecorder) recorder).initBeanContainer((ArcContainer) array[1], (List) array[2]));
        } catch (Throwable e) {
            throw rethrow(e);
        }
    }

    // Rethrows a checked exception without declaring it
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
