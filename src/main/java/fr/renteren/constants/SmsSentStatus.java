package fr.renteren.constants;

import android.app.Activity;
import android.os.Bundle;
import android.telephony.SmsManager;

/**
 * The 'sent' result of an SMS part, as a string for the renteRen app.
 */
public class SmsSentStatus {

    public static final String SENT = "SENT";
    public static final String GENERIC_FAILURE = "GENERIC_FAILURE";
    public static final String NO_SERVICE = "NO_SERVICE";
    public static final String NULL_PDU = "NULL_PDU";
    public static final String RADIO_OFF = "RADIO_OFF";
    public static final String UNKNOWN = "UNKNOWN";

    public static String asString(int resultCode, Bundle extras) {
        switch (resultCode) {
            case Activity.RESULT_OK:
                return SENT;
            case SmsManager.RESULT_ERROR_GENERIC_FAILURE:
                // the radio's own error code comes with a generic failure
                return GENERIC_FAILURE + " errorCode=" + extras.getInt("errorCode");
            case SmsManager.RESULT_ERROR_NO_SERVICE:
                return NO_SERVICE;
            case SmsManager.RESULT_ERROR_NULL_PDU:
                return NULL_PDU;
            case SmsManager.RESULT_ERROR_RADIO_OFF:
                return RADIO_OFF;
            default:
                return UNKNOWN + " resultCode=" + resultCode;
        }
    }
}
