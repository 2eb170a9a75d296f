package fr.renteren.constants;

import android.app.Activity;

/**
 * The delivery result of an SMS part, as a string for the renteRen app.
 */
public class SmsDeliveryStatus {

    public static final String DELIVERED = "DELIVERED";
    public static final String NOT_DELIVERED = "NOT_DELIVERED";
    public static final String UNKNOWN = "UNKNOWN";

    public static String asString(int resultCode) {
        switch (resultCode) {
            case Activity.RESULT_OK:
                return DELIVERED;
            case Activity.RESULT_CANCELED:
                return NOT_DELIVERED;
            default:
                return UNKNOWN + " resultCode=" + resultCode;
        }
    }
}
