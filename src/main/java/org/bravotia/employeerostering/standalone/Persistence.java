/*
 * dataSource reads the JDBC URL, pool size and credentials from MicroProfile Config and builds an
 * Agroal pool. sessionFactory takes a DataSource, maps the entity list over it and builds the
 * Hibernate SessionFactory. Lazy proxies use the classes listed in GENERATED_PROXIES. Their
 * definitions are built from the mapped metadata and reach Quarkus' proxy factory through a custom
 * service initiator that sessionFactory fills in between building the metadata and building the
 * factory.
 */
package org.bravotia.employeerostering.standalone;

import io.agroal.api.AgroalDataSource;
import io.agroal.api.configuration.supplier.AgroalDataSourceConfigurationSupplier;
import io.agroal.api.security.NamePrincipal;
import io.agroal.api.security.SimplePassword;
import io.quarkus.hibernate.orm.runtime.customized.QuarkusRuntimeProxyFactoryFactory;
import io.quarkus.hibernate.orm.runtime.proxies.PreGeneratedProxies;
import io.quarkus.hibernate.orm.runtime.proxies.ProxyDefinitions;

import java.sql.SQLException;
import java.util.List;
import java.util.Map;
import java.util.Set;

import javax.sql.DataSource;

import org.bravotia.employeerostering.domain.common.AbstractPersistable;
import org.bravotia.employeerostering.domain.common.AbstractPersistable$HibernateProxy$cOEXhk6O;
import org.bravotia.employeerostering.domain.contract.Contract;
import org.bravotia.employeerostering.domain.contract.Contract$HibernateProxy$T55RV8GA;
import org.bravotia.employeerostering.domain.employee.Employee;
import org.bravotia.employeerostering.domain.rotation.ShiftTemplate;
import org.bravotia.employeerostering.domain.shift.Shift;
import org.bravotia.employeerostering.domain.skill.Skill;
import org.bravotia.employeerostering.domain.spot.Spot;
import org.bravotia.employeerostering.domain.tenant.Tenant;
import org.eclipse.microprofile.config.Config;
import org.eclipse.microprofile.config.ConfigProvider;
import org.hibernate.SessionFactory;
import org.hibernate.boot.Metadata;
import org.hibernate.boot.MetadataSources;
import org.hibernate.boot.registry.StandardServiceInitiator;
import org.hibernate.boot.registry.StandardServiceRegistryBuilder;
import org.hibernate.bytecode.spi.ProxyFactoryFactory;
import org.hibernate.cfg.AvailableSettings;
import org.hibernate.proxy.HibernateProxy;
import org.hibernate.service.spi.ServiceRegistryImplementor;

/**
 * The app's persistence: an Agroal pool over the configured database, and the Hibernate
 * SessionFactory over it that creates the schema from the entities and gives out the lazy proxies
 * generated for them.
 */
public class Persistence {

    /**
     * Every class mapped into the metadata. The schema is dropped and recreated from these on
     * start, so an entity left out gets no table.
     */
    public static final List<Class<?>> ENTITIES = List.of(Tenant.class, Skill.class, Spot.class, Contract.class,
            Employee.class, ShiftTemplate.class, Shift.class);

    /**
     * Pairs an entity with its proxy class generated ahead of time. Only Contract and
     * AbstractPersistable have one, and each pair becomes a PreGeneratedProxies entry.
     */
    private static final Map<Class<?>, Class<?>> GENERATED_PROXIES = Map.of(
            Contract.class, Contract$HibernateProxy$T55RV8GA.class,
            AbstractPersistable.class, AbstractPersistable$HibernateProxy$cOEXhk6O.class);

    /**
     * Only the JDBC URL is required, since getValue throws when it is absent. The pool size
     * defaults to 20, and the username and password are optional with empty defaults.
     */
    public static AgroalDataSource dataSource() throws SQLException {
        Config config = ConfigProvider.getConfig();
        return AgroalDataSource.from(new AgroalDataSourceConfigurationSupplier()
                .connectionPoolConfiguration(pool -> pool
                        .maxSize(config.getOptionalValue("quarkus.datasource.jdbc.max-size", Integer.class).orElse(20))
                        .connectionFactoryConfiguration(factory -> factory
                                .jdbcUrl(config.getValue("quarkus.datasource.jdbc.url", String.class))
                                .principal(new NamePrincipal(
                                        config.getOptionalValue("quarkus.datasource.username", String.class).orElse("")))
                                .credential(new SimplePassword(
                                        config.getOptionalValue("quarkus.datasource.password", String.class).orElse(""))))));
    }

    public static SessionFactory sessionFactory(DataSource dataSource) {
        // Each entry is keyed by the entity's class name and declares its proxy as implementing
        // HibernateProxy.
        PreGeneratedProxies preGeneratedProxies = new PreGeneratedProxies();
        GENERATED_PROXIES.forEach((entity, proxy) -> preGeneratedProxies.getProxies().put(entity.getName(),
                new PreGeneratedProxies.ProxyClassDetailsHolder(proxy.getName(), Set.of(HibernateProxy.class.getName()))));
        // Kept in a local so that its proxyDefinitions can be set once the metadata exists, after
        // the registry already holds the initiator.
        ProxyFactoryFactoryInitiator proxyFactoryFactoryInitiator = new ProxyFactoryFactoryInitiator();
        // drop-and-create rebuilds the schema on every start, so stored data does not survive a
        // restart. The thread setting binds getCurrentSession to the calling thread.
        MetadataSources sources = new MetadataSources(new StandardServiceRegistryBuilder()
                .applySetting(AvailableSettings.DATASOURCE, dataSource)
                .applySetting(AvailableSettings.HBM2DDL_DATABASE_ACTION, "drop-and-create")
                .applySetting(AvailableSettings.CURRENT_SESSION_CONTEXT_CLASS, "thread")
                .addInitiator(proxyFactoryFactoryInitiator)
                .build());
        ENTITIES.forEach(sources::addAnnotatedClass);
        Metadata metadata = sources.buildMetadata();
        // The initiator reads this field when the registry asks it for the ProxyFactoryFactory, so
        // it is set before buildSessionFactory.
        proxyFactoryFactoryInitiator.proxyDefinitions = ProxyDefinitions.createFromMetadata(metadata, preGeneratedProxies);
        return metadata.buildSessionFactory();
    }

    /**
     * Gives Hibernate the proxy definitions made from the metadata, which exist only once the
     * metadata is built, before the session factory asks for them.
     */
    private static class ProxyFactoryFactoryInitiator implements StandardServiceInitiator<ProxyFactoryFactory> {

        /**
         * Null until sessionFactory sets it from the built metadata.
         */
        private ProxyDefinitions proxyDefinitions;

        @Override
        public ProxyFactoryFactory initiateService(Map configurationValues, ServiceRegistryImplementor registry) {
            // Builds the factory over whatever definitions the field holds when the registry
            // calls.
            return new QuarkusRuntimeProxyFactoryFactory(proxyDefinitions);
        }

        @Override
        public Class<ProxyFactoryFactory> getServiceInitiated() {
            // Names the service role that this initiator supplies to the registry.
            return ProxyFactoryFactory.class;
        }
    }
}
