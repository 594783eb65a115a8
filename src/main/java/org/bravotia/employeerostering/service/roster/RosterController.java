/*
 * Serves a tenant's whole roster and solves it with OptaPlanner. Both endpoints first load the
 * tenant's spots, employees and shifts in one transaction into a new Roster. getRoster scores that
 * roster with the shared ScoreManager. solve hands it to the shared SolverManager, waits for the
 * final best solution and writes each shift's chosen employee back onto the stored shift in a
 * second transaction. It then answers a freshly loaded and scored roster. The solver manager and
 * the score manager are built once, from the same SolverConfig bean taken from the Arc container,
 * so both judge rosters by the same configuration.
 */
package org.bravotia.employeerostering.service.roster;

import static org.bravotia.employeerostering.service.common.AbstractController.inTransaction;
import static org.bravotia.employeerostering.service.common.AbstractController.list;

import io.quarkus.arc.Arc;

import java.util.List;
import java.util.concurrent.ExecutionException;

import javax.ws.rs.GET;
import javax.ws.rs.POST;
import javax.ws.rs.Path;
import javax.ws.rs.PathParam;
import javax.ws.rs.Produces;
import javax.ws.rs.core.MediaType;

import org.bravotia.employeerostering.domain.employee.Employee;
import org.bravotia.employeerostering.domain.roster.Roster;
import org.bravotia.employeerostering.domain.shift.Shift;
import org.bravotia.employeerostering.domain.spot.Spot;
import org.hibernate.Hibernate;
import org.optaplanner.core.api.score.ScoreManager;
import org.optaplanner.core.api.score.buildin.hardsoft.HardSoftScore;
import org.optaplanner.core.api.solver.SolverFactory;
import org.optaplanner.core.api.solver.SolverManager;
import org.optaplanner.core.config.solver.SolverConfig;
import org.optaplanner.core.config.solver.SolverManagerConfig;

@Path("/rest/tenant/{tenantId}/roster")
@Produces(MediaType.APPLICATION_JSON)
public class RosterController {

    /**
     * Resolved when the class is initialised, so the Arc container must already be running at that
     * point.
     */
    private static final SolverConfig SOLVER_CONFIG = Arc.container().instance(SolverConfig.class).get();
    private static final SolverManager<Roster, Integer> SOLVER_MANAGER = SolverManager.create(SOLVER_CONFIG,
            Arc.container().instance(SolverManagerConfig.class).get());
    private static final ScoreManager<Roster, HardSoftScore> SCORE_MANAGER = ScoreManager
            .create(SolverFactory.create(SOLVER_CONFIG));

    /**
     * The tenant's spots, employees and shifts, with the score of the shifts' employees.
     */
    @GET
    @Path("/")
    public Roster getRoster(@PathParam("tenantId") Integer tenantId) {
        Roster roster = load(tenantId);
        // updateScore sets the score on this same Roster object, which is then answered as is.
        SCORE_MANAGER.updateScore(roster);
        return roster;
    }

    /**
     * Solves the tenant's roster until the solver's termination, stores each shift's employee, and
     * answers the roster as stored.
     */
    @POST
    @Path("/solve")
    public Roster solve(@PathParam("tenantId") Integer tenantId) throws InterruptedException, ExecutionException {
        // The tenant id serves as the problem id. getFinalBestSolution blocks this request until
        // the solver terminates and throws ExecutionException if solving failed.
        Roster solved = SOLVER_MANAGER.solve(tenantId, load(tenantId)).getFinalBestSolution();
        inTransaction(session -> {
            for (Shift shift : solved.getShiftList()) {
                // The stored shift is found by id and gets the solved employee through
                // getReference, which avoids loading the employee. A shift the solver left empty
                // has its stored employee set to null.
                session.get(Shift.class, shift.getId()).setEmployee(shift.getEmployee() == null ? null
                        : session.getReference(Employee.class, shift.getEmployee().getId()));
            }
            return null;
        });
        // Reloading, instead of answering solved, makes the reply show exactly what was stored,
        // scored afresh.
        return getRoster(tenantId);
    }

    private static Roster load(Integer tenantId) {
        return inTransaction(session -> {
            List<Employee> employees = list(session, Employee.class, tenantId);
            // Contracts are lazy. Initialising them inside the transaction lets the scoring and
            // the JSON answer read them after load returns.
            employees.forEach(employee -> Hibernate.initialize(employee.getContract()));
            return new Roster(tenantId, list(session, Spot.class, tenantId), employees,
                    list(session, Shift.class, tenantId));
        });
    }
}
