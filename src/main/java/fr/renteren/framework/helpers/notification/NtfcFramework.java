package fr.renteren.framework.helpers.notification;

import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.support.v4.app.NotificationCompat;

public class NtfcFramework {

    public static final int NOTIFICATION_ID_OF_SMS_SENT = 1;
    protected static final int NOTIFICATION_ID_OF_REGISTRATION_SUCCESS = 2;
    public static final int NOTIFICATION_ID_OF_YOU_HAVE_BEEN_DISCONNECTED = 3;

    /**
     *
     * @param ntfcBean The notification content
     * @param clazz The activity that is to be displayed when the popup is clicked
     */
    public static void showNtfc(NtfcBean ntfcBean, Class<?> clazz, Context context){
        NotificationCompat.Builder builder = new NotificationCompat.Builder(context)
                .setSmallIcon(ntfcBean.getSmallIcon())
                .setTicker(ntfcBean.getTickerText())
                .setContentTitle(ntfcBean.getContentTitle())
                .setContentText(ntfcBean.getContentText());

        if(ntfcBean.isVibrate()){
            long[] pattern = {500,500,200,500};
            builder.setVibrate(pattern);
        }

        NotificationCompat.BigTextStyle bigTextStyle = new NotificationCompat.BigTextStyle();
        bigTextStyle.bigText(ntfcBean.getContentText());
        builder.setStyle(bigTextStyle);

        if(ntfcBean.isShowTimeField()){
            builder.setWhen(System.currentTimeMillis());
            builder.setShowWhen(true);
        }

        builder.setAutoCancel(true);// If user click on the ntfc it will disappear

        Intent appIntent = new Intent(context, clazz);

        //If the activity is already running, bring it back to the top
        //instead of stacking a new instance on it.
        appIntent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);

        PendingIntent contentIntent = PendingIntent.getActivity(context, 0, appIntent, PendingIntent.FLAG_UPDATE_CURRENT);
        builder.setContentIntent(contentIntent);



        // Add as notification
        NotificationManager manager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
        manager.notify(ntfcBean.getNotificationId(), builder.build());
    }

    public static void cancelNotification(int notificationId, Context context){
        NotificationManager manager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
        manager.cancel(notificationId);
    }

}
