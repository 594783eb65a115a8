/*
 * Runs two lists of startup tasks against one StartupContext held in a static field, so values
 * stored while the class initialises are still readable by the tasks of doStart. doStop closes
 * that shared context.
 */
package io.quarkus.runner;

import io.quarkus.bootstrap.runner.Timing;
import io.quarkus.deployment.steps.*;
import io.quarkus.runtime.Application;
import io.quarkus.runtime.StartupContext;
import io.quarkus.runtime.StartupTask;
import io.quarkus.runtime.generated.Config;

/**
 * The application: its static initialiser runs the static-init startup tasks, its start the runtime
 * ones, each in an order in which a task runs after those that publish the values it reads.
 */
public class ApplicationImpl extends Application {

    private static final StartupContext STARTUP_CONTEXT;

    static {
        Timing.staticInitStarted(false);
        // Many tasks read Config's static fields, so Config is initialised before the context
        // exists and before any task runs.
        Config.ensureInitialized();
        STARTUP_CONTEXT = new StartupContext();
        // HibernateOrmProcessor$build stores suppliers that call Arc.container() only when
        // invoked, so it can run before the container task further down this list.
        deploy(new VertxCoreProcessor$executionContextHandler_1538142831(),
                new AgroalProcessor$generateDataSourceSupportBean_1526707035(),
                new HibernateValidatorProcessor$resteasyConfigSupport_1932841925(),
                new JacksonProcessor$jacksonSupport_1545147349(),
                new HibernateOrmProcessor$build_1341156762(),
                new OptaPlannerProcessor$recordAndRegisterBeans_1872615814(),
                new UndertowBuildStep$servletContextBean_1962634234(),
                new SyntheticBeansProcessor$initStatic1190120725(),
                new ArcProcessor$initializeContainer_647015011(),
                new VertxCoreProcessor$createVertxThreadFactory_1222111958(),
                new VertxCoreProcessor$ioThreadDetector_1463825589(),
                new BlockingOperationControlBuildStep$blockingOP_583264779(),
                new UndertowBuildStep$build_649634386());
    }

    public ApplicationImpl() {
        super(false);
    }

    @Override
    protected void doStart(String[] args) {
        // Set before any runtime task runs, so any of them can read the arguments from the
        // context.
        STARTUP_CONTEXT.setCommandLineArguments(args);
        // Order matters: the data source task runs before startPersistenceUnits, whose
        // SessionFactory lookup runs a supplier that looks up the AgroalDataSource bean.
        deploy(new LoggingResourceProcessor$setupLoggingRuntimeInit_1554649405(),
                new ThreadPoolSetup$createExecutor_1937095500(),
                new ShutdownBuildSteps$setupShutdown_1963081908(),
                new VertxCoreProcessor$eventLoopCount_24505389(),
                new VertxHttpProcessor$cors_1709510616(),
                new HttpSecurityProcessor$setupAuthenticationMechanisms_1766469909(),
                new SmallRyeContextPropagationProcessor$build_1502909918(),
                new AgroalProcessor$generateDataSourceBeans_1202410753(),
                new VertxCoreProcessor$build_1776260624(),
                new SyntheticBeansProcessor$initRuntime_975230615(),
                new HibernateOrmProcessor$startPersistenceUnits_529384382(),
                new SmallRyeOpenApiProcessor$handler_137560085(),
                new SwaggerUiProcessor$registerSwaggerUiHandler_600112816(),
                new VertxHttpProcessor$initializeRouter_2005395277(),
                new UndertowBuildStep$boot_1508904132(),
                new VertxHttpProcessor$finalizeRouter_617594651(),
                new VertxHttpProcessor$openSocket_2064782366());
        Timing.printStartupTime(getName(), "1.0-SNAPSHOT", "2.1.4.Final",
                "agroal, cdi, hibernate-orm, hibernate-validator, narayana-jta, resteasy, resteasy-jackson, "
                        + "resteasy-multipart, servlet, smallrye-context-propagation, smallrye-openapi, swagger-ui, vertx",
                "prod", false, false);
    }

    @Override
    protected void doStop() {
        // Closes the context that every task ran against, in static initialisation and in doStart
        // alike.
        STARTUP_CONTEXT.close();
    }

    @Override
    public String getName() {
        return "employee-rostering";
    }

    /**
     * Runs the tasks in the order given, on the calling thread, and stops at the first exception;
     * from the static block, an exception other than an Error surfaces as
     * ExceptionInInitializerError and the class fails to initialise.
     */
    private static void deploy(StartupTask... tasks) {
        for (StartupTask task : tasks) {
            task.deploy(STARTUP_CONTEXT);
        }
    }
}
