/*
 * Checks that Hibernate hands back a generated proxy for a Contract both when reached through an
 * Employee's association and when asked for directly by reference. Setup goes through the REST
 * service, and each lookup then runs in its own session via inTransaction.
 */
package org.bravotia.employeerostering.standalone;

import static org.bravotia.employeerostering.service.common.AbstractController.inTransaction;
import static org.junit.jupiter.api.Assertions.assertEquals;

import org.bravotia.employeerostering.Service;
import org.bravotia.employeerostering.domain.contract.Contract;
import org.bravotia.employeerostering.domain.employee.Employee;
import org.junit.jupiter.api.Test;

class PersistenceTest {

    @Test
    void contractsAreLoadedLazilyThroughTheGeneratedProxy() {
        // The id node is appended as JSON text, which for a numeric id is just the number.
        String tenant = "/rest/tenant/" + Service.json("POST", "/rest/tenant/", "{'name':'Tenant'}").get("id");
        long contract = Service.json("POST", tenant + "/contract/", "{'name':'Full'}").get("id").asLong();
        long employee = Service.json("POST", tenant + "/employee/", "{'name':'Ann','contract':{'id':" + contract + "}}")
                .get("id").asLong();
        // Both lookups must produce this exact generated class name, so a change in proxy
        // generation breaks the test.
        String proxy = "org.bravotia.employeerostering.domain.contract.Contract$HibernateProxy$T55RV8GA";
        // getClass is final on Object and cannot be intercepted, so reading the class name after
        // the transaction does not initialise the proxy.
        assertEquals(proxy, inTransaction(session -> session.get(Employee.class, employee).getContract()).getClass().getName());
        assertEquals(proxy, inTransaction(session -> session.getReference(Contract.class, contract)).getClass().getName());
    }
}
