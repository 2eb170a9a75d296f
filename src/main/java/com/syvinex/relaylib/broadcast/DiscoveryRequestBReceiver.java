package com.syvinex.relaylib.broadcast;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.util.Log;

import com.syvinex.relaylib.AppSpeaker;
import com.syvinex.relaylib.PrefManager;
import com.syvinex.relaylib.R;

import fr.renteren.Profiles;
import fr.renteren.framework.helpers.PermissionHelper;

import java.util.List;

/**
 * Answers a discovery request from the core app with this relay's id, its granted permissions, its
 * SMS count and its install time.
 */
public class DiscoveryRequestBReceiver extends BroadcastReceiver {

//  PRIVATE ================================================================================================================================================================================

    private static final String TAG = DiscoveryRequestBReceiver.class.getSimpleName();

//  OVERRIDE ===============================================================================================================================================================================

    @Override
    public void onReceive(Context context, Intent intent) {

        if (Profiles.INFO) Log.i(TAG, "★ Received discovery request broadcast");

        informMainApp(context);
    }

//  UTILS  =================================================================================================================================================================================

    private void informMainApp(Context context) {

        Intent intent = new Intent();
        // Explicit class name plus FLAG_INCLUDE_STOPPED_PACKAGES, so the broadcast still reaches
        // the core app while it is in the stopped state.
        intent.setClassName(AppSpeaker.PKG, "fr.renteren.framework.broadcastReceiver.DiscoveryResponseBReceiver");
        intent.addFlags(Intent.FLAG_INCLUDE_STOPPED_PACKAGES);

        int engineId = context.getResources().getInteger(R.integer.relay_id);
        intent.putExtra("engine_id", engineId); // this value is defined in android resources

        // send broadcast with granted permissions
        String packageName = context.getPackageName();
        if (Profiles.INFO) Log.i(TAG, "My package name is: " + packageName);
        List<String> grantedPermissions = PermissionHelper.getGrantedPermissions(packageName, context);
        // The permissions are sent as one comma-joined string, for example
        // "android.permission.SEND_SMS,android.permission.READ_PHONE_STATE".
        intent.putExtra("com.syvinex.GRANTED_PERMISSIONS", TextUtils.join(",", grantedPermissions));

        // send sms count with broadcast
        intent.putExtra("com.syvinex.SMS_COUNT", PrefManager.getSmsCount(context));

        // This is 0 if RelayActivity has never been opened on this install.
        intent.putExtra("com.syvinex.INSTALL_TIMESTAMP", PrefManager.getInstallTimestamp(context));

        context.sendBroadcast(intent);
    }
}
