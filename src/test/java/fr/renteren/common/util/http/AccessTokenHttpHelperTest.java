package fr.renteren.common.util.http;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import fr.renteren.common.util.KoException;
import fr.renteren.model.response.AccessTokenReply;
import fr.renteren.model.response.UserPreferencesReply;

import java.util.Collections;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class AccessTokenHttpHelperTest {

    private static final String REPLY = "{\"status\":\"200\",\"token\":\"t0k\"";

    @Test
    public void extractReplyReadsStatusTokenAndExtras() {
        AccessTokenReply reply = AccessTokenHttpHelper.extractReply(REPLY + ",\"extras\":{\"displayName\":\"Alice\","
                + "\"UserPreferencesReply\":{\"desktopNotification\":true,\"recordMessages\":false}}}");
        assertEquals(200, reply.getStatus());
        assertEquals("t0k", reply.getAccessToken());
        assertEquals("Alice", reply.getExtras().get("displayName"));
        UserPreferencesReply preferences = (UserPreferencesReply) reply.getExtras().get("UserPreferencesReply");
        assertTrue(preferences.isDesktopNotification());
        assertFalse(preferences.getRecordMessages());

        assertEquals(Collections.singletonMap("displayName", "Bob"),
                AccessTokenHttpHelper.extractReply(REPLY + ",\"extras\":{\"displayName\":\"Bob\"}}").getExtras());
        AccessTokenReply bare = AccessTokenHttpHelper.extractReply(REPLY + "}");
        assertEquals("t0k", bare.getAccessToken());
        assertNull(bare.getExtras());
    }

    @Test
    public void extractErrorReplyReadsStatusAndError() {
        AccessTokenReply reply = AccessTokenHttpHelper.extractErrorReply(new KoException(401, "{\"error\":\"expired\"}"));
        assertEquals(401, reply.getStatus());
        assertEquals("expired", reply.getError());

        assertNull(AccessTokenHttpHelper.extractErrorReply(new KoException(502, "<html>")).getError());
    }
}
