/*
 * Builds the bean list that Arc starts from and returns it as Components. Most entries go through
 * synthetic, whose create step fetches an instance from ArcRecorder.supplierMap by id, so the
 * object itself is made elsewhere. The others carry suppliers written here that construct the
 * object and, where needed, fill private members by reflection. A Bean's get either calls its
 * supplier at once, for dependent scope, or asks the active context of its scope for the instance.
 * Several suppliers reach other beans through Arc.container(), so they can only run once the
 * container is up.
 */
package io.quarkus.arc.setup;

import io.agroal.api.AgroalDataSource;
import io.netty.channel.EventLoopGroup;
import io.quarkus.agroal.runtime.DataSourceSupport;
import io.quarkus.arc.Arc;
import io.quarkus.arc.Components;
import io.quarkus.arc.ComponentsProvider;
import io.quarkus.arc.InjectableBean;
import io.quarkus.arc.impl.CreationalContextImpl;
import io.quarkus.arc.runtime.ArcRecorder;
import io.quarkus.hibernate.orm.runtime.JPAConfigSupport;
import io.quarkus.hibernate.validator.runtime.jaxrs.ResteasyConfigSupport;
import io.quarkus.jackson.ObjectMapperCustomizer;
import io.quarkus.jackson.runtime.JacksonConfigSupport;
import io.quarkus.jackson.runtime.ObjectMapperProducer;
import io.quarkus.netty.BossEventLoopGroup;
import io.quarkus.netty.MainEventLoopGroup;
import io.quarkus.resteasy.common.runtime.jackson.QuarkusObjectMapperContextResolver;
import io.quarkus.resteasy.multipart.runtime.MultipartInputPartConfigContainerRequestFilter;
import io.quarkus.resteasy.multipart.runtime.ResteasyMultipartRuntimeConfig;
import io.quarkus.runtime.annotations.CommandLineArguments;
import io.quarkus.runtime.generated.Config;
import io.quarkus.smallrye.openapi.runtime.OpenApiDocumentService;
import io.quarkus.vertx.http.runtime.CurrentVertxRequest;
import io.quarkus.vertx.http.runtime.security.BasicAuthenticationMechanism;
import io.smallrye.context.SmallRyeManagedExecutor;
import io.vertx.core.Vertx;
import io.vertx.ext.web.RoutingContext;

import java.lang.annotation.Annotation;
import java.lang.reflect.AccessibleObject;
import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.function.Supplier;

import javax.enterprise.context.Dependent;
import javax.enterprise.context.RequestScoped;
import javax.enterprise.context.spi.CreationalContext;
import javax.enterprise.inject.Any;
import javax.enterprise.inject.Default;
import javax.enterprise.util.AnnotationLiteral;
import javax.inject.Singleton;
import javax.servlet.ServletContext;

import com.fasterxml.jackson.databind.ObjectMapper;

import org.hibernate.Session;
import org.hibernate.SessionFactory;
import org.optaplanner.core.config.solver.SolverConfig;
import org.optaplanner.core.config.solver.SolverManagerConfig;

/**
 * The beans of the application: the synthetic beans, whose instances come from the suppliers that
 * the startup tasks hand to ArcRecorder under their ids, and the beans that the Quarkus runtime looks
 * up.
 */
public class Default_ComponentsProvider implements ComponentsProvider {

    /**
     * One immutable qualifier set shared by the beans that have no qualifier of their own; beans
     * that need another qualifier, such as the two EventLoopGroup beans, build their own set,
     * always with Any alongside.
     */
    private static final Set<Annotation> DEFAULT = Set.of(Default.Literal.INSTANCE, Any.Literal.INSTANCE);

