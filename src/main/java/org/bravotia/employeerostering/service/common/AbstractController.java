package org.bravotia.employeerostering.service.common;

import io.quarkus.arc.Arc;

import java.util.HashSet;
import java.util.List;
import java.util.Set;
import java.util.function.Function;

import javax.ws.rs.BadRequestException;
import javax.ws.rs.Consumes;
import javax.ws.rs.DELETE;
import javax.ws.rs.GET;
import javax.ws.rs.NotFoundException;
import javax.ws.rs.POST;
import javax.ws.rs.PUT;
import javax.ws.rs.Path;
import javax.ws.rs.PathParam;
import javax.ws.rs.Produces;
import javax.ws.rs.WebApplicationException;
import javax.ws.rs.core.MediaType;

import org.bravotia.employeerostering.domain.common.AbstractPersistable;
import org.hibernate.Session;
import org.hibernate.Transaction;

/**
 * What the controllers of a tenant's data have in common: the tenant's list, one item, add, update
 * and remove, each in a transaction of the Hibernate session; an item of another tenant is not
 * found, and a reference to one is a bad request.
 */
@Consumes(MediaType.APPLICATION_JSON)
@Produces(MediaType.APPLICATION_JSON)
public abstract class AbstractController<T extends AbstractPersistable> {

    /**
     * This gives the entity name for queries and the class for session.get.
     */
    private final Class<T> type;

    protected AbstractController(Class<T> type) {
        this.type = type;
    }

    @GET
    @Path("/")
    public List<T> getList(@PathParam("tenantId") Integer tenantId) {
        // Lazy parts load inside the transaction, before the session closes.
        return inTransaction(session -> {
            List<T> list = list(session, type, tenantId);
            list.forEach(this::load);
            return list;
        });
    }

    @GET
    @Path("/{id}")
    public T get(@PathParam("tenantId") Integer tenantId, @PathParam("id") Long id) {
        return inTransaction(session -> {
            T entity = find(session, type, tenantId, id, NotFoundException::new);
            load(entity);
            return entity;
        });
    }

    @POST
    @Path("/")
    public T add(@PathParam("tenantId") Integer tenantId, T entity) {
        // The path's tenant replaces any tenantId in the body.
        entity.setTenantId(tenantId);
        return inTransaction(session -> {
            validate(session, entity);
            session.persist(entity);
            return entity;
        });
    }

    /**
     * Updates the item with the body's id; a body without a version updates whatever version is
     * stored.
     */
    @PUT
    @Path("/")
    public T update(@PathParam("tenantId") Integer tenantId, T entity) {
        entity.setTenantId(tenantId);
        return inTransaction(session -> {
            // A body without an id, or one naming another tenant's item, gets 404.
            T stored = find(session, type, tenantId, entity.getId(), NotFoundException::new);
            if (entity.getVersion() == null) {
                entity.setVersion(stored.getVersion());
            }
            // Validation runs after the version is settled and before merge.
            validate(session, entity);
            // merge returns the managed copy. The body object itself stays unmanaged.
            return type.cast(session.merge(entity));
        });
    }

    @DELETE
    @Path("/{id}")
    public void remove(@PathParam("tenantId") Integer tenantId, @PathParam("id") Long id) {
        inTransaction(session -> {
            // Another tenant's item gets 404, the same as a missing one.
            session.delete(find(session, type, tenantId, id, NotFoundException::new));
            return null;
        });
    }

    /**
     * Checks an item before it is added or updated, and replaces its references by the entities of
     * its tenant that they name.
     */
    protected void validate(Session session, T entity) {
    }

    /**
     * Loads what the answer shows of an item that Hibernate loads lazily.
     */
    protected void load(T entity) {
    }

    /**
     * The entity of the tenant that a reference names by its id.
     */
    protected static <E extends AbstractPersistable> E reference(Session session, Class<E> type, Integer tenantId,
            E reference) {
        // A null reference, or one without an id, gives 400.
        return find(session, type, tenantId, reference == null ? null : reference.getId(), BadRequestException::new);
    }

    protected static <E extends AbstractPersistable> Set<E> references(Session session, Class<E> type,
            Integer tenantId, Set<E> references) {
        // The result is never null. Duplicate references collapse into one entity.
        Set<E> entities = new HashSet<>();
        if (references != null) {
            references.forEach(reference -> entities.add(reference(session, type, tenantId, reference)));
        }
        return entities;
    }

    private static <E extends AbstractPersistable> E find(Session session, Class<E> type, Integer tenantId, Long id,
            Function<String, WebApplicationException> error) {
        // session.get returns null when no row has this id.
        E entity = id == null ? null : session.get(type, id);
        // An item of another tenant gets the same error as a missing one.
        if (entity == null || !entity.getTenantId().equals(tenantId)) {
            throw error.apply(type.getSimpleName() + " " + id + " is not in tenant " + tenantId);
        }
        return entity;
    }

    public static <E> List<E> list(Session session, Class<E> type, Integer tenantId) {
        // The simple class name is used as the entity name. Ordering by id keeps lists stable
        // between calls.
        return session.createQuery("from " + type.getSimpleName() + " where tenantId = :tenantId order by id", type)
                .setParameter("tenantId", tenantId).getResultList();
    }

    /**
     * Runs the work in a transaction of the request thread's Hibernate session, which closes when
     * the transaction ends.
     */
    public static <R> R inTransaction(Function<Session, R> work) {
        Session session = Arc.container().instance(Session.class).get();
        Transaction transaction = session.beginTransaction();
        try {
            R result = work.apply(session);
            transaction.commit();
            return result;
        } catch (RuntimeException e) {
            // A transaction may already be past rollback, for example when commit itself failed.
            if (transaction.getStatus().canRollback()) {
                transaction.rollback();
            }
            // The exception is rethrown so BravoTiaExceptionHandler answers it.
            throw e;
        }
    }
}
