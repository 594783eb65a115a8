/*
 * REST resource for a tenant's contracts. It inherits its endpoints from AbstractController, built
 * for Contract.class, and adds one check before a contract is accepted: it refuses any contract
 * that fails its own isValid test with a BadRequestException.
 */
package org.bravotia.employeerostering.service.contract;

import javax.ws.rs.BadRequestException;
import javax.ws.rs.Path;

import org.bravotia.employeerostering.domain.contract.Contract;
import org.bravotia.employeerostering.service.common.AbstractController;
import org.hibernate.Session;

@Path("/rest/tenant/{tenantId}/contract")
public class ContractController extends AbstractController<Contract> {

    public ContractController() {
        super(Contract.class);
    }

    @Override
    protected void validate(Session session, Contract contract) {
        // ControllerTest expects a limit of -1 to be refused with 400 here. It expects the same
        // for 500 minutes a day alongside 400 a year.
        if (!contract.isValid()) {
            throw new BadRequestException("Contract " + contract.getName()
                    + " has a negative limit or a limit above that of a longer period");
        }
    }
}
