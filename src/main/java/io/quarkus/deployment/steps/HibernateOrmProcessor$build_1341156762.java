package io.quarkus.deployment.steps;

import io.agroal.api.AgroalDataSource;
import io.quarkus.arc.Arc;
import io.quarkus.hibernate.orm.runtime.HibernateOrmRecorder;
import io.quarkus.hibernate.orm.runtime.JPAConfigSupport;
import io.quarkus.runtime.StartupContext;
import io.quarkus.runtime.StartupTask;

import java.util.HashMap;
import java.util.Map;
import java.util.Set;
import java.util.function.Supplier;

import org.bravotia.employeerostering.standalone.Persistence;
import org.hibernate.SessionFactory;

public class HibernateOrmProcessor$build_1341156762 implements StartupTask {

    @Override
    public void deploy(StartupContext context) {
        context.setCurrentBuildStepName("HibernateOrmProcessor.build");
        deploy_0(context, new Object[4]);
    }

    /**
     * Publishes the persistence unit of the entities as "proxykey75", the SessionFactory as "proxykey77"
     * and the Session as "proxykey78". The SessionFactory is built over the data source on first use, which
     * is at runtime; the Session is the one of the current thread's transaction.
     */
    public void deploy_0(StartupContext context, Object[] array) {
        array[1] = new HashMap();
        // Every entity class, keyed by its name, belongs to the one persistence unit "<default>".
        for (Class<?> entity : Persistence.ENTITIES) {
            ((Map) array[1]).put(entity.getName(), Set.of("<default>"));
        }
        array[2] = new JPAConfigSupport(Set.of("<default>"), (Map) array[1]);
        array[0] = new HibernateOrmRecorder();
        Object recorder = array[0];
        context.putValue("proxykey75",
                ((HibernateOrmRecorder) recorder).jpaConfigSupportSupplier((JPAConfigSupport) array[2]));
        // The data source bean is looked up only when the supplier is called. That lets this
        // static-init task publish before the data source exists. Each call builds a new
        // SessionFactory; the bean's Singleton scope keeps it to one.
        context.putValue("proxykey77", (Supplier) () -> Persistence.sessionFactory(
                Arc.container().instance(AgroalDataSource.class).get()));
        // Each call asks the factory anew, which is why the Session bean is Dependent.
        context.putValue("proxykey78",
                (Supplier) () -> Arc.container().instance(SessionFactory.class).get().getCurrentSession());
    }
}
