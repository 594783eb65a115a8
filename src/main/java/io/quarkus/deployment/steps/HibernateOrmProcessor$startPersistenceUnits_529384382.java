package io.quarkus.deployment.steps;

import io.quarkus.arc.Arc;
import io.quarkus.runtime.StartupContext;
import io.quarkus.runtime.StartupTask;

import org.hibernate.SessionFactory;

public class HibernateOrmProcessor$startPersistenceUnits_529384382 implements StartupTask {

    @Override
    public void deploy(StartupContext context) {
        context.setCurrentBuildStepName("HibernateOrmProcessor.startPersistenceUnits");
        deploy_0(context, new Object[0]);
    }

    /**
     * Starts the persistence unit: the SessionFactory bean is built, and the schema created, at start.
     */
    public void deploy_0(StartupContext context, Object[] array) {
        // The lookup runs only for its side effect. It needs the data source, which is published
        // by an earlier runtime task.
        Arc.container().instance(SessionFactory.class).get();
    }
}
