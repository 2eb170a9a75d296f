package fr.renteren.framework.helpers;

import android.content.Context;
import android.content.SharedPreferences;
import android.preference.PreferenceManager;
import android.util.Log;

import fr.renteren.Profiles;

import java.util.Set;

public class PrefsHelper {

    private static final String TAG = "PrefsHelper";

    /**
     * Update simply a preference
     * @param key The preference key
     * @param value The value object (String, Boolean...)
     * @param context The context
     */
    public static void updatePref(String key, Object value, Context context){
        if(key == null || value == null)return;

        SharedPreferences.Editor editor = PreferenceManager.getDefaultSharedPreferences(context).edit();

        fillInTheEditor(editor, key, value);
        editor.commit();
    }

    /**
     * Update multiple preferences
     * @param keys An array of preference keys
     * @param values An array of values
     * @param context The context
     */
    public static void updatePrefs(String[] keys, Object[] values, Context context){
        if(keys == null || values == null || keys.length != values.length){return;}

        SharedPreferences.Editor editor = PreferenceManager.getDefaultSharedPreferences(context).edit();

        for(int i = 0; i < values.length; i++){
            fillInTheEditor(editor, keys[i], values[i]);
        }

        editor.commit();
    }

    public static void fillInTheEditor(SharedPreferences.Editor editor, String key, Object value){
        if(value instanceof Boolean){
            editor.putBoolean(key, (Boolean) value);
        } else if(value instanceof String){
            editor.putString(key, (String) value);
        } else if(value instanceof Long){
            editor.putLong(key, (Long) value);
        } else if (value instanceof Double){
            editor.putString(key, String.valueOf(value));
        } else if (value instanceof Integer){
            editor.putInt(key, (Integer) value);
        } else if(value instanceof Set){
            editor.putStringSet(key, (Set) value);
        } else {
                if(Profiles.ERROR) Log.e(TAG, "\u2718 Unknown preference type, we are not going to save it");
        }
    }

}
