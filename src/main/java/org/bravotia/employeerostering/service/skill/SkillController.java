/*
 * REST resource for a tenant's skills, served wholly by AbstractController for Skill.class with no
 * extra validation.
 */
package org.bravotia.employeerostering.service.skill;

import javax.ws.rs.Path;

import org.bravotia.employeerostering.domain.skill.Skill;
import org.bravotia.employeerostering.service.common.AbstractController;

@Path("/rest/tenant/{tenantId}/skill")
public class SkillController extends AbstractController<Skill> {

    public SkillController() {
        super(Skill.class);
    }
}
