/*
 * Holds one SMS: its identifiers, sender, destination list, text, scheduling fields, status
 * strings and SIM slot. It is filled either from a database cursor row or from an origin and a
 * message. It implements Serializable because SendEngine stores it in intent bundles with
 * putSerializable. The destination string may name several numbers separated by commas or
 * semicolons; extractDestinations splits them and isBroadcast counts them. getTriggerAtTime
 * resolves the send time from a numeric timestamp or from a formatted date string, and
 * isScheduleDelayElapsed compares that time with the clock.
 */
package fr.renteren.model;

import android.database.Cursor;
import android.util.Log;

import fr.renteren.Constants;
import fr.renteren.Profiles;

import java.io.Serializable;
import java.text.ParseException;
import java.util.Calendar;
import java.util.Date;
import java.util.TimeZone;

public class SmsBean implements Serializable {

    private static final String TAG = SmsBean.class.getSimpleName();

    /**
     * Copies serialized into bundles are read back against this value, and changing it makes those
     * copies fail to deserialize.
     */
    private static final long serialVersionUID = 3797056909482705344L;

    /**
     * Reads one row, and getColumnIndexOrThrow throws IllegalArgumentException if any listed
     * column is missing. The "title" column becomes the destination, and an integer flag counts as
     * true only when it equals 1. origin, originName, receivedDateTime and tz are not read, so
     * they keep their defaults.
     */
    public SmsBean(Cursor cursor) {
        set_id(cursor.getLong(cursor.getColumnIndexOrThrow("_id")));
        setId(cursor.getInt(cursor.getColumnIndexOrThrow("id")));
        setDestination(cursor.getString(cursor.getColumnIndexOrThrow("title")));
        setMessage(cursor.getString(cursor.getColumnIndexOrThrow("message")));
        setScheduledDateTime(cursor.getString(cursor.getColumnIndexOrThrow("scheduled_date_time")));
        setScheduleTimestamp(cursor.getLong(cursor.getColumnIndexOrThrow("schedule_timestamp")));
        setWantFinalSendReport(cursor.getInt(cursor.getColumnIndexOrThrow("want_final_send_report")) == 1);
        setUnicast(cursor.getInt(cursor.getColumnIndexOrThrow("is_unicast")) == 1);
        setType(cursor.getString(cursor.getColumnIndexOrThrow("sms_type")));
        setStatus(cursor.getString(cursor.getColumnIndexOrThrow("sms_status")));
        setStatusChangeDate(cursor.getString(cursor.getColumnIndexOrThrow("sms_status_change_date")));
        setSimSlotIndex(cursor.getInt(cursor.getColumnIndexOrThrow("sim_slot_index")));
    }

    @SuppressWarnings("unused")
    public SmsBean(){}

    /**
     * Sets only origin and message and leaves every other field at its default, so
     * getTriggerAtTime returns 0 for such a bean.
     */
    public SmsBean(String origin, String message) {
        this.origin = origin;
        this.message = message;
    }

    private long id;

    public long getId() {
        return id;
    }

    public void setId(long id) {
        this.id = id;
    }

    private long _id;

    public long get_id() {
        return _id;
    }

    public void set_id(long _id) {
        this._id = _id;
    }

    private String origin;

    public String getOrigin() {
        return origin;
    }

    public void setOrigin(String origin) {
        this.origin = origin;
    }

    private String originName;

    public String getOriginName() {
        return originName;
    }

    public void setOriginName(String originName) {
        this.originName = originName;
    }

    private String destination;

    public String getDestination() {
        return destination;
    }

    public void setDestination(String destination) {
        this.destination = destination;
    }

    public String[] extractDestinations() {
        return extractDestinations(destination);
    }

    /**
     * Splits on either separator without trimming, e.g. "0611;0622,0633" gives three entries and
     * "a, b" gives "a" and " b". String.split drops trailing empty strings, so "a;" yields one
     * entry, while "a;;b" yields three, one of them empty. Null or empty input gives an empty
     * array.
     */
    private static String[] extractDestinations(String dest) {
        if (dest !=null && dest.length() > 0) {
            return dest.split("[,;]");
        }
        return new String[0];
    }

