package com.syvinex.relaylib;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.util.Log;

import fr.renteren.constants.SmsDeliveryStatus;
import fr.renteren.constants.SmsSentStatus;
import fr.renteren.framework.helpers.ServiceHelper;

/**
 * Bridge from this relay to the core app in package PKG. Each message is an explicit Intent to a
 * class named by string, so these names must match the core app's classes exactly.
 */
public class AppSpeaker {

//  PRIVATE ================================================================================================================================================================================

    private static final String TAG = AppSpeaker.class.getSimpleName();

    //  CONSTANTS ========================================================================================================================================================

    public static final String PKG = "fr.renteren";
    // NOTE these FQCNs as string do not provide compile safety. ALTERNATIVE: creating a 'sharable' java library module and putting classes there.
    public static final String MAIN_ACTIVITY = "fr.renteren.framework.activities.main.MainActivity";
    public static final String REPORTING_ISERVICE_BRIDGE = "fr.renteren.framework.intentService.ReportingIServiceBridge";
    public static final String MULTIPURPOSE_ISERVICE_BRIDGE = "fr.renteren.framework.intentService.MultipurposeIServiceBridge";


    //  UTILS  ===========================================================================================================================================================

    public static void sendMyEngineId(Context context) {

        // The id comes from resources, so each relay build identifies itself by its own relay_id
        // value.
        int engineId = context.getResources().getInteger(R.integer.relay_id); // this value is defined in the integer resources.

        Intent mainAppIntent = new Intent(); // Start core renteRen app with intent extras

        mainAppIntent.putExtra("PURPOSE", "install");
        mainAppIntent.putExtra("engine_id", engineId); // who am I (which engine id)

        // The intent has an explicit component and no action, so only the named bridge in PKG can
        // receive it.
        mainAppIntent.setComponent(new ComponentName(PKG, MULTIPURPOSE_ISERVICE_BRIDGE));

        // A null result is treated as a failed start. It is only logged and never retried.
        if (ServiceHelper.startForeground(mainAppIntent, context) == null) { // start core renteRen app with intent extras
            Log.e(TAG, "✘ Failed to start core app intent: " + mainAppIntent);
        }
    }



    public static void forwardSendReport(Intent intent, int resultCode, Context context) {

        Intent forwardIntent = new Intent();

        String sendingStatus = SmsSentStatus.asString(resultCode, intent.getExtras());
        forwardIntent.putExtra("sending_status", sendingStatus);

        // Order matters here. REPORT_TYPE is set after the copy, so it always wins. sending_status
        // is set before it, so an incoming extra of the same name replaces it.
        forwardIntent.putExtras(intent.getExtras());
        forwardIntent.putExtra("REPORT_TYPE", "send");

        forwardReport(context, forwardIntent);
    }

    /**
     * Unlike the send path, this copies the whole intent, including action and data, not just its
     * extras.
     */
    public static void forwardDeliveryReport(Intent intent, int resultCode, Context context) {

        // copy the original intent, including its extras
        Intent forwardIntent = new Intent(intent);

        String deliveryStatus = SmsDeliveryStatus.asString(resultCode);
        forwardIntent.putExtra("delivery_status", deliveryStatus);
        forwardIntent.putExtra("REPORT_TYPE", "delivery");

        forwardReport(context, forwardIntent);
    }

    /**
     * Both report kinds go to the same bridge. REPORT_TYPE is what tells them apart.
     */
    private static void forwardReport(Context context, Intent forwardIntent) {
        forwardIntent.setComponent(new ComponentName(PKG, REPORTING_ISERVICE_BRIDGE));
        ServiceHelper.startForeground(forwardIntent, context);
    }
}
