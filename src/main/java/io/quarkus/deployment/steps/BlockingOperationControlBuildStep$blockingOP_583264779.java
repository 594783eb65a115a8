/*
 * Startup task that reads one value from the startup context and passes it, as the single element
 * of a list, to BlockingOperationRecorder.control; nothing is stored back.
 */
package io.quarkus.deployment.steps;

import io.quarkus.runtime.BlockingOperationRecorder;
import io.quarkus.runtime.StartupContext;
import io.quarkus.runtime.StartupTask;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

public class BlockingOperationControlBuildStep$blockingOP_583264779 implements StartupTask {

    @Override
    public void deploy(StartupContext context) {
        context.setCurrentBuildStepName("BlockingOperationControlBuildStep.blockingOP");
        deploy_0(context, new Object[2]);
    }

    /**
     * Hands the I/O thread detector of "proxykey51" to the control of blocking operations.
     */
    public void deploy_0(StartupContext context, Object[] array) {
        // Sized for the one element added next; the task must run after whichever task stores
        // "proxykey51".
        array[1] = new ArrayList(1);
        ((Collection) array[1]).add(context.getValue("proxykey51"));
        array[0] = new BlockingOperationRecorder();
        ((BlockingOperationRecorder) array[0]).control((List) array[1]);
    }
}
