/*
 * Builds the score of a Roster from constraint streams over its shifts: each hard rule subtracts
 * from the hard score, and the one soft rule subtracts one point per shift without an employee.
 * The four limit rules share maximumMinutes and differ only in how a start date is mapped to its
 * period and in which contract limit applies.
 */
package org.bravotia.employeerostering.domain.roster;

import java.time.DayOfWeek;
import java.time.Duration;
import java.time.LocalDate;
import java.time.YearMonth;
import java.util.function.Function;

import org.bravotia.employeerostering.domain.contract.Contract;
import org.bravotia.employeerostering.domain.shift.Shift;
import org.optaplanner.core.api.score.buildin.hardsoft.HardSoftScore;
import org.optaplanner.core.api.score.stream.Constraint;
import org.optaplanner.core.api.score.stream.ConstraintCollectors;
import org.optaplanner.core.api.score.stream.ConstraintFactory;
import org.optaplanner.core.api.score.stream.ConstraintProvider;
import org.optaplanner.core.api.score.stream.Joiners;

/**
 * The rules of a roster. Hard: an employee lacks a skill that the shift's spot requires, one
 * employee has two overlapping shifts, an employee works more minutes in a day, week, month or year
 * than the contract allows. Soft: a shift has no employee.
 */
public class RosterConstraintProvider implements ConstraintProvider {

    @Override
    public Constraint[] defineConstraints(ConstraintFactory factory) {
        return new Constraint[] {
                requiredSkill(factory),
                overlappingShifts(factory),
                maximumMinutes(factory, "Maximum minutes per day", date -> date, Contract::getMaximumMinutesPerDay),
                maximumMinutes(factory, "Maximum minutes per week", date -> date.with(DayOfWeek.MONDAY),
                        Contract::getMaximumMinutesPerWeek),
                maximumMinutes(factory, "Maximum minutes per month", YearMonth::from, Contract::getMaximumMinutesPerMonth),
                maximumMinutes(factory, "Maximum minutes per year", LocalDate::getYear, Contract::getMaximumMinutesPerYear),
                unassignedShift(factory)
        };
    }

    /**
     * Costs one hard point per shift, whatever the number of missing skills; a spot that requires
     * no skills never matches.
     */
    Constraint requiredSkill(ConstraintFactory factory) {
        return factory.from(Shift.class)
                .filter(shift -> shift.getEmployee() != null
                        && !shift.getEmployee().getSkillProficiencySet().containsAll(shift.getSpot().getRequiredSkillSet()))
                .penalize("Required skill", HardSoftScore.ONE_HARD);
    }

    /**
     * lessThan on id keeps each overlapping pair once and never joins a shift to itself.
     */
    Constraint overlappingShifts(ConstraintFactory factory) {
        return factory.from(Shift.class)
                .filter(shift -> shift.getEmployee() != null)
                .join(Shift.class, Joiners.equal(Shift::getEmployee),
                        Joiners.overlapping(Shift::getStartDateTime, Shift::getEndDateTime),
                        Joiners.lessThan(Shift::getId))
                .penalize("Overlapping shifts", HardSoftScore.ONE_HARD);
    }

    /**
     * The minutes of an employee's shifts that start in one period, a calendar day, ISO week, month
     * or year, above the contract's limit for that period.
     */
    Constraint maximumMinutes(ConstraintFactory factory, String name, Function<LocalDate, Object> period,
            Function<Contract, Integer> limit) {
        // Shifts count in the period in which they start, and each duration is truncated to whole
        // minutes. Example: a daily limit of 480 with shifts of 300 and 240 minutes starting on
        // one day sums to 540 and costs 60 hard points.
        return factory.from(Shift.class)
                .filter(shift -> shift.getEmployee() != null && limit.apply(shift.getEmployee().getContract()) != null)
                .groupBy(Shift::getEmployee, shift -> period.apply(shift.getStartDateTime().toLocalDate()),
                        ConstraintCollectors.sum(shift -> (int) Duration.between(shift.getStartDateTime(),
                                shift.getEndDateTime()).toMinutes()))
                .filter((employee, start, minutes) -> minutes > limit.apply(employee.getContract()))
                .penalize(name, HardSoftScore.ONE_HARD,
                        (employee, start, minutes) -> minutes - limit.apply(employee.getContract()));
    }

    /**
     * Since hard scores are compared first, any hard point outweighs any number of these soft
     * points.
     */
    Constraint unassignedShift(ConstraintFactory factory) {
        return factory.fromUnfiltered(Shift.class)
                .filter(shift -> shift.getEmployee() == null)
                .penalize("Unassigned shift", HardSoftScore.ONE_SOFT);
    }
}
