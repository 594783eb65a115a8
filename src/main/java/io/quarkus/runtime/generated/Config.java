/*
 * Loading this class builds one SmallRyeConfig, installs it for Quarkus and for MicroProfile
 * lookups, and then fills each config root from it in turn. All of this happens in the static
 * block, so it runs once, on first access to any field or to ensureInitialized, and a failure
 * there leaves the class unusable. Each root is filled in place by the reflective root helper; the
 * multipart input-part values are then set by hand from the same config.
 */
package io.quarkus.runtime.generated;

import io.quarkus.resteasy.multipart.runtime.ResteasyMultipartRuntimeConfig;
import io.quarkus.runtime.LaunchMode;
import io.quarkus.runtime.LiveReloadConfig;
import io.quarkus.runtime.ThreadPoolConfig;
import io.quarkus.runtime.configuration.ConfigInstantiator;
import io.quarkus.runtime.configuration.ConfigUtils;
import io.quarkus.runtime.configuration.QuarkusConfigFactory;
import io.quarkus.runtime.console.ConsoleRuntimeConfig;
import io.quarkus.runtime.logging.LogBuildTimeConfig;
import io.quarkus.runtime.logging.LogConfig;
import io.quarkus.runtime.shutdown.ShutdownConfig;
import io.quarkus.smallrye.openapi.runtime.OpenApiRuntimeConfig;
import io.quarkus.swaggerui.runtime.SwaggerUiRuntimeConfig;
import io.quarkus.undertow.runtime.ServletRuntimeConfig;
import io.quarkus.vertx.core.runtime.config.VertxConfiguration;
import io.quarkus.vertx.http.runtime.HttpBuildTimeConfig;
import io.quarkus.vertx.http.runtime.HttpConfiguration;
import io.smallrye.config.SmallRyeConfig;

import java.lang.reflect.Method;
import java.nio.charset.Charset;
import java.nio.charset.StandardCharsets;

import org.eclipse.microprofile.config.spi.ConfigProviderResolver;

/**
 * The config roots that the startup tasks read, each filled from application.properties, -D settings
 * and its defaults under the prefix of its root.
 */
public class Config {

    /**
     * Each field is assigned exactly once, in the static block below, which the JVM finishes
     * before any other class can read them.
     */
    public static final VertxConfiguration VertxConfiguration;
    public static final ThreadPoolConfig ThreadPoolConfig;
    public static final SwaggerUiRuntimeConfig SwaggerUiRuntimeConfig_2;
    public static final HttpConfiguration HttpConfiguration_2;
    public static final ServletRuntimeConfig ServletRuntimeConfig_2;
    public static final HttpBuildTimeConfig HttpBuildTimeConfig;
    public static final LiveReloadConfig LiveReloadConfig_2;
    public static final ShutdownConfig ShutdownConfig;
    public static final OpenApiRuntimeConfig OpenApiRuntimeConfig;
    public static final ResteasyMultipartRuntimeConfig ResteasyMultipartRuntimeConfig;
    public static final LogConfig LogConfig;
    public static final LogBuildTimeConfig LogBuildTimeConfig;
    public static final ConsoleRuntimeConfig ConsoleRuntimeConfig;

    static {
        // Built for LaunchMode.NORMAL; every root below reads from this one instance.
        SmallRyeConfig config = ConfigUtils.configBuilder(true, LaunchMode.NORMAL).build();
        QuarkusConfigFactory.setConfig(config);
        // Registered under the thread's context class loader, so ConfigProvider lookups made
        // through that loader return this same instance.
        ConfigProviderResolver.instance().registerConfig(config, Thread.currentThread().getContextClassLoader());
        VertxConfiguration = root("quarkus.vertx", new VertxConfiguration(), config);
        ThreadPoolConfig = root("quarkus.thread-pool", new ThreadPoolConfig(), config);
        SwaggerUiRuntimeConfig_2 = root("quarkus.swagger-ui", new SwaggerUiRuntimeConfig(), config);
        HttpConfiguration_2 = root("quarkus.http", new HttpConfiguration(), config);
        ServletRuntimeConfig_2 = root("quarkus.servlet", new ServletRuntimeConfig(), config);
        // Shares the quarkus.http prefix with HttpConfiguration_2; the two are separate objects,
        // each filled from the keys of its own fields.
        HttpBuildTimeConfig = root("quarkus.http", new HttpBuildTimeConfig(), config);
        LiveReloadConfig_2 = root("quarkus.live-reload", new LiveReloadConfig(), config);
        ShutdownConfig = root("quarkus.shutdown", new ShutdownConfig(), config);
        OpenApiRuntimeConfig = root("quarkus.smallrye-openapi", new OpenApiRuntimeConfig(), config);
        // The two input-part values are assigned after root returns, so they replace whatever it
        // left in inputPart; with no property set they become UTF-8 and text/plain.
        ResteasyMultipartRuntimeConfig = root("quarkus.resteasy.multipart", new ResteasyMultipartRuntimeConfig(), config);
        // ConfigInstantiator fills no group whose class name ends in neither Config nor Configuration.
        ResteasyMultipartRuntimeConfig.inputPart.defaultCharset = config
                .getOptionalValue("quarkus.resteasy.multipart.input-part.default-charset", Charset.class)
                .orElse(StandardCharsets.UTF_8);
        ResteasyMultipartRuntimeConfig.inputPart.defaultContentType = config
                .getOptionalValue("quarkus.resteasy.multipart.input-part.default-content-type", String.class)
                .orElse("text/plain");
        LogConfig = root("quarkus.log", new LogConfig(), config);
        // Shares quarkus.log with LogConfig; each object takes the keys of its own fields.
        LogBuildTimeConfig = root("quarkus.log", new LogBuildTimeConfig(), config);
        ConsoleRuntimeConfig = root("quarkus.console", new ConsoleRuntimeConfig(), config);
    }

    /**
     * Installs the configuration; the application does so before any task asks for it.
     */
    public static void ensureInitialized() {
    }

    // ConfigInstantiator's public handleObject derives the prefix from the class name, which is wrong
    // for most roots, so its private one is called with the prefix of the root.
    private static <T> T root(String prefix, T root, SmallRyeConfig config) {
        try {
            // The method is looked up by its exact parameter types on every call; if those types
            // differ, getDeclaredMethod throws NoSuchMethodException.
            Method handleObject = ConfigInstantiator.class.getDeclaredMethod("handleObject", String.class,
                    Object.class, SmallRyeConfig.class);
            // The method is private, so without this invoke throws IllegalAccessException.
            handleObject.setAccessible(true);
            // The null target relies on handleObject being static; it fills root in place, which
            // is why the same object is returned.
            handleObject.invoke(null, prefix, root, config);
            return root;
        } catch (ReflectiveOperationException e) {
            // An exception thrown inside handleObject also arrives here, wrapped in
            // InvocationTargetException; thrown from the static block, it reaches callers as
            // ExceptionInInitializerError.
            throw new IllegalStateException(e);
        }
    }
}
