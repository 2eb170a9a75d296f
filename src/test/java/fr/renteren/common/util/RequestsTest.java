package fr.renteren.common.util;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import fr.renteren.Profiles;
import fr.renteren.common.util.http.UrlBuilderFactory;
import fr.renteren.model.User;

import java.io.ByteArrayInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.nio.charset.StandardCharsets;

import org.junit.Test;

public class RequestsTest {

    @Test
    public void urlsGoToHttpsWhileSecureElseToTheHttpPort() {
        assertEquals("https://www.messaging-service.example/api/sms", UrlBuilderFactory.builder("/api/sms").build().toString());

        Profiles.isSecure = false;
        Profiles.TARGET_HTTP_PORT = 8080;
        try {
            assertEquals("http://www.messaging-service.example:8080/api/sms", UrlBuilderFactory.builder("/api/sms").build().toString());
        } finally {
            Profiles.isSecure = true;
            Profiles.TARGET_HTTP_PORT = 80;
        }
    }

    @Test
    public void userRequestsKeepEachValueInsideItsCdata() {
        User user = new User();
        user.setLogin("al]]><x/>ice");
        user.setPasswd("pw");
        user.setEmail("alice@example.org");

        assertEquals("<user><login><![CDATA[al]]]]><![CDATA[><x/>ice]]></login><passwd><![CDATA[pw]]></passwd></user>",
                StringUtils.getLoginRequest(user));
        assertEquals("<user><login><![CDATA[al]]]]><![CDATA[><x/>ice]]></login><passwd><![CDATA[pw]]></passwd>"
                + "<email><![CDATA[alice@example.org]]></email></user>", StringUtils.getRegisterRequest(user));
    }

    @Test
    public void leftPadsWithZerosAndReadsStreamsLineByLine() {
        assertEquals("00042", StringUtils.leftPad("42", 5));
        assertEquals("123456", StringUtils.leftPad("123456", 3));
        assertEquals("a\nb\n", StringHelper.convertStreamToString(new ByteArrayInputStream("a\nb".getBytes(StandardCharsets.UTF_8))));
        // a read that fails midway gives null, not the part read so far
        assertNull(StringHelper.convertStreamToString(new InputStream() {
            int read;
            public int read() throws IOException {
                if (read < 2) return "a\n".charAt(read++);
                throw new IOException("connection dropped");
            }
        }));
    }
}
