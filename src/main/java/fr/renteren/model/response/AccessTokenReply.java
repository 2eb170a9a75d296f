package fr.renteren.model.response;

import java.util.Map;

public class AccessTokenReply extends Reply {

    private String error;
    public String getError() {
        return error;
    }
    public void setError(String error) {
        this.error = error;
    }

    private String accessToken;
    public String getAccessToken() {
        return accessToken;
    }
    public void setAccessToken(String accessToken) {
        this.accessToken = accessToken;
    }

    private Map<String, Object> extras;
    public Map<String, Object> getExtras() {
        return extras;
    }
    public void setExtras(Map<String, Object> extras) {
        this.extras = extras;
    }
}
