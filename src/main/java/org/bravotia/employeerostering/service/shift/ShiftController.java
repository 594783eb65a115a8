/*
 * REST resource for a tenant's shifts. Validation replaces the shift's spot, and its employee if
 * it has one, with what reference returns for the shift's tenant id.
 */
package org.bravotia.employeerostering.service.shift;

import javax.ws.rs.Path;

import org.bravotia.employeerostering.domain.employee.Employee;
import org.bravotia.employeerostering.domain.shift.Shift;
import org.bravotia.employeerostering.domain.spot.Spot;
import org.bravotia.employeerostering.service.common.AbstractController;
import org.hibernate.Session;

@Path("/rest/tenant/{tenantId}/shift")
public class ShiftController extends AbstractController<Shift> {

    public ShiftController() {
        super(Shift.class);
    }

    @Override
    protected void validate(Session session, Shift shift) {
        shift.setSpot(reference(session, Spot.class, shift.getTenantId(), shift.getSpot()));
        // A shift may be unassigned, so only an employee that is set goes through reference.
        if (shift.getEmployee() != null) {
            shift.setEmployee(reference(session, Employee.class, shift.getTenantId(), shift.getEmployee()));
        }
    }
}