    @Override
    public Components getComponents() {
        List<InjectableBean<?>> beans = new ArrayList<>();
        synthetic(beans, "org_optaplanner_core_config_solver_SolverManagerConfig_97d170e1550eee4afc0af065b78cda302a97674c",
                SolverManagerConfig.class, Singleton.class, DEFAULT);
        synthetic(beans, "javax_servlet_ServletContext_97d170e1550eee4afc0af065b78cda302a97674c",
                ServletContext.class, Singleton.class, DEFAULT);
        synthetic(beans, "org_optaplanner_core_config_solver_SolverConfig_97d170e1550eee4afc0af065b78cda302a97674c",
                SolverConfig.class, Singleton.class, DEFAULT);
        synthetic(beans, "org_hibernate_SessionFactory_3cb728d15a0a04006cc75d03f784feb2bba9a5fb",
                SessionFactory.class, Singleton.class, DEFAULT);
        synthetic(beans, "io_quarkus_hibernate_orm_runtime_JPAConfigSupport_97d170e1550eee4afc0af065b78cda302a97674c",
                JPAConfigSupport.class, Singleton.class, DEFAULT);
        synthetic(beans, "io_quarkus_jackson_runtime_JacksonConfigSupport_97d170e1550eee4afc0af065b78cda302a97674c",
                JacksonConfigSupport.class, Singleton.class, DEFAULT);
        // The Session is the one of the current thread's transaction, so each lookup asks again.
        synthetic(beans, "org_hibernate_Session_3cb728d15a0a04006cc75d03f784feb2bba9a5fb",
                Session.class, Dependent.class, DEFAULT);
        synthetic(beans, "io_quarkus_agroal_runtime_DataSourceSupport_97d170e1550eee4afc0af065b78cda302a97674c",
                DataSourceSupport.class, Singleton.class, DEFAULT);
        synthetic(beans,
                "io_quarkus_hibernate_validator_runtime_jaxrs_ResteasyConfigSupport_97d170e1550eee4afc0af065b78cda302a97674c",
                ResteasyConfigSupport.class, Singleton.class, DEFAULT);
        // Two beans share the type EventLoopGroup and differ only in qualifier, BossEventLoopGroup
        // here and MainEventLoopGroup further down; neither carries Default, so a lookup of
        // EventLoopGroup must name one of the two qualifiers to pick a bean.
        synthetic(beans, "io_netty_channel_EventLoopGroup_6dfeb892fe74673f0da1d912091f4301b010770d",
                EventLoopGroup.class, Singleton.class, Set.of(BossEventLoopGroup.Literal.INSTANCE, Any.Literal.INSTANCE));
        synthetic(beans, "io_vertx_core_Vertx_97d170e1550eee4afc0af065b78cda302a97674c",
                Vertx.class, Singleton.class, DEFAULT);
        synthetic(beans, "io_smallrye_context_SmallRyeManagedExecutor_97d170e1550eee4afc0af065b78cda302a97674c",
                SmallRyeManagedExecutor.class, Singleton.class, DEFAULT);
        synthetic(beans,
                "io_quarkus_vertx_http_runtime_security_BasicAuthenticationMechanism_97d170e1550eee4afc0af065b78cda302a97674c",
                BasicAuthenticationMechanism.class, Singleton.class, DEFAULT);
        // The bean type is String[], checked by type.cast when the instance is made, so the
        // supplier under this id must yield a String array or null. CommandLineArguments has no
        // literal constant here, hence the empty anonymous AnnotationLiteral subclass.
        synthetic(beans, "java_lang_Object_378331e485730beeab5690cc37406fbaf5d47707", String[].class, Singleton.class,
                Set.of(new AnnotationLiteral<CommandLineArguments>() {
                }, Any.Literal.INSTANCE));
        synthetic(beans, "io_netty_channel_EventLoopGroup_680c87c5b8808c6f92499240dd1a2c28387f21e0",
                EventLoopGroup.class, Singleton.class, Set.of(MainEventLoopGroup.Literal.INSTANCE, Any.Literal.INSTANCE));
        synthetic(beans, "io_agroal_api_AgroalDataSource_3cb728d15a0a04006cc75d03f784feb2bba9a5fb",
                AgroalDataSource.class, Singleton.class, DEFAULT);

        // Undertow and RESTEasy look the request up once and keep it, so they get a client proxy that
        // passes each call on to the instance of the active request context.
        Bean<CurrentVertxRequest> currentVertxRequest = new Bean<>("CurrentVertxRequest", CurrentVertxRequest.class,
                RequestScoped.class, DEFAULT, CurrentVertxRequest::new);
        // The RequestScoped Bean above is never added to the list; only this singleton proxy is.
        // Each call on the proxy asks the request context for the current instance, so every
        // request sees its own CurrentVertxRequest although all share the proxy.
        beans.add(new Bean<>("CurrentVertxRequest_ClientProxy", CurrentVertxRequest.class, Singleton.class, DEFAULT,
                () -> new CurrentVertxRequest() {
                    @Override
                    public RoutingContext getCurrent() {
                        return instance().getCurrent();
                    }

                    @Override
                    public CurrentVertxRequest setCurrent(RoutingContext current) {
                        return instance().setCurrent(current);
                    }

                    // Gets the instance of the current request, creating it through
                    // CurrentVertxRequest::new the first time in that request; the
                    // CreationalContextImpl is made anew on each call.
                    private CurrentVertxRequest instance() {
                        return Arc.container().requestContext().get(currentVertxRequest,
                                new CreationalContextImpl<>(currentVertxRequest));
                    }
                }));
        // Returns the object held in the static field of Config, so every lookup gets that one
        // object.
        beans.add(new Bean<>("ResteasyMultipartRuntimeConfig", ResteasyMultipartRuntimeConfig.class, Singleton.class,
                DEFAULT, () -> Config.ResteasyMultipartRuntimeConfig));
        // The filter gets the Instance from select, not the configuration itself, so the
        // configuration bean is resolved only when the filter asks for it. The field name must
        // match a field declared on the filter class exactly, or inject throws
        // IllegalStateException.
        beans.add(new Bean<>("MultipartInputPartConfigContainerRequestFilter",
                MultipartInputPartConfigContainerRequestFilter.class, Singleton.class, DEFAULT,
                () -> inject(new MultipartInputPartConfigContainerRequestFilter(), "resteasyMultipartConfigInstance",
                        Arc.container().select(ResteasyMultipartRuntimeConfig.class))));
        beans.add(new Bean<>("OpenApiDocumentService", OpenApiDocumentService.class, Singleton.class, DEFAULT, () -> {
            OpenApiDocumentService service = new OpenApiDocumentService();
            try {
                // Looks up a no-argument create among the methods the class itself declares and
                // opens it with setAccessible before invoking it on the new service.
                Method create = accessible(OpenApiDocumentService.class.getDeclaredMethod("create"));
                create.invoke(service);
                return service;
            } catch (ReflectiveOperationException e) {
                // A missing method, a denied call, or an exception thrown inside create, which
                // arrives wrapped in InvocationTargetException, all fail the bean's creation
                // instead of returning a half-built service.
                throw new IllegalStateException(e);
            }
        }));
        // The customizer registers the Jackson modules on the class path, the Java time module among
        // them.
        beans.add(new Bean<ObjectMapperCustomizer>("ObjectMapperCustomizer", ObjectMapperCustomizer.class,
                Singleton.class, DEFAULT, () -> ObjectMapper::findAndRegisterModules));
        // The producer gets an Instance of all ObjectMapperCustomizer beans, the one above among
        // them, and the JacksonConfigSupport singleton, resolved at once; a first lookup of that
        // runs the supplier stored under its id.
        beans.add(new Bean<>("ObjectMapper", ObjectMapper.class, Singleton.class, DEFAULT,
                () -> new ObjectMapperProducer().objectMapper(Arc.container().select(ObjectMapperCustomizer.class),
                        Arc.container().instance(JacksonConfigSupport.class).get())));
        // Unlike the multipart filter, the resolver gets the ObjectMapper itself, resolved when
        // the resolver is created; both are singletons, so every lookup of the resolver sees the
        // same mapper.
        beans.add(new Bean<>("QuarkusObjectMapperContextResolver", QuarkusObjectMapperContextResolver.class,
                Singleton.class, DEFAULT, () -> inject(new QuarkusObjectMapperContextResolver(), "objectMapper",
                        Arc.container().instance(ObjectMapper.class).get())));
        return new Components(beans, List.of(), List.of(), Map.of());
    }

