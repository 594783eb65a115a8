package org.bravotia.employeerostering.domain.rotation;

import java.time.LocalTime;

import javax.persistence.Entity;
import javax.persistence.ManyToOne;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

import org.bravotia.employeerostering.domain.common.AbstractPersistable;
import org.bravotia.employeerostering.domain.employee.Employee;
import org.bravotia.employeerostering.domain.spot.Spot;

/**
 * A shift of the tenant's rotation at a spot, optionally for an employee; it starts and ends on a
 * day of the rotation, given as an offset from its first day, at a time of day.
 */
@Entity
public class ShiftTemplate extends AbstractPersistable {

    /**
     * Several templates may share one spot.
     */
    @ManyToOne
    private Spot spot;
    /**
     * The employee may be null. In JSON it appears without contract and skills.
     */
    @ManyToOne
    @JsonIgnoreProperties({"contract", "skillProficiencySet"})
    private Employee employee;
    /**
     * Offsets count days from the rotation's first day. Start 0 at 22:00 and end 1 at 06:00 is an
     * overnight shift.
     */
    private int startDayOffset;
    private LocalTime startTime;
    private int endDayOffset;
    private LocalTime endTime;

    public Spot getSpot() {
        return spot;
    }

    public void setSpot(Spot spot) {
        this.spot = spot;
    }

    public Employee getEmployee() {
        return employee;
    }

    public void setEmployee(Employee employee) {
        this.employee = employee;
    }

    public int getStartDayOffset() {
        return startDayOffset;
    }

    public void setStartDayOffset(int startDayOffset) {
        this.startDayOffset = startDayOffset;
    }

    public LocalTime getStartTime() {
        return startTime;
    }

    public void setStartTime(LocalTime startTime) {
        this.startTime = startTime;
    }

    public int getEndDayOffset() {
        return endDayOffset;
    }

    public void setEndDayOffset(int endDayOffset) {
        this.endDayOffset = endDayOffset;
    }

    public LocalTime getEndTime() {
        return endTime;
    }

    public void setEndTime(LocalTime endTime) {
        this.endTime = endTime;
    }
}
