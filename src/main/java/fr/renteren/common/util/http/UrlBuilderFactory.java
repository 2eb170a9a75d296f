package fr.renteren.common.util.http;

import fr.renteren.Constants;
import fr.renteren.Profiles;

import okhttp3.HttpUrl;

public class UrlBuilderFactory {

    public static HttpUrl.Builder builder(String encodedPath) {
        if (Profiles.isSecure) {
            return builder(Constants.TARGET_HTTPS_PROTOCOL, Profiles.TARGET_DOMAIN, Constants.TARGET_HTTPS_PORT, encodedPath);
        }
        return builder(Constants.TARGET_HTTP_PROTOCOL, Profiles.TARGET_DOMAIN, Profiles.TARGET_HTTP_PORT, encodedPath);
    }

    private static HttpUrl.Builder builder(String scheme, String host, int port, String encodedPath) {
        return new HttpUrl.Builder()
                .scheme(scheme)
                .host(host)
                .port(port)
                .encodedPath(encodedPath);
    }
}
