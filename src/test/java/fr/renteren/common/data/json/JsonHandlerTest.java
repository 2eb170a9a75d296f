package fr.renteren.common.data.json;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import fr.renteren.model.Contact;
import fr.renteren.model.SmsBean;
import fr.renteren.model.User;
import fr.renteren.model.response.Reply;

import java.util.Collections;
import java.util.List;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class JsonHandlerTest {

    @Test
    public void parseReplyReadsLibelleAndStatusElseNull() {
        Reply reply = JsonHandler.parseReply("{\"libelle\":\"OK\",\"status\":\"200\"}");
        assertEquals("OK", reply.getLibelle());
        assertEquals(200, reply.getStatus());

        assertNull(JsonHandler.parseReply("<html>"));
        assertNull(JsonHandler.parseReply("{\"libelle\":\"OK\"}"));
        assertNull(JsonHandler.parseReply("{\"libelle\":\"OK\",\"status\":\"two\"}"));
    }

    @Test
    public void transformsUserAndSmsBeans() throws Exception {
        User user = new User();
        user.setLogin("alice");
        user.setPasswd("secret");
        JSONObject json = JsonHandler.transform(user);
        assertEquals("alice", json.getString("login"));
        assertEquals("secret", json.getString("passwd"));

        SmsBean sms = new SmsBean("+33600000001", "Hello");
        sms.setDestination("+33600000002");
        sms.setOriginName("Bob");
        sms.setReceivedDateTime(1700000000000L);
        sms.setTz("Europe/Paris");
        JSONObject item = JsonHandler.transform(Collections.singletonList(sms)).getJSONObject(0);
        assertEquals("+33600000001", item.getString("origin"));
        assertEquals("+33600000002", item.getString("destination"));
        assertEquals("Hello", item.getString("message"));
        assertEquals("Bob", item.getString("originName"));
        assertEquals(1700000000000L, item.getLong("receivedDateTime"));
        assertEquals("Europe/Paris", item.getString("tz"));
        assertEquals(0, JsonHandler.transform((List<SmsBean>) null).length());
    }

    @Test
    public void stringifiesContactsWithTheTokenElseEmpty() throws Exception {
        Contact contact = new Contact();
        contact.setDisplayName("Bob");
        contact.setDisplayNumber("+33600000001");
        JSONObject json = new JSONObject(JsonHandler.stringify(Collections.singletonList(contact), "t0k"));
        assertEquals("t0k", json.getString("token"));
        JSONObject item = json.getJSONArray("contacts").getJSONObject(0);
        assertEquals("Bob", item.getString("displayName"));
        assertEquals("+33600000001", item.getString("displayNumber"));
        assertTrue(item.getBoolean("joyn"));

        assertEquals("", JsonHandler.stringify(Collections.<Contact>emptyList(), "t0k"));
        assertEquals("", JsonHandler.stringify((List<Contact>) null, "t0k"));
    }
}
