/*
 * Startup task that asks HibernateValidatorRecorder for a supplier and stores that supplier in the
 * startup context.
 */
package io.quarkus.deployment.steps;

import io.quarkus.hibernate.validator.runtime.HibernateValidatorRecorder;
import io.quarkus.runtime.StartupContext;
import io.quarkus.runtime.StartupTask;

public class HibernateValidatorProcessor$resteasyConfigSupport_1932841925 implements StartupTask {

    @Override
    public void deploy(StartupContext context) {
        context.setCurrentBuildStepName("HibernateValidatorProcessor.resteasyConfigSupport");
        deploy_0(context, new Object[1]);
    }

    /**
     * Publishes the RESTEasy support of the validator as "proxykey22"; JSON is the default media type.
     */
    public void deploy_0(StartupContext context, Object[] array) {
        array[0] = new HibernateValidatorRecorder();
        Object recorder = array[0];
        // The stored value is whatever resteasyConfigSupportSupplier returns; the flag true is
        // fixed in code rather than read from Config.
        context.putValue("proxykey22", ((HibernateValidatorRecorder) recorder).resteasyConfigSupportSupplier(true));
    }
}
