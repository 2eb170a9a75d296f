package fr.renteren.core;

import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.util.Log;

import fr.renteren.Profiles;

public class AlarmHelperCommon {

    public static final String TAG = AlarmHelperCommon.class.getSimpleName();

    public static void cancelAlarm(String alarmIntent, Context context) {
        if(Profiles.INFO) Log.i(TAG, "Going to cancel alarmPendingIntent. Normally, no more request to server");
        PendingIntent serviceIntent = PendingIntent.getBroadcast(context, 0, new Intent(alarmIntent),
                PendingIntent.FLAG_UPDATE_CURRENT);
        serviceIntent.cancel();
    }
}
