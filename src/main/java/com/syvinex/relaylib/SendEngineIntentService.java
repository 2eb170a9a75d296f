package com.syvinex.relaylib;

import android.app.IntentService;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;

import com.syvinex.relaylib.broadcast.SmsPartDeliveryBroadcastReceiver;
import com.syvinex.relaylib.broadcast.SmsPartSentBroadcastReceiver;

import fr.renteren.Profiles;
import fr.renteren.framework.helpers.ForegroundNotifHelper;
import fr.renteren.framework.intentService.engine.SendEngine;
import fr.renteren.model.SmsBean;

import java.util.ArrayList;
import java.util.HashSet;

/**
 * Sends one SMS per intent on the IntentService worker thread. Queued intents are handled one
 * after another.
 */
public class SendEngineIntentService extends IntentService {

//  PRIVATE ================================================================================================================================================================================

    private static final String TAG = SendEngineIntentService.class.getSimpleName();

//  OVERRIDE ===============================================================================================================================================================================

    public SendEngineIntentService() {

        super(TAG);
    }

    @Override
    public void onCreate() {

        super.onCreate();
        // This runs once per service instance, before any intent is handled.
        ForegroundNotifHelper.startServiceOreoCondition(this);
    }

    @Override
    protected void onHandleIntent(Intent intent) {

        if (Profiles.DEBUG) Log.i(TAG, "★ Relay engine_id started.");

        // get sms data
        Bundle extras = intent.getExtras();
        // SMS data, part ids and parts all come from the nested "sms_bean_bundle". If that bundle
        // is absent, this line throws.
        SmsBean smsBean = (SmsBean)extras.getBundle("sms_bean_bundle").getSerializable("sms_bean");

        // get all sms parts
        HashSet<Long> partIds = (HashSet)extras.getBundle("sms_bean_bundle").getSerializable("part__ids");

        ArrayList<String> parts = (ArrayList)extras.getBundle("sms_bean_bundle").getSerializable("parts");

        // is the delivery report wanted by any chance?
        boolean isDeliveryReportWanted = intent.getBooleanExtra("is_delivery_report_wanted", true);

        // this relay id
        int relayId = intent.getIntExtra("engine_id", 999);

        // Delivery reports default to on. The relay id falls back to 999 when no engine_id extra
        // is present, and it is only logged.
        if (Profiles.DEBUG) Log.i(TAG, "★ Relay " + relayId + " is going to send SMS: " + smsBean.toString());

        // Passing this relay's receiver classes routes the per-part sent and delivery reports back
        // here. The count below then grows by one per SmsBean, not per part.
        SendEngine.send(smsBean, partIds, parts, isDeliveryReportWanted, this, SmsPartSentBroadcastReceiver.class, SmsPartDeliveryBroadcastReceiver.class);

        // update sms count
        PrefManager.setSmsCount(PrefManager.getSmsCount(this) + 1, this);
    }
}
