/*
 * Startup task that fills a JacksonBuildTimeConfig in code and stores what
 * JacksonRecorder.jacksonConfigSupport makes of it in the startup context.
 */
package io.quarkus.deployment.steps;

import io.quarkus.jackson.runtime.JacksonBuildTimeConfig;
import io.quarkus.jackson.runtime.JacksonRecorder;
import io.quarkus.runtime.StartupContext;
import io.quarkus.runtime.StartupTask;

import java.time.ZoneId;
import java.util.Optional;

public class JacksonProcessor$jacksonSupport_1545147349 implements StartupTask {

    @Override
    public void deploy(StartupContext context) {
        context.setCurrentBuildStepName("JacksonProcessor.jacksonSupport");
        deploy_0(context, new Object[2]);
    }

    /**
     * Publishes the Jackson settings of the build, which the ObjectMapper is built with, as "proxykey70".
     */
    public void deploy_0(StartupContext context, Object[] array) {
        // The object is made and filled here, not taken from Config, so only the two fields set
        // below get values from this task; any other field keeps what the constructor leaves.
        array[1] = new JacksonBuildTimeConfig();
        ((JacksonBuildTimeConfig) array[1]).failOnEmptyBeans = true;
        ((JacksonBuildTimeConfig) array[1]).timezone = Optional.of(ZoneId.of("UTC"));
        array[0] = new JacksonRecorder();
        Object recorder = array[0];
        context.putValue("proxykey70",
                ((JacksonRecorder) recorder).jacksonConfigSupport((JacksonBuildTimeConfig) array[1]));
    }
}
