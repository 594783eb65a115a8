package org.bravotia.employeerostering.domain.tenant;

import javax.persistence.Entity;
import javax.persistence.GeneratedValue;
import javax.persistence.Id;

/**
 * An organisation whose rosters the service keeps apart from the others'; its id is the tenantId
 * of all its data.
 */
@Entity
public class Tenant {

    /**
     * Tenant has an Integer id like tenantId, and no tenantId or version of its own.
     */
    @Id
    @GeneratedValue
    private Integer id;
    private String name;

    public Integer getId() {
        return id;
    }

    public void setId(Integer id) {
        this.id = id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }
}
