/*
 * Checks the roster constraints on small hand-built rosters with OptaPlanner's ConstraintVerifier,
 * scoring all constraints of RosterConstraintProvider together. The helpers build spots with
 * required skills, employees with a contract and skills, and shifts from an ISO start time and a
 * length in hours. The tests cover a missing skill, overlapping shifts, minutes above a contract's
 * day, week and month limits, and shifts left without an employee.
 */
package org.bravotia.employeerostering.domain.roster;

import java.time.LocalDateTime;
import java.util.Set;

import org.bravotia.employeerostering.domain.contract.Contract;
import org.bravotia.employeerostering.domain.employee.Employee;
import org.bravotia.employeerostering.domain.shift.Shift;
import org.bravotia.employeerostering.domain.skill.Skill;
import org.bravotia.employeerostering.domain.spot.Spot;
import org.junit.jupiter.api.Test;
import org.optaplanner.core.api.score.buildin.hardsoft.HardSoftScore;
import org.optaplanner.test.api.score.stream.ConstraintVerifier;

class RosterConstraintProviderTest {

    /**
     * Built once for all tests, with Roster as the solution class and Shift as the planning
     * entity.
     */
    private static final ConstraintVerifier<RosterConstraintProvider, Roster> VERIFIER = ConstraintVerifier
            .build(new RosterConstraintProvider(), Roster.class, Shift.class);
    /**
     * A spot needing no skill, so the shifts placed on it draw no skill penalty.
     */
    private static final Spot SPOT = spot();

    private static Spot spot(Skill... requiredSkills) {
        Spot spot = new Spot();
        spot.setRequiredSkillSet(Set.of(requiredSkills));
        return spot;
    }

    private static Employee employee(Contract contract, Skill... skills) {
        Employee employee = new Employee();
        employee.setContract(contract);
        employee.setSkillProficiencySet(Set.of(skills));
        return employee;
    }

    /**
     * The end is the start plus the given hours, so 08:00 for 8 hours ends at 16:00.
     */
    private static Shift shift(long id, Spot spot, Employee employee, String start, int hours) {
        Shift shift = new Shift();
        shift.setId(id);
        shift.setSpot(spot);
        shift.setEmployee(employee);
        shift.setStartDateTime(LocalDateTime.parse(start));
        shift.setEndDateTime(shift.getStartDateTime().plusHours(hours));
        return shift;
    }

    @Test
    void employeeWithoutTheSpotsSkill() {
        Skill nurse = new Skill();
        Spot ward = spot(nurse);
        // Both shifts run at the same time but for different employees. Only the second employee
        // lacks the nurse skill, which gives -1 hard.
        VERIFIER.verifyThat().given(shift(1, ward, employee(new Contract(), nurse), "2027-01-04T08:00", 8),
                shift(2, ward, employee(new Contract()), "2027-01-04T08:00", 8)).scores(HardSoftScore.ofHard(-1));
    }

    @Test
    void overlappingShiftsOfOneEmployee() {
        Employee ann = employee(new Contract());
        // 08:00 to 16:00 overlaps 15:00 to 23:00 by one hour, while the third shift starts at
        // 23:00, just as the second ends. Only the first pair overlaps, giving -1 hard.
        VERIFIER.verifyThat().given(shift(1, SPOT, ann, "2027-01-04T08:00", 8), shift(2, SPOT, ann, "2027-01-04T15:00", 8),
                shift(3, SPOT, ann, "2027-01-04T23:00", 8)).scores(HardSoftScore.ofHard(-1));
    }

    @Test
    void minutesAboveTheContractsLimitOfAPeriod() {
        Employee daily = employee(new Contract(1, "Daily", 480, null, null, null));
        // Monday's two 5-hour shifts make 600 minutes against 480, which is 120 over. Tuesday's
        // 480 is exactly at the limit and costs nothing, giving -120 hard.
        VERIFIER.verifyThat().given(shift(1, SPOT, daily, "2027-01-04T06:00", 5), shift(2, SPOT, daily, "2027-01-04T12:00", 5),
                shift(3, SPOT, daily, "2027-01-05T06:00", 8)).scores(HardSoftScore.ofHard(-120));
        // 2027-01-10 is a Sunday, so its shift and Monday's are in two ISO weeks.
        Employee weekly = employee(new Contract(1, "Weekly", null, 600, null, null));
        // Sunday's 480 minutes fall in one week, while Monday and Tuesday make 960 in the next,
        // 360 above 600.
        VERIFIER.verifyThat().given(shift(1, SPOT, weekly, "2027-01-10T08:00", 8), shift(2, SPOT, weekly, "2027-01-11T08:00", 8),
                shift(3, SPOT, weekly, "2027-01-12T08:00", 8)).scores(HardSoftScore.ofHard(-360));
        Employee monthly = employee(new Contract(1, "Monthly", null, null, 600, null));
        // January and February each get 480 minutes, under 600, so shifts split across the month's
        // end draw no penalty.
        VERIFIER.verifyThat().given(shift(1, SPOT, monthly, "2027-01-31T08:00", 8), shift(2, SPOT, monthly, "2027-02-01T08:00", 8))
                .scores(HardSoftScore.ZERO);
    }

    @Test
    void shiftWithoutEmployee() {
        // Two unassigned 8-hour shifts give -2 soft and no hard penalty.
        VERIFIER.verifyThat().given(shift(1, SPOT, null, "2027-01-04T08:00", 8), shift(2, SPOT, null, "2027-01-04T08:00", 8))
                .scores(HardSoftScore.ofSoft(-2));
    }
}
