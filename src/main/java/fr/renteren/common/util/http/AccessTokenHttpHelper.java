package fr.renteren.common.util.http;

import android.util.Log;

import fr.renteren.Profiles;
import fr.renteren.common.util.KoException;
import fr.renteren.model.response.AccessTokenReply;
import fr.renteren.model.response.UserPreferencesReply;

import java.util.HashMap;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

public class AccessTokenHttpHelper {
    private static final String TAG = AccessTokenHttpHelper.class.getSimpleName();

    public static AccessTokenReply extractErrorReply(KoException koException) {
        AccessTokenReply reply = new AccessTokenReply();
        try {
            JSONObject json = new JSONObject(koException.getResponse());
            reply.setStatus(koException.getStatus());
            reply.setError(json.getString("error"));
        } catch (JSONException e) {
            if (Profiles.ERROR) {
                Log.e(TAG, "✘ WTF Parsing problem", e);
            }
        }
        return reply;
    }

    /**
     * Parses a reply holding "status", "token" and optional "extras".
     */
	public static AccessTokenReply extractReply(String replyString) {
		AccessTokenReply accessTokenReply = new AccessTokenReply();
		try {
			JSONObject accessTokenJSONObject = new JSONObject(replyString);
			accessTokenReply.setStatus(Integer.valueOf(accessTokenJSONObject.getString("status")));
			accessTokenReply.setAccessToken(accessTokenJSONObject.getString("token"));
			accessTokenReply.setExtras(extractExtras(accessTokenJSONObject));
		} catch (JSONException e) {
			if (Profiles.ERROR) {
				Log.e(TAG, "✘ WTF Parsing problem", e);
			}
		}
		return accessTokenReply;
	}

	private static Map<String, Object> extractExtras(JSONObject accessTokenJSONObject) {
		try {
			JSONObject extrasJsonObject = accessTokenJSONObject.getJSONObject("extras");
			Map<String, Object> mapOfExtras = new HashMap<String, Object>();

			try {
				JSONObject userPreferencesJsonObject = extrasJsonObject.getJSONObject("UserPreferencesReply");
				UserPreferencesReply userPreferencesReply = new UserPreferencesReply();
				userPreferencesReply.setDesktopNotification(userPreferencesJsonObject.getBoolean("desktopNotification"));
				userPreferencesReply.setRecordMessages(userPreferencesJsonObject.getBoolean("recordMessages"));
				mapOfExtras.put("UserPreferencesReply", userPreferencesReply);
			} catch (JSONException e) {}

			try {
				String displayName = extrasJsonObject.getString("displayName");
				mapOfExtras.put("displayName", displayName);
			} catch (Exception e) {}
			return mapOfExtras;
		} catch (JSONException e) {
		}
		return null;
	}

}