    /**
     * The supplier reads ArcRecorder.supplierMap at creation time, not now, so the entry for the
     * id only needs to exist by the first lookup of the bean. type.cast throws ClassCastException
     * if the stored supplier yields an object of another type, and lets null through.
     */
    private static <T> void synthetic(List<InjectableBean<?>> beans, String id, Class<T> type,
            Class<? extends Annotation> scope, Set<Annotation> qualifiers) {
        beans.add(new Bean<>(id, type, scope, qualifiers, () -> type.cast(ArcRecorder.supplierMap.get(id).get())));
    }

    /**
     * Returns the same object it was given, so it can sit inside a supplier lambda.
     * getDeclaredField only sees fields declared on the runtime class itself, so an inherited
     * field is not found; for example inject(new QuarkusObjectMapperContextResolver(),
     * "objectMapper", mapper) sets that field and returns the resolver.
     */
    private static <T> T inject(T instance, String field, Object value) {
        try {
            Field injected = accessible(instance.getClass().getDeclaredField(field));
            injected.set(instance, value);
            return instance;
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }

    /**
     * Turns off Java access checks so private fields and methods can be set and invoked, then
     * returns the member for chaining.
     */
    private static <T extends AccessibleObject> T accessible(T member) {
        member.setAccessible(true);
        return member;
    }

    /**
     * A bean whose instances the supplier creates: a new one at each lookup of a dependent bean, one a
     * context for the others.
     */
    static class Bean<T> implements InjectableBean<T> {

        private final String identifier;
        private final Class<T> type;
        private final Class<? extends Annotation> scope;
        private final Set<Annotation> qualifiers;
        private final Supplier<T> supplier;

        Bean(String identifier, Class<T> type, Class<? extends Annotation> scope, Set<Annotation> qualifiers,
                Supplier<T> supplier) {
            this.identifier = identifier;
            this.type = type;
            this.scope = scope;
            this.qualifiers = qualifiers;
            this.supplier = supplier;
        }

        @Override
        public String getIdentifier() {
            return identifier;
        }

        /**
         * Reports just the one type, so a lookup by a supertype, an interface or Object does not
         * find this bean; a new one-element set is built on every call.
         */
        @Override
        public Set<Type> getTypes() {
            return Set.of(type);
        }

        @Override
        public Class<? extends Annotation> getScope() {
            return scope;
        }

        @Override
        public Set<Annotation> getQualifiers() {
            return qualifiers;
        }

        @Override
        public Class<?> getBeanClass() {
            return type;
        }

        @Override
        public T create(CreationalContext<T> creationalContext) {
            return supplier.get();
        }

        /**
         * Dependent beans skip contexts and get a new object from create each time; for Singleton
         * or RequestScoped the active context of that scope returns its instance, calling create
         * only when it holds none. Example: the Session bean is Dependent, so each lookup runs its
         * supplier again.
         */
        @Override
        public T get(CreationalContext<T> creationalContext) {
            return scope == Dependent.class ? create(creationalContext)
                    : Arc.container().getActiveContext(scope).get(this, creationalContext);
        }
    }
}
