/*
 * An employee is a tenant's entity that the solver assigns to shifts; its skills are checked
 * against a spot's required skills, and its contract's limits cap the minutes it works.
 */
package org.bravotia.employeerostering.domain.employee;

import java.util.Set;

import javax.persistence.Entity;
import javax.persistence.FetchType;
import javax.persistence.ManyToMany;
import javax.persistence.ManyToOne;

import org.bravotia.employeerostering.domain.common.AbstractPersistable;
import org.bravotia.employeerostering.domain.contract.Contract;
import org.bravotia.employeerostering.domain.skill.Skill;

/**
 * An employee with the contract that limits the minutes worked and the skills that the spots
 * require.
 */
@Entity
public class Employee extends AbstractPersistable {

    private String name;
    /**
     * Fetched lazily, so the contract is read from the database only when it is first used.
     */
    @ManyToOne(fetch = FetchType.LAZY)
    private Contract contract;
    /**
     * Fetched together with the employee, so the required-skill check needs no separate load.
     */
    @ManyToMany(fetch = FetchType.EAGER)
    private Set<Skill> skillProficiencySet;

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public Contract getContract() {
        return contract;
    }

    public void setContract(Contract contract) {
        this.contract = contract;
    }

    public Set<Skill> getSkillProficiencySet() {
        return skillProficiencySet;
    }

    public void setSkillProficiencySet(Set<Skill> skillProficiencySet) {
        this.skillProficiencySet = skillProficiencySet;
    }
}
