package fr.renteren.common.util;

import android.content.Context;

import fr.renteren.model.User;

public class StringUtils {

    public static String getLoginRequest(User user) {
        return "<user>" + 
        		"<login><![CDATA[" + escapeCdata(user.getLogin()) + "]]></login>" + 
        		"<passwd><![CDATA[" + escapeCdata(user.getPasswd()) + "]]></passwd>" +
        	"</user>";
    }
    
    public static String getRegisterRequest(User user) {
        return "<user>" + 
        		"<login><![CDATA[" + escapeCdata(user.getLogin()) + "]]></login>" + 
        		"<passwd><![CDATA[" + escapeCdata(user.getPasswd()) + "]]></passwd>" +
        		"<email><![CDATA[" + escapeCdata(user.getEmail()) + "]]></email>" +
        	"</user>";
    }
    
    // Splits any "]]>" so a value cannot close its CDATA section
    private static String escapeCdata(String value) {
        return value == null ? null : value.replace("]]>", "]]]]><![CDATA[>");
    }
    
    public static String getStringById(int stringId, Context context) {
        return context.getString(stringId);
    }
    
	public static String leftPad(String text, int size) {
	    return String.format("%" + size + "s", text).replace(' ', '0');
	  }

}