    /**
     * True only when two or more entries remain after splitting. A single number, a single number
     * with a trailing separator, or a null destination all count as not broadcast.
     */
    public boolean isBroadcast() {
        return extractDestinations().length > 1;
    }

    public static boolean isBroadcast(String d) {
        return extractDestinations(d).length > 1;
    }

    private boolean unicast;

    public boolean isUnicast() {
        return unicast;
    }

    public void setUnicast(boolean unicast) {
        this.unicast = unicast;
    }

    /**
     * An unscheduled bean has a trigger time of 0, which lies before the current clock, so it
     * reports the delay as elapsed.
     */
    public boolean isScheduleDelayElapsed() {
        return getTriggerAtTime() < System.currentTimeMillis();
    }

    /**
     * A positive scheduleTimestamp takes priority over the date string. Otherwise the string is
     * parsed with Constants.SCHEDULED_SMS_DATE_FORMAT. A parse failure is logged and, like a null
     * or empty string, falls through to return 0.
     */
    public long getTriggerAtTime() {
        if (getScheduleTimestamp() > 0) {
            return getScheduleTimestamp();
        } else if(getScheduledDateTime() != null && !getScheduledDateTime().isEmpty()) {
            try {
                Date d = Constants.SCHEDULED_SMS_DATE_FORMAT.parse(getScheduledDateTime());
                Calendar c = Calendar.getInstance(TimeZone.getDefault());
                c.setTime(d);
                return c.getTimeInMillis();
            } catch (ParseException e) {
                if(Profiles.ERROR) {
                    Log.e(TAG, "✘ ", e);
                }
            }
        }
        return 0;
    }

    private String message;

    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    private long receivedDateTime;

    public long getReceivedDateTime() {
        return receivedDateTime;
    }

    public void setReceivedDateTime(long receivedDateTime) {
        this.receivedDateTime = receivedDateTime;
    }

    private String tz;

    public void setTz(String tz) {
        this.tz = tz;
    }

    public String getTz() {
        return tz;
    }

    private String scheduledDateTime;

    public String getScheduledDateTime() {
        return scheduledDateTime;
    }

    public void setScheduledDateTime(String scheduledDateTime) {
        this.scheduledDateTime = scheduledDateTime;
    }

    private long scheduleTimestamp;

    public long getScheduleTimestamp() {
        return scheduleTimestamp;
    }

    public void setScheduleTimestamp(long scheduleTimestamp) {
        this.scheduleTimestamp = scheduleTimestamp;
    }

    private boolean wantFinalSendReport;

    public boolean isWantFinalSendReport() {
        return wantFinalSendReport;
    }

    public void setWantFinalSendReport(boolean wantFinalSendReport) {
        this.wantFinalSendReport = wantFinalSendReport;
    }

    private String type;

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    private String status;

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    private String statusChangeDate;

    public String getStatusChangeDate() {
        return statusChangeDate;
    }

    public void setStatusChangeDate(String statusChangeDate) {
        this.statusChangeDate = statusChangeDate;
    }

    private int simSlotIndex;

    public int getSimSlotIndex() {
        return simSlotIndex;
    }

    public void setSimSlotIndex(int simSlotIndex) {
        this.simSlotIndex = simSlotIndex;
    }

    /**
     * Includes the message body and the destinations; SendEngine logs this text when sending
     * fails. The unicast flag and tz are left out.
     */
    @Override
    public String toString() {
        return "SMS →    id='" + id +
               "' _id='" + _id +
               "' origin='" + origin +
               "' originName='" + originName +
               "' dests='" + destination +
               "' timestamp='" + receivedDateTime +
               "' scheduledDateTime='" + scheduledDateTime +
               "' scheduleTimestamp='"+ scheduleTimestamp +
               "' type='" + type +
               "' status='" + status +
               "' statusChangeDate='" + statusChangeDate +
               "' wantFinalSendReport='" + wantFinalSendReport +
               "' simSlotIndex='" + simSlotIndex +
               "' msg={" + message + "}";
    }
}
