/*
 * Runtime startup task that passes an empty list and the shutdown configuration from Config to
 * ShutdownRecorder.setListeners.
 */
package io.quarkus.deployment.steps;

import io.quarkus.runtime.StartupContext;
import io.quarkus.runtime.StartupTask;
import io.quarkus.runtime.generated.Config;
import io.quarkus.runtime.shutdown.ShutdownConfig;
import io.quarkus.runtime.shutdown.ShutdownRecorder;

import java.util.ArrayList;
import java.util.List;

public class ShutdownBuildSteps$setupShutdown_1963081908 implements StartupTask {

    @Override
    public void deploy(StartupContext context) {
        context.setCurrentBuildStepName("ShutdownBuildSteps.setupShutdown");
        // The array has three slots: the recorder in 0, the list in 1 and the configuration in 2.
        deploy_0(context, new Object[3]);
    }

    /**
     * Sets the shutdown configuration, with no shutdown listeners.
     */
    public void deploy_0(StartupContext context, Object[] array) {
        array[1] = new ArrayList();
        array[2] = Config.ShutdownConfig;
        // Nothing is stored in the startup context; the task's whole effect is the setListeners
        // call.
        array[0] = new ShutdownRecorder();
        ((ShutdownRecorder) array[0]).setListeners((List) array[1], (ShutdownConfig) array[2]);
    }
}
