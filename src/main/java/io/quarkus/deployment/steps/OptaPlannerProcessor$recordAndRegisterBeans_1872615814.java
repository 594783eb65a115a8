/*
 * Startup task that builds a SolverConfig for the roster problem and a default SolverManagerConfig
 * and stores a supplier for each in the startup context.
 */
package io.quarkus.deployment.steps;

import io.quarkus.runtime.StartupContext;
import io.quarkus.runtime.StartupTask;

import java.time.Duration;
import java.util.function.Supplier;

import org.bravotia.employeerostering.domain.roster.Roster;
import org.bravotia.employeerostering.domain.roster.RosterConstraintProvider;
import org.bravotia.employeerostering.domain.shift.Shift;
import org.optaplanner.core.config.solver.SolverConfig;
import org.optaplanner.core.config.solver.SolverManagerConfig;

public class OptaPlannerProcessor$recordAndRegisterBeans_1872615814 implements StartupTask {

    @Override
    public void deploy(StartupContext context) {
        context.setCurrentBuildStepName("OptaPlannerProcessor.recordAndRegisterBeans");
        deploy_0(context, new Object[2]);
    }

    /**
     * Publishes the solver configuration of the roster as "proxykey109" and the default solver manager
     * configuration as "proxykey110". A solve ends after two seconds.
     */
    public void deploy_0(StartupContext context, Object[] array) {
        // Roster is the solution class, Shift the one entity class and RosterConstraintProvider
        // the source of the constraints; the chain leaves the configured object in slot 0.
        array[0] = new SolverConfig().withSolutionClass(Roster.class).withEntityClasses(Shift.class)
                .withConstraintProviderClass(RosterConstraintProvider.class)
                .withTerminationSpentLimit(Duration.ofSeconds(2));
        array[1] = new SolverManagerConfig();
        // Copying the slots into locals fixes what the lambdas capture, so each supplier returns
        // this same object on every call even if the array changes later.
        Object solverConfig = array[0];
        Object solverManagerConfig = array[1];
        context.putValue("proxykey109", (Supplier) () -> solverConfig);
        context.putValue("proxykey110", (Supplier) () -> solverManagerConfig);
    }
}
