package com.syvinex.relaylib;

import android.content.Context;
import android.content.SharedPreferences;
import android.preference.PreferenceManager;

import fr.renteren.framework.helpers.PrefsHelper;

/**
 * Both values live in the default shared preferences. Reads happen here, and writes go through
 * PrefsHelper with the same keys.
 */
public class PrefManager {

//  CONSTANTS ==============================================================================================================================================================================

    public static final String KEY_SMS_COUNT = "key_sms_count";
    public static final String KEY_INSTALL_TIMESTAMP = "key_install_timestamp";

//  METHODS ================================================================================================================================================================================

    /**
     * Returns 'sms send count' tracked by this relay.
     */
    public static int getSmsCount(Context context) {

        SharedPreferences sharedPreferences = PreferenceManager.getDefaultSharedPreferences(context);
        // This is 0 until a count has been stored.
        return sharedPreferences.getInt(KEY_SMS_COUNT, 0);
    }

    public static void setSmsCount(int smsCount, Context context) {

        PrefsHelper.updatePref(KEY_SMS_COUNT, smsCount, context);
    }



    public static long getInstallTimestamp(Context context) {

        SharedPreferences sharedPreferences = PreferenceManager.getDefaultSharedPreferences(context);
        // This is 0 until RelayActivity first stores it. It is in seconds, not milliseconds.
        return sharedPreferences.getLong(KEY_INSTALL_TIMESTAMP, 0);
    }

    public static void setInstallTimestamp(long timestamp, Context context) {

        PrefsHelper.updatePref(KEY_INSTALL_TIMESTAMP, timestamp, context);
    }
}
