/*
 * A spot is a place of a tenant, together with the skills an employee needs to work a shift there.
 */
package org.bravotia.employeerostering.domain.spot;

import java.util.Set;

import javax.persistence.Entity;
import javax.persistence.FetchType;
import javax.persistence.ManyToMany;

import org.bravotia.employeerostering.domain.common.AbstractPersistable;
import org.bravotia.employeerostering.domain.skill.Skill;

/**
 * A place where shifts are worked, by employees that have every skill it requires.
 */
@Entity
public class Spot extends AbstractPersistable {

    private String name;
    /**
     * Fetched together with the spot; an empty set lets every assigned employee pass the
     * required-skill rule.
     */
    @ManyToMany(fetch = FetchType.EAGER)
    private Set<Skill> requiredSkillSet;

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public Set<Skill> getRequiredSkillSet() {
        return requiredSkillSet;
    }

    public void setRequiredSkillSet(Set<Skill> requiredSkillSet) {
        this.requiredSkillSet = requiredSkillSet;
    }
}
