package com.syvinex.relaylib;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Looper;
import android.telephony.SmsManager;
import android.telephony.SubscriptionManager;

import fr.renteren.framework.activity.SendSmsPermissionActivity;
import fr.renteren.model.SmsBean;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashSet;
import java.util.List;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowSmsManager.TextMultipartParams;
import org.robolectric.shadows.ShadowSubscriptionManager.SubscriptionInfoBuilder;

@RunWith(RobolectricTestRunner.class)
public class SendEngineIntentServiceTest {

    private static final List<Long> PART_IDS = Arrays.asList(11L, 12L);
    private static final List<String> PARTS = Arrays.asList("Hello ", "world");

    private final Application app = RuntimeEnvironment.getApplication();

    @Before
    public void forgetEarlierTestsSms() {
        // SmsManager.getDefault() is one instance for the whole JVM
        shadowOf(SmsManager.getDefault()).clearLastSentMultipartTextMessageParams();
    }

    /** The request the renteRen app sends. */
    private static Intent request(String destination, int simSlotIndex, boolean deliveryReportWanted) {
        SmsBean smsBean = new SmsBean();
        smsBean.setDestination(destination);
        smsBean.setMessage("Hello world");
        smsBean.setSimSlotIndex(simSlotIndex);
        Bundle bundle = new Bundle();
        bundle.putSerializable("sms_bean", smsBean);
        bundle.putSerializable("part__ids", new HashSet<>(PART_IDS));
        bundle.putSerializable("parts", new ArrayList<>(PARTS));
        return new Intent().putExtra("sms_bean_bundle", bundle)
                .putExtra("is_delivery_report_wanted", deliveryReportWanted)
                .putExtra("engine_id", 1);
    }

    private TextMultipartParams send(Intent request, SmsManager smsManager) {
        Robolectric.buildIntentService(SendEngineIntentService.class, request).create().handleIntent();
        return shadowOf(smsManager).getLastSentMultipartTextMessageParams();
    }

    private TextMultipartParams sendGranted(Intent request) {
        shadowOf(app).grantPermissions(Manifest.permission.SEND_SMS);
        return send(request, SmsManager.getDefault());
    }

    @Test
    public void sendsThePartsAsOneMultipartSmsAndCountsIt() {
        TextMultipartParams sms = sendGranted(request("+33600000001", 0, true));

        assertEquals("+33600000001", sms.getDestinationAddress());
        assertEquals(PARTS, sms.getParts());
        assertEquals(2, sms.getSentIntents().size());
        assertEquals(2, sms.getDeliveryIntents().size());
        assertEquals(1, PrefManager.getSmsCount(app));
    }

    @Test
    public void makesNoDeliveryIntentsUnlessWanted() {
        assertNull(sendGranted(request("+33600000001", 0, false)).getDeliveryIntents());
    }

    @Test
    public void sendsThroughTheSubscriptionOfTheSimSlotElseTheDefault() {
        shadowOf(app.getSystemService(SubscriptionManager.class)).setActiveSubscriptionInfos(
                SubscriptionInfoBuilder.newBuilder().setId(7).setSimSlotIndex(1).buildSubscriptionInfo());
        shadowOf(app).grantPermissions(Manifest.permission.SEND_SMS);

        TextMultipartParams sms = send(request("+33600000001", 1, true), SmsManager.getSmsManagerForSubscriptionId(7));
        assertEquals("+33600000001", sms.getDestinationAddress());
        assertNull(shadowOf(SmsManager.getDefault()).getLastSentMultipartTextMessageParams());

        assertEquals("+33600000002", send(request("+33600000002", 2, true), SmsManager.getDefault()).getDestinationAddress());
    }

    @Test
    public void withoutSendSmsPermissionNotifiesInsteadOfSending() {
        assertNull(send(request("+33600000001", 0, true), SmsManager.getDefault()));

        NotificationManager notificationManager = (NotificationManager) app.getSystemService(Context.NOTIFICATION_SERVICE);
        // the other notification is the service's foreground one
        Notification notification = shadowOf(notificationManager).getAllNotifications().stream()
                .filter(n -> "Send SMS permission is required".equals(n.extras.getString(Notification.EXTRA_TITLE)))
                .findFirst().get();
        Intent opened = shadowOf(notification.contentIntent).getSavedIntent();
        assertEquals(SendSmsPermissionActivity.class.getName(), opened.getComponent().getClassName());
    }

    @Test
    public void emptyDestinationSendsNothingReportsEachPartFailedAndTheServiceGoesOn() {
        assertNull(sendGranted(request("", 0, true)));
        assertEquals(1, PrefManager.getSmsCount(app));

        shadowOf(Looper.getMainLooper()).idle();
        for (int part = 0; part < PART_IDS.size(); part++) {
            Intent report = shadowOf(app).getNextStartedService();
            assertEquals(AppSpeaker.REPORTING_ISERVICE_BRIDGE, report.getComponent().getClassName());
            assertEquals("GENERIC_FAILURE errorCode=0", report.getStringExtra("sending_status"));
        }
    }

    @Test
    public void sentReportGoesToRenteren() throws Exception {
        sendGranted(request("+33600000001", 0, true)).getSentIntents().get(0).send(app, Activity.RESULT_OK, null);
        shadowOf(Looper.getMainLooper()).idle();

        Intent report = assertReport();
        assertEquals("send", report.getStringExtra("REPORT_TYPE"));
        assertEquals("SENT", report.getStringExtra("sending_status"));
    }

    @Test
    public void deliveryReportGoesToRenteren() throws Exception {
        sendGranted(request("+33600000001", 0, true)).getDeliveryIntents().get(1).send(app, Activity.RESULT_OK, null);
        shadowOf(Looper.getMainLooper()).idle();

        Intent report = assertReport();
        assertEquals("delivery", report.getStringExtra("REPORT_TYPE"));
        assertEquals("DELIVERED", report.getStringExtra("delivery_status"));
    }

    /** Asserts that renteRen's ReportingIServiceBridge was started with the part's extras, and returns its intent. */
    private Intent assertReport() {
        Intent report = shadowOf(app).getNextStartedService();
        assertEquals(new ComponentName("fr.renteren", AppSpeaker.REPORTING_ISERVICE_BRIDGE), report.getComponent());
        assertTrue(PART_IDS.contains(report.getLongExtra("part__id", -1)));
        assertEquals(2, report.getIntExtra("parts_count", -1));
        SmsBean smsBean = (SmsBean) report.getBundleExtra("sms_bean_bundle").getSerializable("sms_bean");
        assertEquals("+33600000001", smsBean.getDestination());
        return report;
    }
}
