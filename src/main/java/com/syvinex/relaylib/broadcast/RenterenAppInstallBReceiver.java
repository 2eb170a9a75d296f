package com.syvinex.relaylib.broadcast;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.util.Log;

import com.syvinex.relaylib.AppSpeaker;

import fr.renteren.Profiles;

/**
 * Receives 'app installed' broadcast events and sends relay id back to renteRen app.
 */
public class RenterenAppInstallBReceiver extends BroadcastReceiver {

//  PRIVATE ================================================================================================================================================================================

    public static final String TAG = RenterenAppInstallBReceiver.class.getSimpleName();

//  OVERRIDE ===============================================================================================================================================================================

    @Override
    public void onReceive(Context context, Intent intent) {

        // The incoming intent is never read. Every broadcast delivered here starts the core app's
        // multipurpose bridge with PURPOSE "install" and this relay's engine id.
        if (Profiles.INFO) Log.i(TAG, "★ → onReceive");

        // in this case we do not care if the app is a new or upgraded version...

        //TODO we need to check here which package has been installed/uninstalled/replaced by checking the package name of the incoming Intent.

        AppSpeaker.sendMyEngineId(context);
    }
}
