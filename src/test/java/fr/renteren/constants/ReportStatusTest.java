package fr.renteren.constants;

import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.os.Bundle;
import android.telephony.SmsManager;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class ReportStatusTest {

    @Test
    public void sentStatusNamesEachResultCode() {
        Bundle extras = new Bundle();
        extras.putInt("errorCode", 38);

        assertEquals("SENT", SmsSentStatus.asString(Activity.RESULT_OK, extras));
        assertEquals("GENERIC_FAILURE errorCode=38", SmsSentStatus.asString(SmsManager.RESULT_ERROR_GENERIC_FAILURE, extras));
        assertEquals("NO_SERVICE", SmsSentStatus.asString(SmsManager.RESULT_ERROR_NO_SERVICE, extras));
        assertEquals("NULL_PDU", SmsSentStatus.asString(SmsManager.RESULT_ERROR_NULL_PDU, extras));
        assertEquals("RADIO_OFF", SmsSentStatus.asString(SmsManager.RESULT_ERROR_RADIO_OFF, extras));
        assertEquals("UNKNOWN resultCode=99", SmsSentStatus.asString(99, extras));
    }

    @Test
    public void deliveryStatusNamesEachResultCode() {
        assertEquals("DELIVERED", SmsDeliveryStatus.asString(Activity.RESULT_OK));
        assertEquals("NOT_DELIVERED", SmsDeliveryStatus.asString(Activity.RESULT_CANCELED));
        assertEquals("UNKNOWN resultCode=99", SmsDeliveryStatus.asString(99));
    }
}
