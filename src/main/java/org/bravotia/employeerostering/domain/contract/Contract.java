/*
 * A contract is a tenant's named set of optional minute limits per day, week, month and year.
 * isValid checks that the limits that are set are non-negative and never larger for a shorter
 * period, and RosterConstraintProvider reads each limit through its getter.
 */
package org.bravotia.employeerostering.domain.contract;

import javax.persistence.Entity;

import org.bravotia.employeerostering.domain.common.AbstractPersistable;

/**
 * The limits of an employee's working minutes in a day, week, month and year; a limit that is
 * null sets no limit.
 */
@Entity
public class Contract extends AbstractPersistable {

    private String name;
    private Integer maximumMinutesPerDay;
    private Integer maximumMinutesPerWeek;
    private Integer maximumMinutesPerMonth;
    private Integer maximumMinutesPerYear;

    public Contract() {
    }

    /**
     * Creates a contract with all four limits null, which isValid accepts.
     */
    public Contract(Integer tenantId, String name) {
        this(tenantId, name, null, null, null, null);
    }

    public Contract(Integer tenantId, String name, Integer maximumMinutesPerDay, Integer maximumMinutesPerWeek,
            Integer maximumMinutesPerMonth, Integer maximumMinutesPerYear) {
        // Leaves id null, so it is generated when the contract is persisted.
        super(tenantId);
        this.name = name;
        this.maximumMinutesPerDay = maximumMinutesPerDay;
        this.maximumMinutesPerWeek = maximumMinutesPerWeek;
        this.maximumMinutesPerMonth = maximumMinutesPerMonth;
        this.maximumMinutesPerYear = maximumMinutesPerYear;
    }

    /**
     * Every limit that is set is at least 0 and no more than the limit of a longer period that is
     * set.
     */
    public boolean isValid() {
        // Ordered from the shortest period to the longest, so for any i < j limit i must not
        // exceed limit j.
        Integer[] limits = {maximumMinutesPerDay, maximumMinutesPerWeek, maximumMinutesPerMonth, maximumMinutesPerYear};
        for (int i = 0; i < limits.length; i++) {
            // A negative limit fails on its own, whatever the other limits are.
            if (limits[i] != null && limits[i] < 0) {
                return false;
            }
            for (int j = i + 1; j < limits.length; j++) {
                // Every pair of set limits is compared, not just neighbours, so a null in between
                // hides no clash: day 480, week null, month 400 fails at i 0, j 2; day 600, week
                // 480 fails at i 0, j 1; all null passes.
                if (limits[i] != null && limits[j] != null && limits[i] > limits[j]) {
                    return false;
                }
            }
        }
        return true;
    }

    /**
     * Shows only the name, not the class and id that AbstractPersistable prints, and returns null
     * when no name is set.
     */
    @Override
    public String toString() {
        return name;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public Integer getMaximumMinutesPerDay() {
        return maximumMinutesPerDay;
    }

    public void setMaximumMinutesPerDay(Integer maximumMinutesPerDay) {
        this.maximumMinutesPerDay = maximumMinutesPerDay;
    }

    public Integer getMaximumMinutesPerWeek() {
        return maximumMinutesPerWeek;
    }

    public void setMaximumMinutesPerWeek(Integer maximumMinutesPerWeek) {
        this.maximumMinutesPerWeek = maximumMinutesPerWeek;
    }

    public Integer getMaximumMinutesPerMonth() {
        return maximumMinutesPerMonth;
    }

    public void setMaximumMinutesPerMonth(Integer maximumMinutesPerMonth) {
        this.maximumMinutesPerMonth = maximumMinutesPerMonth;
    }

    public Integer getMaximumMinutesPerYear() {
        return maximumMinutesPerYear;
    }

    public void setMaximumMinutesPerYear(Integer maximumMinutesPerYear) {
        this.maximumMinutesPerYear = maximumMinutesPerYear;
    }
}
