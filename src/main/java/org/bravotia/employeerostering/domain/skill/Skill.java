package org.bravotia.employeerostering.domain.skill;

import javax.persistence.Entity;

import org.bravotia.employeerostering.domain.common.AbstractPersistable;

/**
 * A skill that a spot can require and an employee can have.
 */
@Entity
public class Skill extends AbstractPersistable {

    /**
     * Skills compare by id, so two skills with the same name and different ids are different
     * skills.
     */
    private String name;

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }
}
