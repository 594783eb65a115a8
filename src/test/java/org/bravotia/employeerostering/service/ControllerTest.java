/*
 * End-to-end tests of the REST resources over HTTP. Each test works on a fresh tenant from
 * tenant(), so tests do not see one another's items. Most tests drive a resource through
 * addListUpdateRemove. The rest check that references sent by id come back as full items, that
 * removing a tenant removes its data, and that another tenant's items and references, and invalid
 * contracts, are refused.
 */
package org.bravotia.employeerostering.service;

import static org.bravotia.employeerostering.Service.call;
import static org.bravotia.employeerostering.Service.json;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.net.http.HttpResponse;
import java.util.ArrayList;
import java.util.List;

import com.fasterxml.jackson.databind.JsonNode;
import com.fasterxml.jackson.databind.node.ObjectNode;

import org.junit.jupiter.api.Test;

class ControllerTest {

    /**
     * Adds a new tenant and answers the path of its data.
     */
    static String tenant() {
        // The id node prints without quotes, giving a path such as /rest/tenant/3/, whose trailing
        // slash lets resource names be appended.
        return "/rest/tenant/" + json("POST", "/rest/tenant/", "{'name':'Tenant'}").get("id") + "/";
    }

    static String add(String path, String json) {
        // asText gives the id without JSON quotes, ready to splice into a path or a body.
        return json("POST", path, json).get("id").asText();
    }

    /**
     * Adds two items, lists them, updates the first and removes the second.
     */
    static void addListUpdateRemove(String path, String first, String second, String field, String value) {
        // The first item is kept whole so that it can be edited and sent back in the PUT.
        JsonNode added = json("POST", path, first);
        String secondId = add(path, second);
        List<String> ids = new ArrayList<>();
        json("GET", path, null).forEach(item -> ids.add(item.get("id").asText()));
        // containsAll is used rather than equality because the list may hold other items, as the
        // tenant list does across tests.
        assertTrue(ids.containsAll(List.of(added.get("id").asText(), secondId)), ids.toString());
        ((ObjectNode) added).put(field, value);
        // The field is set as a JSON string even for numbers such as 2400, and the assertions
        // compare asText, so a numeric answer still matches.
        assertEquals(value, json("PUT", path, added.toString()).get(field).asText());
        assertEquals(value, json("GET", path + added.get("id"), null).get(field).asText());
        // 204 confirms the delete, and the next GET proves the item is gone.
        assertEquals(204, call("DELETE", path + secondId, null).statusCode());
        assertEquals(404, call("GET", path + secondId, null).statusCode());
    }

    @Test
    void tenants() {
        addListUpdateRemove("/rest/tenant/", "{'name':'Acme'}", "{'name':'Bravo'}", "name", "Charlie");
    }

    @Test
    void removingATenantRemovesItsData() {
        String tenant = tenant();
        add(tenant + "skill/", "{'name':'Nurse'}");
        // Deletes /rest/tenant/{id} by dropping the trailing slash from the tenant path.
        assertEquals(204, call("DELETE", tenant.substring(0, tenant.length() - 1), null).statusCode());
        // json demands 200, so listing the removed tenant's skills must still succeed, with no
        // items.
        assertEquals(0, json("GET", tenant + "skill/", null).size());
    }

    @Test
    void skills() {
        addListUpdateRemove(tenant() + "skill/", "{'name':'Nurse'}", "{'name':'Doctor'}", "name", "Surgeon");
    }

    @Test
    void spots() {
        String tenant = tenant();
        String skill = add(tenant + "skill/", "{'name':'Nurse'}");
        addListUpdateRemove(tenant + "spot/", "{'name':'Ward','requiredSkillSet':[{'id':" + skill + "}]}",
                "{'name':'Desk'}", "name", "Theatre");
        // Desk was removed, so the single spot left is the renamed Ward. Its skill was sent by id
        // only but comes back with its name.
        assertEquals("Nurse", json("GET", tenant + "spot/", null).get(0).get("requiredSkillSet").get(0).get("name")
                .asText());
    }

    @Test
    void contracts() {
        // The update sets maximumMinutesPerWeek, a field that the first contract left unset.
        addListUpdateRemove(tenant() + "contract/", "{'name':'Full','maximumMinutesPerDay':480}",
                "{'name':'Part'}", "maximumMinutesPerWeek", "2400");
    }

