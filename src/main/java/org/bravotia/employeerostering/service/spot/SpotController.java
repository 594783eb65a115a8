/*
 * REST resource for spots. Validation replaces the submitted required skills with what references
 * returns for the spot's tenant id. ControllerTest expects a spot naming another tenant's skill to
 * be refused with 400.
 */
package org.bravotia.employeerostering.service.spot;

import javax.ws.rs.Path;

import org.bravotia.employeerostering.domain.skill.Skill;
import org.bravotia.employeerostering.domain.spot.Spot;
import org.bravotia.employeerostering.service.common.AbstractController;
import org.hibernate.Session;

@Path("/rest/tenant/{tenantId}/spot")
public class SpotController extends AbstractController<Spot> {

    public SpotController() {
        super(Spot.class);
    }

    @Override
    protected void validate(Session session, Spot spot) {
        spot.setRequiredSkillSet(references(session, Skill.class, spot.getTenantId(), spot.getRequiredSkillSet()));
    }
}
