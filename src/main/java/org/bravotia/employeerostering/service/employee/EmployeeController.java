/*
 * REST resource for employees, built on AbstractController for Employee.class. Validation runs
 * with the open Hibernate session and replaces the submitted contract and skill set with what
 * reference and references return for the employee's tenant id. The load step forces the lazy
 * contract to load so that its fields can be read when the employee is answered.
 */
package org.bravotia.employeerostering.service.employee;

import javax.ws.rs.Path;

import org.bravotia.employeerostering.domain.contract.Contract;
import org.bravotia.employeerostering.domain.employee.Employee;
import org.bravotia.employeerostering.domain.skill.Skill;
import org.bravotia.employeerostering.service.common.AbstractController;
import org.hibernate.Hibernate;
import org.hibernate.Session;

@Path("/rest/tenant/{tenantId}/employee")
public class EmployeeController extends AbstractController<Employee> {

    public EmployeeController() {
        super(Employee.class);
    }

    /**
     * The contract is taken as the lazy proxy that Hibernate holds for it, which checking its tenant
     * loads.
     */
    @Override
    protected void validate(Session session, Employee employee) {
        Contract contract = employee.getContract();
        // A null contract, or one without an id, skips this lookup and is handed to reference as
        // it came.
        if (contract != null && contract.getId() != null) {
            session.getReference(Contract.class, contract.getId());
        }
        employee.setContract(reference(session, Contract.class, employee.getTenantId(), contract));
        employee.setSkillProficiencySet(
                references(session, Skill.class, employee.getTenantId(), employee.getSkillProficiencySet()));
    }

    @Override
    protected void load(Employee employee) {
        // Loads the contract proxy while the session is open. ControllerTest reads the contract's
        // name in a listed employee, and that depends on this.
        Hibernate.initialize(employee.getContract());
    }
}
