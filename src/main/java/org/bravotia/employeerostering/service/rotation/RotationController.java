/*
 * REST resource for shift templates under the rotation path. Before a template is accepted,
 * validation replaces its spot, and its employee when one is set, with what reference returns for
 * the template's tenant id.
 */
package org.bravotia.employeerostering.service.rotation;

import javax.ws.rs.Path;

import org.bravotia.employeerostering.domain.employee.Employee;
import org.bravotia.employeerostering.domain.rotation.ShiftTemplate;
import org.bravotia.employeerostering.domain.spot.Spot;
import org.bravotia.employeerostering.service.common.AbstractController;
import org.hibernate.Session;

@Path("/rest/tenant/{tenantId}/rotation")
public class RotationController extends AbstractController<ShiftTemplate> {

    public RotationController() {
        super(ShiftTemplate.class);
    }

    @Override
    protected void validate(Session session, ShiftTemplate shiftTemplate) {
        shiftTemplate.setSpot(reference(session, Spot.class, shiftTemplate.getTenantId(), shiftTemplate.getSpot()));
        // The employee is optional, so an unassigned template skips this step. The spot is always
        // passed to reference.
        if (shiftTemplate.getEmployee() != null) {
            shiftTemplate.setEmployee(
                    reference(session, Employee.class, shiftTemplate.getTenantId(), shiftTemplate.getEmployee()));
        }
    }
}
