/*
 * Sends one SMS, which may be split into several parts, and sets up a callback for each part so
 * that broadcast receivers learn the outcome. For each part id it builds a bundle holding the part
 * id, the part count and the serialized SmsBean. It wraps that bundle in a SENT pending intent
 * and, when asked, in a DELIVERED one, aimed at the given receiver classes. Both lists go with the
 * message parts to SimHelper.sendSms. If anything throws, each SENT intent built so far is fired
 * with a generic failure result.
 */
package fr.renteren.framework.intentService.engine;

import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.telephony.SmsManager;
import android.text.TextUtils;
import android.util.Log;

import fr.renteren.Profiles;
import fr.renteren.framework.SimHelper;
import fr.renteren.model.SmsBean;

import java.util.ArrayList;
import java.util.Set;
import java.util.concurrent.atomic.AtomicInteger;

public class SendEngine {

    public static final String TAG = SendEngine.class.getSimpleName();

    /**
     * One SENT intent is made per part id, in the set's iteration order, while messageParts is
     * handed to SimHelper unchanged.
     */
    public static void send(SmsBean smsBean,
                            Set<Long> partIds,
                            ArrayList<String> messageParts,
                            boolean isDeliveryReportWanted,
                            Context context,
                            Class sentReceiverClass,
                            Class deliveryReceiverClass) {

        // Declared outside the try so that the catch block can still fire whatever SENT intents
        // were created before the failure.
        ArrayList<PendingIntent> sentPendingIntents = new ArrayList<>();
        try {
            // Left null rather than empty when no report is wanted, and passed to SimHelper as
            // null in that case.
            ArrayList<PendingIntent> deliveryPendingIntents = isDeliveryReportWanted ? new ArrayList<>() : null;

            for (long partId : partIds) {
                Bundle partIdBundle = new Bundle();

                partIdBundle.putLong("part__id", partId);
                // Every part carries the total, e.g. three part ids give parts_count 3 in each of
                // the three bundles.
                partIdBundle.putInt("parts_count", partIds.size());
                Bundle bundle = new Bundle();
                bundle.putSerializable("sms_bean", smsBean);
                partIdBundle.putBundle("sms_bean_bundle", bundle);

                /* SENT callback */
                Intent sentIntent = new Intent(context, sentReceiverClass);
                sentIntent.putExtras(partIdBundle);
                // Each pending intent gets its own request code because pending intents that
                // differ only in their extras count as the same one. With a shared code,
                // FLAG_UPDATE_CURRENT would overwrite every part's extras with the last part id.
                PendingIntent sentPendingIntent = PendingIntent.getBroadcast(context,
                                                                             IDGenerator.nextValue(),
                                                                             sentIntent,
                                                                             PendingIntent.FLAG_UPDATE_CURRENT);
                sentPendingIntents.add(sentPendingIntent);
                /* DELIVERED callback */
                if (isDeliveryReportWanted) {
                    Intent deliveryIntent = new Intent(context, deliveryReceiverClass);
                    deliveryIntent.putExtras(partIdBundle);
                    PendingIntent deliveryPendingIntent = PendingIntent.getBroadcast(context,
                                                                                     IDGenerator.nextValue(),
                                                                                     deliveryIntent,
                                                                                     PendingIntent.FLAG_UPDATE_CURRENT);
                    deliveryPendingIntents.add(deliveryPendingIntent);
                }
            }

            SimHelper.sendSms(smsBean.getDestination(),
                              smsBean.getSimSlotIndex(),
                              messageParts,
                              sentPendingIntents,
                              deliveryPendingIntents,
                              context);

            if(Profiles.INFO) {
                Log.i(TAG, TextUtils.expandTemplate("★ SMS has been pushed to the carrier. Num: ^1 Msg: ^2",
                  smsBean.getDestination(),
                  smsBean.getMessage()).toString());
            }
        } catch (Exception e) {
            if(Profiles.ERROR) {
                Log.e(TAG, "✘ Unable to send SMS. 'To': " + smsBean.getDestination() + " 'body': " + smsBean, e);
            }
            // report the failure through the SENT callbacks, as the carrier does
            try {
                // If the exception came before any intent was built, the list is empty and no
                // failure is reported. If it came midway, only the parts built so far are
                // reported.
                for (PendingIntent sentPendingIntent : sentPendingIntents) {
                    sentPendingIntent.send(SmsManager.RESULT_ERROR_GENERIC_FAILURE);
                }
            } catch (PendingIntent.CanceledException canceled) {
                if(Profiles.ERROR) Log.e(TAG, "✘ Unable to report the SMS failure.", canceled);
            }
        }
    }

    /**
     * Generates sequential integer id values used as pending intent request codes.
     * Starts from the clock so that a restarted process doesn't reuse the codes of pending intents still awaiting their reports.
     */
    private static class IDGenerator {
        /**
         * Seeded with the current time truncated to int. getAndIncrement wraps past
         * Integer.MAX_VALUE to negative values without error.
         */
        private static final AtomicInteger counter = new AtomicInteger((int) System.currentTimeMillis());

        public static int nextValue() {
            return counter.getAndIncrement();
        }
    }
}
