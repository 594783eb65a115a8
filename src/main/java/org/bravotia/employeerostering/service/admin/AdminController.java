/*
 * Exposes one admin operation, which deletes every tenant through TenantController.
 */
package org.bravotia.employeerostering.service.admin;

import static org.bravotia.employeerostering.service.common.AbstractController.inTransaction;

import javax.ws.rs.POST;
import javax.ws.rs.Path;

import org.bravotia.employeerostering.domain.tenant.Tenant;
import org.bravotia.employeerostering.service.tenant.TenantController;

@Path("/rest/admin")
public class AdminController {

    /**
     * Removes every tenant and all their data.
     */
    @POST
    @Path("/reset")
    public void reset() {
        // All tenants are removed in one transaction, so a runtime failure on any of them rolls
        // back every removal.
        inTransaction(session -> {
            session.createQuery("from Tenant", Tenant.class).getResultList()
                    .forEach(tenant -> TenantController.remove(session, tenant));
            // inTransaction needs a result, so null is returned.
            return null;
        });
    }
}
