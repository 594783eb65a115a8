/*
 * Exercises the roster REST endpoints end to end through the shared Service and ControllerTest
 * helpers. The first test builds a small tenant of skills, spots, contracts, employees and shifts,
 * solves it, then reads back which employee holds each shift. The second test checks that the
 * admin reset removes every tenant, including one it has just created.
 */
package org.bravotia.employeerostering.service;

import static org.bravotia.employeerostering.Service.call;
import static org.bravotia.employeerostering.Service.json;
import static org.bravotia.employeerostering.service.ControllerTest.add;
import static org.bravotia.employeerostering.service.ControllerTest.tenant;
import static org.junit.jupiter.api.Assertions.assertEquals;

import java.util.HashMap;
import java.util.Map;

import com.fasterxml.jackson.databind.JsonNode;

import org.junit.jupiter.api.Test;

class RosterControllerTest {

    @Test
    void solvingAssignsEmployeesWithoutBreakingAHardRule() {
        // Each test gets its own tenant path prefix, so the entities below are scoped to it.
        String tenant = tenant();
        String nurse = add(tenant + "skill/", "{'name':'Nurse'}");
        String ward = "{'id':" + add(tenant + "spot/", "{'name':'Ward','requiredSkillSet':[{'id':" + nurse + "}]}") + "}";
        String desk = "{'id':" + add(tenant + "spot/", "{'name':'Desk'}") + "}";
        String ann = add(tenant + "employee/", "{'name':'Ann','contract':{'id':" + add(tenant + "contract/", "{'name':'Full'}")
                + "},'skillProficiencySet':[{'id':" + nurse + "}]}");
        // Bob's 480 minute daily cap equals the 8 hour desk shift, so adding the 4 hour evening
        // shift would bring him to 720 minutes.
        String bob = add(tenant + "employee/", "{'name':'Bob','contract':{'id':"
                + add(tenant + "contract/", "{'name':'Day','maximumMinutesPerDay':480}") + "}}");
        // Ann alone may work the ward; Bob works the desk beside it, but not the evening too.
        String wardShift = add(tenant + "shift/", "{'spot':" + ward + ",'startDateTime':'2027-01-04T08:00:00','endDateTime':'2027-01-04T16:00:00'}");
        String deskShift = add(tenant + "shift/", "{'spot':" + desk + ",'startDateTime':'2027-01-04T08:00:00','endDateTime':'2027-01-04T16:00:00'}");
        String evening = add(tenant + "shift/", "{'spot':" + desk + ",'startDateTime':'2027-01-04T16:00:00','endDateTime':'2027-01-04T20:00:00'}");
        // The roster is read before any solve to pin the starting soft score, which solving must
        // lift to 0.
        assertEquals(-3, json("GET", tenant + "roster/", null).get("score").get("softScore").asInt());

        JsonNode score = json("POST", tenant + "roster/solve", null).get("score");
        assertEquals(0, score.get("hardScore").asInt());
        assertEquals(0, score.get("softScore").asInt());
        Map<String, String> employees = new HashMap<>();
        // This assumes every shift has an employee after solving, because get("employee") on an
        // unassigned shift would fail before the map is compared.
        json("GET", tenant + "shift/", null).forEach(shift -> employees.put(shift.get("id").asText(),
                shift.get("employee").get("id").asText()));
        // The expected map is shift id to employee id, with Ann holding both the ward shift and
        // the adjoining evening shift.
        assertEquals(Map.of(wardShift, ann, deskShift, bob, evening, ann), employees);
    }

    @Test
    void resetLeavesNoTenant() {
        // A tenant is created first so the empty list afterwards shows the reset removed
        // something.
        tenant();
        assertEquals(204, call("POST", "/rest/admin/reset", null).statusCode());
        assertEquals(0, json("GET", "/rest/tenant/", null).size());
    }
}