    @Test
    void employees() {
        String tenant = tenant();
        String contract = add(tenant + "contract/", "{'name':'Full'}");
        String skill = add(tenant + "skill/", "{'name':'Nurse'}");
        // Bob reuses this body with only the name swapped, so both employees refer to one contract
        // and one skill.
        String employee = "{'name':'Ann','contract':{'id':" + contract + "},'skillProficiencySet':[{'id':" + skill + "}]}";
        addListUpdateRemove(tenant + "employee/", employee, employee.replace("Ann", "Bob"), "name", "Cleo");
        // Bob was removed, so the first listed employee is Ann, renamed Cleo, with her contract
        // and skill resolved by name.
        JsonNode listed = json("GET", tenant + "employee/", null).get(0);
        assertEquals("Full", listed.get("contract").get("name").asText());
        assertEquals("Nurse", listed.get("skillProficiencySet").get(0).get("name").asText());
    }

    @Test
    void rotation() {
        String tenant = tenant();
        String spot = add(tenant + "spot/", "{'name':'Ward'}");
        // The contract is added inline, and its id goes straight into the employee body.
        String employee = add(tenant + "employee/", "{'name':'Ann','contract':{'id':"
                + add(tenant + "contract/", "{'name':'Full'}") + "}}");
        // The first template is assigned. The second has no employee and runs from 22:00 on day 1
        // to 06:00 on day 2.
        addListUpdateRemove(tenant + "rotation/", "{'spot':{'id':" + spot + "},'employee':{'id':" + employee
                + "},'startDayOffset':0,'startTime':'08:00:00','endDayOffset':0,'endTime':'16:00:00'}",
                "{'spot':{'id':" + spot + "},'startDayOffset':1,'startTime':'22:00:00','endDayOffset':2,"
                        + "'endTime':'06:00:00'}",
                "endTime", "17:00:00");
    }

    @Test
    void shifts() {
        String tenant = tenant();
        // A body prefix shared by both shifts, ending in a comma so that the times can follow.
        String spot = "{'spot':{'id':" + add(tenant + "spot/", "{'name':'Ward'}") + "},";
        addListUpdateRemove(tenant + "shift/", spot + "'startDateTime':'2027-01-04T08:00:00','endDateTime':'2027-01-04T16:00:00'}",
                spot + "'startDateTime':'2027-01-05T08:00:00','endDateTime':'2027-01-05T16:00:00'}",
                "endDateTime", "2027-01-04T17:00:00");
    }

    @Test
    void itemsAndReferencesOfAnotherTenantAreRefused() {
        String tenant = tenant();
        String other = tenant();
        String skill = add(tenant + "skill/", "{'name':'Nurse'}");
        // An unknown id answers 404, the same as an item of another tenant below.
        assertEquals(404, call("GET", tenant + "skill/0", null).statusCode());
        assertEquals(404, call("GET", other + "skill/" + skill, null).statusCode());
        // Updating or deleting through the other tenant's path is refused with 404, just like
        // reading.
        assertEquals(404, call("PUT", other + "skill/", "{'id':" + skill + ",'name':'Doctor'}").statusCode());
        assertEquals(404, call("DELETE", other + "skill/" + skill, null).statusCode());
        // Referring to the other tenant's skill is a 400 rather than a 404, and the message names
        // the skill.
        HttpResponse<String> spot = call("POST", other + "spot/", "{'name':'Ward','requiredSkillSet':[{'id':" + skill + "}]}");
        assertEquals(400, spot.statusCode());
        assertTrue(spot.body().contains("Skill " + skill + " is not in tenant"), spot.body());
    }

    @Test
    void invalidContractsAreRefused() {
        String tenant = tenant();
        // The first contract has a negative limit. The second allows 500 minutes a day but only
        // 400 a year, a longer period with a lower limit.
        for (String limits : new String[] {"'maximumMinutesPerDay':-1", "'maximumMinutesPerDay':500,'maximumMinutesPerYear':400"}) {
            HttpResponse<String> response = call("POST", tenant + "contract/", "{'name':'Odd'," + limits + "}");
            assertEquals(400, response.statusCode());
            assertTrue(response.body().startsWith("{\"exceptionClass\":\"javax.ws.rs.BadRequestException\",\"message\":"),
                    response.body());
        }
        // Neither refused contract was stored.
        assertEquals(0, json("GET", tenant + "contract/", null).size());
    }
}
