/*
 * Runtime startup task that hands the log, build-time log and console configurations from Config
 * to LoggingSetupRecorder.initializeLogging, together with empty lists, an empty optional value
 * and the NORMAL launch mode.
 */
package io.quarkus.deployment.steps;

import io.quarkus.runtime.LaunchMode;
import io.quarkus.runtime.RuntimeValue;
import io.quarkus.runtime.StartupContext;
import io.quarkus.runtime.StartupTask;
import io.quarkus.runtime.console.ConsoleRuntimeConfig;
import io.quarkus.runtime.generated.Config;
import io.quarkus.runtime.logging.LogBuildTimeConfig;
import io.quarkus.runtime.logging.LogConfig;
import io.quarkus.runtime.logging.LoggingSetupRecorder;

import java.util.ArrayList;
import java.util.List;
import java.util.Optional;

public class LoggingResourceProcessor$setupLoggingRuntimeInit_1554649405 implements StartupTask {

    @Override
    public void deploy(StartupContext context) {
        context.setCurrentBuildStepName("LoggingResourceProcessor.setupLoggingRuntimeInit");
        deploy_0(context, new Object[5]);
    }

    /**
     * Sets up logging from the log configuration, with no handlers, formatters or banner besides it.
     */
    public void deploy_0(StartupContext context, Object[] array) {
        array[1] = Config.LogConfig;
        array[2] = Config.LogBuildTimeConfig;
        array[3] = Config.ConsoleRuntimeConfig;
        // One empty list fills all three list parameters of the call below, so they share a single
        // object rather than three.
        array[4] = new ArrayList();
        // LaunchMode.valueOf("NORMAL") looks the constant up by name and throws
        // IllegalArgumentException if no constant has that exact spelling.
        array[0] = new LoggingSetupRecorder();
        ((LoggingSetupRecorder) array[0]).initializeLogging((LogConfig) array[1], (LogBuildTimeConfig) array[2],
                (ConsoleRuntimeConfig) array[3], (List) array[4], (List) array[4], (List) array[4],
                new RuntimeValue(Optional.empty()), LaunchMode.valueOf("NORMAL"));
    }
}
