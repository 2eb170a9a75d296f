package fr.renteren.framework;

import android.Manifest;
import android.annotation.TargetApi;
import android.app.PendingIntent;
import android.content.Context;
import android.content.pm.PackageManager;
import android.os.Build;
import android.support.v4.content.ContextCompat;
import android.telephony.SmsManager;
import android.telephony.SubscriptionInfo;
import android.telephony.SubscriptionManager;
import android.util.Log;

import fr.renteren.Profiles;
import fr.renteren.framework.helpers.NtfcHelper;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class SimHelper {
    public static final String TAG = SimHelper.class.getSimpleName();


    public static int getSimCounts(Context context) {
        try {
            if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                SubscriptionManager subscriptionManager = SubscriptionManager.from(context);
                return subscriptionManager.getActiveSubscriptionInfoCountMax();
            } else {
                return 1;
            }
        }  catch(NoSuchMethodError noSuchMethodError) {
            return 1;
        }
    }


    @TargetApi(Build.VERSION_CODES.LOLLIPOP_MR1)
    public static JSONArray getSimSlotsInfo(Context context) throws JSONException {
        JSONArray jsonArray = new JSONArray();
        try {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                SubscriptionManager subscriptionManager = SubscriptionManager.from(context);
                List<SubscriptionInfo> subscriptionInfoList = subscriptionManager.getActiveSubscriptionInfoList();
                if (subscriptionInfoList == null) {
                    if(Profiles.DEBUG) Log.i(TAG, "★ No active subscription info.. No sim inserted? Aborting..");
                    return jsonArray;
                }
                for (SubscriptionInfo subscriptionInfo : subscriptionInfoList) {
                    Log.d(TAG, "subscription ID: " + subscriptionInfo.getSubscriptionId());
                    Log.d(TAG,"sim slot index: " + subscriptionInfo.getSimSlotIndex());
                    Log.d(TAG, "number: " + subscriptionInfo.getNumber());
                    Log.d(TAG, "carrier name: " + subscriptionInfo.getCarrierName());
                    Log.d(TAG, "Display name: " + subscriptionInfo.getDisplayName());

                    JSONObject jsonObject = new JSONObject();
                    jsonArray.put(jsonObject);
                    jsonObject.put("subscriptionId", subscriptionInfo.getSubscriptionId());
                    jsonObject.put("simSlotIndex", subscriptionInfo.getSimSlotIndex());
                    jsonObject.put("number", subscriptionInfo.getNumber());
                    jsonObject.put("carrierName", subscriptionInfo.getCarrierName());
                    jsonObject.put("displayName", subscriptionInfo.getDisplayName());
                }
            }
            return jsonArray;
        } catch (NoSuchMethodError noSuchMethodError) {
            return jsonArray;
        }
    }

    public static void sendSms(String phoneNumber, int slotIndex, ArrayList<String> body, ArrayList<PendingIntent> sentIntent, ArrayList<PendingIntent> deliveryIntent, Context context) {
        sendSmsAndTakeCareOfPermission(phoneNumber, slotIndex, body, sentIntent, deliveryIntent, context);
    }

    private static void sendSmsAndTakeCareOfPermission(String phoneNumber, int slotIndex, ArrayList<String> body, ArrayList<PendingIntent> sentIntent, ArrayList<PendingIntent> deliveryIntent, Context context) {
        if (ContextCompat.checkSelfPermission(context, Manifest.permission.SEND_SMS)
                != PackageManager.PERMISSION_GRANTED) {
            if(Profiles.DEBUG) Log.i(TAG, "★ Send SMS permission not granted.");
            NtfcHelper.showSendSmsPermissionRequired(context);
        } else {
            doSendSms(phoneNumber, slotIndex, body, sentIntent, deliveryIntent, context);
        }
    }

    @TargetApi(Build.VERSION_CODES.LOLLIPOP_MR1)
    private static void doSendSms(String phoneNumber, int slotIndex, ArrayList<String> body, ArrayList<PendingIntent> sentIntent, ArrayList<PendingIntent> deliveryIntent, Context context) {
        SmsManager smsManager;
        if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP_MR1) {
            int subscriptionId = getSubscriptionIdBySlotIndex(slotIndex, context);
            if (subscriptionId >= 0) {
                smsManager = SmsManager.getSmsManagerForSubscriptionId(subscriptionId);
                if (smsManager != null) {
                    if(Profiles.INFO) Log.i(TAG, "★ SMS sent using SIM with subscription id: " + subscriptionId + " and slot: " + slotIndex);
                    smsManager.sendMultipartTextMessage(phoneNumber, null, body, sentIntent, deliveryIntent);
                }
            } else {
                smsManager = SmsManager.getDefault();
                smsManager.sendMultipartTextMessage(phoneNumber, null, body, sentIntent, deliveryIntent);
            }
        } else {
            smsManager = SmsManager.getDefault();
            smsManager.sendMultipartTextMessage(phoneNumber, null, body, sentIntent, deliveryIntent);
        }

    }


    private static int getSubscriptionIdBySlotIndex(int slotIndex, Context context) {
        if(slotIndex < 0) {
            return -1;
        }
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP_MR1) {
            SubscriptionManager subscriptionManager = SubscriptionManager.from(context);
            List<SubscriptionInfo> subscriptionInfoList = subscriptionManager.getActiveSubscriptionInfoList();
            if(subscriptionInfoList == null) {
                if(Profiles.DEBUG) Log.i(TAG, "★ No active subscription info.. No sim inserted? Aborting..");
                return -1;
            }
            for (SubscriptionInfo subscriptionInfo : subscriptionInfoList) {
                int currSlotIndex = subscriptionInfo.getSimSlotIndex();
                if (currSlotIndex == slotIndex) {
                    return subscriptionInfo.getSubscriptionId();
                }
            }
        }
        return -1;
    }

}
