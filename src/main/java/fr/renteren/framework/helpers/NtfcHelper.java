package fr.renteren.framework.helpers;

import android.content.Context;

import fr.renteren.framework.activity.ReadPhoneStatePermissionActivity;
import fr.renteren.framework.activity.SendSmsPermissionActivity;
import fr.renteren.framework.helpers.notification.NtfcBean;
import fr.renteren.framework.helpers.notification.NtfcFramework;
import fr.renteren.renterenLib.R;

public class NtfcHelper {
    public static void showSendSmsPermissionRequired(Context context){
        NtfcBean ntfcBean = new NtfcBean(R.drawable.ic_notif_icon);
        ntfcBean.setTickerText("Send SMS permission is required");
        ntfcBean.setContentTitle("Send SMS permission is required");
        ntfcBean.setContentText("Please grant the send SMS permission");
        ntfcBean.setVibrate(true);
        NtfcFramework.showNtfc(ntfcBean, SendSmsPermissionActivity.class, context);
    }

    public static void showReadPhoneStatePermissionRequired(Context context){
        NtfcBean ntfcBean = new NtfcBean(R.drawable.ic_notif_icon);
        ntfcBean.setTickerText("Read phone state permission is required");
        ntfcBean.setContentTitle("Read phone state permission is required");
        ntfcBean.setContentText("Please grant the Read phone state permission");
        ntfcBean.setVibrate(true);
        NtfcFramework.showNtfc(ntfcBean, ReadPhoneStatePermissionActivity.class, context);
    }
}
