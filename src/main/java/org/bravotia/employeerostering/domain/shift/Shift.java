/*
 * A shift is a persisted entity that is also the solver's planning entity: its spot and times are
 * fixed, and only its employee changes, drawn from the roster's employeeRange or left null.
 */
package org.bravotia.employeerostering.domain.shift;

import java.time.LocalDateTime;

import javax.persistence.Entity;
import javax.persistence.ManyToOne;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

import org.bravotia.employeerostering.domain.common.AbstractPersistable;
import org.bravotia.employeerostering.domain.employee.Employee;
import org.bravotia.employeerostering.domain.spot.Spot;
import org.optaplanner.core.api.domain.entity.PlanningEntity;
import org.optaplanner.core.api.domain.variable.PlanningVariable;

/**
 * A shift at a spot; the solver assigns its employee, and may leave it without one.
 */
@Entity
@PlanningEntity
public class Shift extends AbstractPersistable {

    @ManyToOne
    private Spot spot;
    /**
     * Start and end drive the overlap rule and the minutes summed against contract limits; those
     * minutes count toward the period of the start date.
     */
    private LocalDateTime startDateTime;
    private LocalDateTime endDateTime;
    /**
     * In JSON, the employee appears without its contract and skills.
     */
    @ManyToOne
    @JsonIgnoreProperties({"contract", "skillProficiencySet"})
    @PlanningVariable(valueRangeProviderRefs = "employeeRange", nullable = true)
    private Employee employee;

    public Spot getSpot() {
        return spot;
    }

    public void setSpot(Spot spot) {
        this.spot = spot;
    }

    public LocalDateTime getStartDateTime() {
        return startDateTime;
    }

    public void setStartDateTime(LocalDateTime startDateTime) {
        this.startDateTime = startDateTime;
    }

    public LocalDateTime getEndDateTime() {
        return endDateTime;
    }

    public void setEndDateTime(LocalDateTime endDateTime) {
        this.endDateTime = endDateTime;
    }

    public Employee getEmployee() {
        return employee;
    }

    public void setEmployee(Employee employee) {
        this.employee = employee;
    }
}
