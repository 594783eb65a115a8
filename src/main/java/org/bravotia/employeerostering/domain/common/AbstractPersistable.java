package org.bravotia.employeerostering.domain.common;

import java.util.Objects;

import javax.persistence.GeneratedValue;
import javax.persistence.Id;
import javax.persistence.MappedSuperclass;
import javax.persistence.Version;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

import org.hibernate.Hibernate;

/**
 * What every entity of a tenant has: its id, the id of its tenant and the version that Hibernate
 * checks on update.
 */
@MappedSuperclass
@JsonIgnoreProperties({"hibernateLazyInitializer"})
public abstract class AbstractPersistable {

    @Id
    @GeneratedValue
    private Long id;
    // The controllers set this from the request path and never from the body.
    private Integer tenantId;
    // Hibernate raises this on each update and rejects an update whose version differs from the
    // stored one.
    @Version
    private Long version;

    // JPA and Jackson create instances through this constructor.
    protected AbstractPersistable() {
    }

    protected AbstractPersistable(Integer tenantId) {
        this(null, tenantId);
    }

    protected AbstractPersistable(Long id, Integer tenantId) {
        this.id = id;
        this.tenantId = tenantId;
    }

    protected AbstractPersistable(AbstractPersistable other) {
        this(other.getId(), other.getTenantId());
        // The copy keeps the version, so saving it is checked against the version the original was
        // read with.
        this.version = other.getVersion();
    }

    public Long getId() {
        return id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public Integer getTenantId() {
        return tenantId;
    }

    public void setTenantId(Integer tenantId) {
        this.tenantId = tenantId;
    }

    public Long getVersion() {
        return version;
    }

    public void setVersion(Long version) {
        this.version = version;
    }

    /**
     * Two entities are equal when they are of the same class and have the same id; a lazy proxy
     * counts as the class of the entity that it stands for.
     */
    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        // An entity without an id equals only itself.
        return other instanceof AbstractPersistable && id != null
                && Hibernate.getClass(this) == Hibernate.getClass(other)
                && id.equals(((AbstractPersistable) other).getId());
    }

    @Override
    public int hashCode() {
        // The hash is 0 while id is null and changes once persist assigns an id, so an unsaved
        // entity placed in a HashSet is not found there after persisting.
        return Objects.hashCode(id);
    }

    @Override
    public String toString() {
        // For example "Spot-3". The proxy's own class name never appears.
        return Hibernate.getClass(this).getSimpleName() + "-" + id;
    }
}
