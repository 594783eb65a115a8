/*
 * Creates a recorder at startup and stores the servlet context supplier it returns under
 * proxykey72, where later tasks can read it from the shared context.
 */
package io.quarkus.deployment.steps;

import io.quarkus.runtime.StartupContext;
import io.quarkus.runtime.StartupTask;
import io.quarkus.undertow.runtime.UndertowDeploymentRecorder;

@SuppressWarnings("unused")
public class UndertowBuildStep$servletContextBean_1962634234 implements StartupTask {

    public void deploy(final StartupContext context) {
        context.setCurrentBuildStepName("UndertowBuildStep.servletContextBean");
        // One slot is enough, since the recorder is the only value held.
        final Object[] o = new Object[1];
        deploy_0(context, o);
    }

    public void deploy_0(final StartupContext context, Object[] o) {
        o[0] = new UndertowDeploymentRecorder();
        context.putValue("proxykey72", ((UndertowDeploymentRecorder)o[0]).servletContextSupplier());
    }
}
