/*
 * The planning solution that the solver works on: spots and employees are fixed facts, each shift
 * is a planning entity whose employee the solver changes, and the score records how well the
 * current assignment keeps the rules of RosterConstraintProvider.
 */
package org.bravotia.employeerostering.domain.roster;

import java.util.List;

import org.bravotia.employeerostering.domain.employee.Employee;
import org.bravotia.employeerostering.domain.shift.Shift;
import org.bravotia.employeerostering.domain.spot.Spot;
import org.optaplanner.core.api.domain.solution.PlanningEntityCollectionProperty;
import org.optaplanner.core.api.domain.solution.PlanningScore;
import org.optaplanner.core.api.domain.solution.PlanningSolution;
import org.optaplanner.core.api.domain.solution.ProblemFactCollectionProperty;
import org.optaplanner.core.api.domain.valuerange.ValueRangeProvider;
import org.optaplanner.core.api.score.buildin.hardsoft.HardSoftScore;

/**
 * A tenant's roster: its spots, its employees, who may work its shifts, and the shifts with the
 * employees assigned to them, with the score of those assignments.
 */
@PlanningSolution
public class Roster {

    /**
     * Carries no solver annotation, so it only tells which tenant the roster belongs to.
     */
    private Integer tenantId;
    @ProblemFactCollectionProperty
    private List<Spot> spotList;
    /**
     * Its id, employeeRange, is the one that Shift's planning variable names, so a shift's
     * employee is drawn from this list.
     */
    @ProblemFactCollectionProperty
    @ValueRangeProvider(id = "employeeRange")
    private List<Employee> employeeList;
    @PlanningEntityCollectionProperty
    private List<Shift> shiftList;
    @PlanningScore
    private HardSoftScore score;

    public Roster() {
    }

    /**
     * Keeps the given lists themselves, so later changes to them are seen by the roster; the score
     * stays null until it is set.
     */
    public Roster(Integer tenantId, List<Spot> spotList, List<Employee> employeeList, List<Shift> shiftList) {
        this.tenantId = tenantId;
        this.spotList = spotList;
        this.employeeList = employeeList;
        this.shiftList = shiftList;
    }

    public Integer getTenantId() {
        return tenantId;
    }

    public List<Spot> getSpotList() {
        return spotList;
    }

    public List<Employee> getEmployeeList() {
        return employeeList;
    }

    public List<Shift> getShiftList() {
        return shiftList;
    }

    public HardSoftScore getScore() {
        return score;
    }

    public void setScore(HardSoftScore score) {
        this.score = score;
    }
}
