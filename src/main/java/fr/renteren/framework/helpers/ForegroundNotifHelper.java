package fr.renteren.framework.helpers;

import android.app.IntentService;
import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.content.Context;
import android.graphics.Color;
import android.os.Build;
import android.support.v4.app.NotificationCompat;

import fr.renteren.renterenLib.R;

public class ForegroundNotifHelper {


    /**
     * On Android O and later, puts the service in the foreground with a persistent notification.
     * @param service The service to put in the foreground
     */
    public static void startServiceOreoCondition(IntentService service){
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {

            String NOTIFICATION_CHANNEL_ID = "NOTIFICATION_CHANNEL";



            NotificationChannel notificationChannel = new NotificationChannel(NOTIFICATION_CHANNEL_ID, "SyviNex Background Service",
                            NotificationManager.IMPORTANCE_LOW);

            notificationChannel.setLockscreenVisibility(Notification.VISIBILITY_PUBLIC);
            notificationChannel.setSound(null, null);
            notificationChannel.enableLights(false);
            notificationChannel.setLightColor(Color.BLUE);
            notificationChannel.enableVibration(false);
            NotificationManager notificationManager = (NotificationManager) service.getSystemService(Context.NOTIFICATION_SERVICE);
            notificationManager.createNotificationChannel(notificationChannel);

            Notification notification = new NotificationCompat.Builder(service, NOTIFICATION_CHANNEL_ID)
                    .setOngoing(true)
                    .setContentTitle("SyviNex")
                    .setContentText("SyviNex")
                    .setSmallIcon(R.drawable.ic_notif_icon)
                    .setPriority(NotificationCompat.PRIORITY_MIN)
                    .setCategory(Notification.CATEGORY_SERVICE)
                    .build();


            int NOTIFICATION_ID = 14122;

            service.startForeground(NOTIFICATION_ID, notification);
        }
    }

}
