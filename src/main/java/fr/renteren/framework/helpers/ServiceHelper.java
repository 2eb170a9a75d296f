package fr.renteren.framework.helpers;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.util.Log;

import com.bugsnag.android.Bugsnag;

import fr.renteren.Profiles;

public class ServiceHelper {

    private static final String TAG = "ServiceHelper";


    public static ComponentName startForeground(Intent intent, Context appContext){
        ComponentName cn;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O){
            // ofc the service must show the persistent notif
            cn = appContext.startForegroundService(intent);

        } else {
            cn = appContext.startService(intent);
        }

        String cnName = intent.getComponent().getClassName();

        if(cn == null){
            String message = "\u2718 Failed to start component: " + cnName;
            Log.e(TAG, message);
            Bugsnag.notify(new Exception(message));
        } else {
            if(Profiles.INFO) Log.i(TAG, "Component: " + cnName + " was started successfully");
        }

        return cn;
    }
}
