package com.syvinex.relaylib.broadcast;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.util.Log;

import com.syvinex.relaylib.AppSpeaker;

import fr.renteren.Profiles;

/**
 * Receives the delivery broadcast for one SMS part and hands it to AppSpeaker.
 */
public class SmsPartDeliveryBroadcastReceiver extends BroadcastReceiver {

//  PRIVATE ================================================================================================================================================================================

    private static final String TAG = SmsPartDeliveryBroadcastReceiver.class.getSimpleName();

//  OVERRIDE ===============================================================================================================================================================================

    @Override
    public void onReceive(Context context, Intent intent) {

        if (Profiles.INFO) Log.i(TAG, "★ SMS part 'delivery' intent received.");

        // getResultCode() is valid only inside onReceive, so it is read here and passed on to
        // become the delivery_status string.
        AppSpeaker.forwardDeliveryReport(intent, getResultCode(), context);
    }
}
