package fr.renteren.common.data.json;

import android.database.Cursor;
import android.util.Log;

import fr.renteren.Profiles;
import fr.renteren.model.Contact;
import fr.renteren.model.SmsBean;
import fr.renteren.model.User;
import fr.renteren.model.response.Reply;

import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class JsonHandler {

	public static final String TAG = JsonHandler.class.getSimpleName();

	public static Reply parseReply(String response) {
		Reply reply = null;
		try {
			JSONObject obj = new JSONObject(response);
			reply = new Reply();
			
			String libelle = obj.getString("libelle");
			if (Profiles.DEBUG) {
				Log.i(TAG, "libelle : " + libelle);	
			}
			reply.setLibelle(libelle);

			String status = obj.getString("status");
			if (Profiles.DEBUG) {
				Log.i(TAG, "status : " + status);	
			}
			reply.setStatus(Integer.valueOf(status));
		} catch (Exception e) {
			if (Profiles.ERROR) {
				Log.i(TAG, "json parsing exception: ", e);	
			}
			return null;
		}
		return reply;
	}
	
	public static JSONObject transform(User user) {
		if (user == null) {
			return null;
		}
		JSONObject json = new JSONObject();
		try {
			json.put("login", user.getLogin());
			json.put("passwd", user.getPasswd());
		} catch (JSONException e) {
			if (Profiles.ERROR) {
				Log.e(TAG, "impossible de jsonify user", e);
			}
		}
		return json;
	}
	
	public static JSONArray transform(List<SmsBean> smsBeanList) {
		JSONArray smsBeans = new JSONArray();
		if (smsBeanList == null) {
			return smsBeans;
		}
		for (SmsBean smsBean : smsBeanList) {  
			try {
				JSONObject json = new JSONObject();
				json.put("origin", smsBean.getOrigin());  
				json.put("destination", smsBean.getDestination());  
				json.put("message", smsBean.getMessage());  
				json.put("originName", smsBean.getOriginName());  
				json.put("receivedDateTime", smsBean.getReceivedDateTime());  
				json.put("tz", smsBean.getTz());
				smsBeans.put(json);
			} catch (JSONException e) {
				if (Profiles.ERROR) {
					Log.e(TAG, "Erreur lors du parsage en json", e);
				}
			}
		}
		if (Profiles.DEBUG) {
			Log.i(TAG, "smsBeans are: " + smsBeans.toString());
		}
		return smsBeans;
	}

	public static String buildFinalSendReport(Cursor cursor, long scheduleId, int countOfChildNotYetExecuted) throws Exception {
		JSONObject json = new JSONObject();  
		json.put("parentId", scheduleId);
		json.put("childCount", cursor.getCount());
		json.put("countOfChildNotYetExecuted", countOfChildNotYetExecuted);
		JSONArray reports = new JSONArray();  
		json.put("reports", reports);  
		while (cursor.moveToNext()) {
			JSONObject message = new JSONObject();  
			message.put("smsTo", cursor.getString(cursor.getColumnIndexOrThrow("title")));
			message.put("executionReport", cursor.getString(cursor.getColumnIndexOrThrow("sms_status")));
			message.put("executionTimestamp", cursor.getLong(cursor.getColumnIndexOrThrow("execution_timestamp")));
			message.put("sentReport", cursor.getString(cursor.getColumnIndexOrThrow("sent_report")));
			message.put("sentReportTimestamp", cursor.getString(cursor.getColumnIndexOrThrow("sent_report_timestamp")));
			message.put("deliveryReport", cursor.getString(cursor.getColumnIndexOrThrow("delivery_report")));
			message.put("deliveryReportTimestamp", cursor.getString(cursor.getColumnIndexOrThrow("delivery_report_timestamp")));
			reports.put(message);
		}
		return json.toString();
	}

	public static String stringify(List<Contact> contactsList, String accessToken) {
		if (contactsList == null || contactsList.size() == 0) {
			return "";
		}
		JSONObject json = new JSONObject();
		JSONArray jsonContacts = new JSONArray();  
		for (Contact contact : contactsList) {  
			JSONObject jsonContact = new JSONObject(); 
			try {
				jsonContact.put("displayName", contact.getDisplayName());
				jsonContact.put("displayNumber", contact.getDisplayNumber());
				jsonContact.put("joyn", true);
				jsonContacts.put(jsonContact);
			} catch (Exception e) {
				if (Profiles.ERROR) {
					Log.e(TAG, "✘ Unable to stringify contacts list", e);	
				}
			}
		}
		try {
			json.put("contacts", jsonContacts);
			json.put("token", accessToken);
		} catch (JSONException e) {
			if (Profiles.ERROR) {
				Log.e(TAG, "✘ Unable to stringify contacts list", e);	
			}
		}
		String jsonAsString = json.toString();
		if (Profiles.DEBUG) {
			Log.i(TAG, "★ contactsRequest as a JSON string are: " + jsonAsString);
		}
		return jsonAsString;
	}

	public static String stringify(Object oneContact, String accessToken) {
		return "";
	}

}
