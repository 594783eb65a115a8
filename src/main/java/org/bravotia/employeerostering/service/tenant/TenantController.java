/*
 * REST resource for the tenants themselves, written outside AbstractController. It lists, gets,
 * adds, updates and deletes tenants, each inside AbstractController.inTransaction. Every lookup by
 * id goes through find, which answers 404 for a null or unknown id, so updating or deleting an
 * unknown tenant is refused. Removal walks TENANT_DATA and deletes every item of each type listed
 * there for the tenant before deleting the tenant itself.
 */
package org.bravotia.employeerostering.service.tenant;

import static org.bravotia.employeerostering.service.common.AbstractController.inTransaction;

import java.util.List;

import javax.ws.rs.Consumes;
import javax.ws.rs.DELETE;
import javax.ws.rs.GET;
import javax.ws.rs.NotFoundException;
import javax.ws.rs.POST;
import javax.ws.rs.PUT;
import javax.ws.rs.Path;
import javax.ws.rs.PathParam;
import javax.ws.rs.Produces;
import javax.ws.rs.core.MediaType;

import org.bravotia.employeerostering.domain.contract.Contract;
import org.bravotia.employeerostering.domain.employee.Employee;
import org.bravotia.employeerostering.domain.rotation.ShiftTemplate;
import org.bravotia.employeerostering.domain.shift.Shift;
import org.bravotia.employeerostering.domain.skill.Skill;
import org.bravotia.employeerostering.domain.spot.Spot;
import org.bravotia.employeerostering.domain.tenant.Tenant;
import org.bravotia.employeerostering.service.common.AbstractController;
import org.hibernate.Session;

@Path("/rest/tenant")
@Consumes(MediaType.APPLICATION_JSON)
@Produces(MediaType.APPLICATION_JSON)
public class TenantController {

    /** A tenant's data, in an order that removes what refers to an entity before the entity. */
    private static final List<Class<?>> TENANT_DATA = List.of(Shift.class, ShiftTemplate.class, Employee.class,
            Spot.class, Contract.class, Skill.class);

    @GET
    @Path("/")
    public List<Tenant> getTenantList() {
        // Ordering by id keeps the list in the same order from call to call.
        return inTransaction(session -> session.createQuery("from Tenant order by id", Tenant.class).getResultList());
    }

    @GET
    @Path("/{id}")
    public Tenant getTenant(@PathParam("id") Integer id) {
        return inTransaction(session -> find(session, id));
    }

    @POST
    @Path("/")
    public Tenant addTenant(Tenant tenant) {
        return inTransaction(session -> {
            // The answer carries the id assigned on persist, which ControllerTest uses to build
            // the tenant's path.
            session.persist(tenant);
            return tenant;
        });
    }

    @PUT
    @Path("/")
    public Tenant updateTenant(Tenant tenant) {
        return inTransaction(session -> {
            // Called only for its 404 on a null or unknown id, before merge copies the sent state.
            find(session, tenant.getId());
            return (Tenant) session.merge(tenant);
        });
    }

    @DELETE
    @Path("/{id}")
    public void removeTenant(@PathParam("id") Integer id) {
        inTransaction(session -> {
            remove(session, find(session, id));
            return null;
        });
    }

    /**
     * Removes the tenant with all its data.
     */
    public static void remove(Session session, Tenant tenant) {
        // For a tenant with one skill and a spot requiring it, the Spot pass deletes the spot
        // before the Skill pass deletes the skill.
        for (Class<?> type : TENANT_DATA) {
            AbstractController.list(session, type, tenant.getId()).forEach(session::delete);
        }
        session.delete(tenant);
    }

    private static Tenant find(Session session, Integer id) {
        // A null id is answered as not found instead of being passed to session.get.
        Tenant tenant = id == null ? null : session.get(Tenant.class, id);
        if (tenant == null) {
            throw new NotFoundException("Tenant " + id + " does not exist");
        }
        return tenant;
    }
}
