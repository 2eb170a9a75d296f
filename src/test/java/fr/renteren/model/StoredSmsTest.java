package fr.renteren.model;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.ContentValues;
import android.database.Cursor;
import android.database.DatabaseUtils;
import android.database.sqlite.SQLiteDatabase;

import fr.renteren.Constants;
import fr.renteren.common.data.json.JsonHandler;
import fr.renteren.constants.tables.T_FinalSendReportBySmsParent;
import fr.renteren.constants.tables.T_History;
import fr.renteren.constants.tables.T_Job;
import fr.renteren.constants.tables.T_SMS_Part;
import fr.renteren.constants.tables.T_Smsbean;
import fr.renteren.constants.tables.T_User;
import fr.renteren.model.repository.HistoryItem;

import org.json.JSONObject;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class StoredSmsTest {

    private final SQLiteDatabase db = SQLiteDatabase.create(null);
    private Cursor cursor;

    @After
    public void closeDatabase() {
        if (cursor != null) cursor.close();
        db.close();
    }

    /** A history table made from T_History.CREATE_STATEMENT, with two rows. */
    private Cursor historyRows() {
        db.execSQL(T_History.CREATE_STATEMENT);
        for (int i = 1; i <= 2; i++) {
            ContentValues row = new ContentValues();
            row.put("id", 40 + i);
            row.put("parent__id", 9);
            row.put("title", "+3360000000" + i);
            row.put("message", "Hello");
            row.put("scheduled_date_time", "24-12-2026 1830");
            row.put("schedule_timestamp", 0);
            row.put("want_final_send_report", 1);
            row.put("is_unicast", 0);
            row.put("sms_type", "SMS");
            row.put("sms_status", "EXECUTED");
            row.put("sms_status_change_date", "2026-12-24");
            row.put("sim_slot_index", 1);
            row.put("receive_time", 100);
            row.put("execution_timestamp", 200);
            row.put("sent_report", "SENT");
            row.put("sent_report_timestamp", 300);
            row.put("delivery_report", "DELIVERED");
            row.put("delivery_report_timestamp", 400);
            db.insertOrThrow(T_History.TABLE_NAME, null, row);
        }
        return cursor = db.query(T_History.TABLE_NAME, T_History.ALL_COLUMNS, null, null, null, null, "_id");
    }

    @Test
    public void smsBeanAndHistoryItemReadAHistoryRow() {
        Cursor cursor = historyRows();
        cursor.moveToFirst();

        SmsBean sms = new SmsBean(cursor);
        assertEquals(1, sms.get_id());
        assertEquals(41, sms.getId());
        assertEquals("+33600000001", sms.getDestination());
        assertEquals("Hello", sms.getMessage());
        assertEquals("24-12-2026 1830", sms.getScheduledDateTime());
        assertTrue(sms.isWantFinalSendReport());
        assertFalse(sms.isUnicast());
        assertEquals("SMS", sms.getType());
        assertEquals("EXECUTED", sms.getStatus());
        assertEquals("2026-12-24", sms.getStatusChangeDate());
        assertEquals(1, sms.getSimSlotIndex());

        HistoryItem item = new HistoryItem(cursor, T_History.ALL_COLUMNS);
        assertEquals(1, item.get_id());
        assertEquals(9, item.getParent__id());
        assertEquals("+33600000001", item.getTitle());
        assertEquals("Hello", item.getMessage());
        assertEquals(100, item.getPushTimestamp());
        assertEquals(200, item.getExecutionTimestamp());
        assertEquals("SENT", item.getSentReport());
        assertEquals(300, item.getSentReportTimestamp());
        assertEquals("DELIVERED", item.getDeliveryReport());
        assertEquals(400, item.getDeliveryReportTimestamp());
        assertEquals("Hello", new HistoryItem(cursor, "message").getMessage());
    }

    @Test
    public void buildsTheFinalSendReportOfHistoryRows() throws Exception {
        JSONObject json = new JSONObject(JsonHandler.buildFinalSendReport(historyRows(), 9, 1));

        assertEquals(9, json.getLong("parentId"));
        assertEquals(2, json.getInt("childCount"));
        assertEquals(1, json.getInt("countOfChildNotYetExecuted"));
        assertEquals(2, json.getJSONArray("reports").length());
        JSONObject report = json.getJSONArray("reports").getJSONObject(1);
        assertEquals("+33600000002", report.getString("smsTo"));
        assertEquals("EXECUTED", report.getString("executionReport"));
        assertEquals(200, report.getLong("executionTimestamp"));
        assertEquals("SENT", report.getString("sentReport"));
        assertEquals("300", report.getString("sentReportTimestamp"));
        assertEquals("DELIVERED", report.getString("deliveryReport"));
        assertEquals("400", report.getString("deliveryReportTimestamp"));
    }

    @Test
    public void destinationsSplitOnCommaAndSemicolon() {
        SmsBean sms = new SmsBean();
        assertArrayEquals(new String[0], sms.extractDestinations());
        sms.setDestination("+33600000001");
        assertFalse(sms.isBroadcast());
        sms.setDestination("+33600000001,+33600000002;+33600000003");
        assertArrayEquals(new String[]{"+33600000001", "+33600000002", "+33600000003"}, sms.extractDestinations());
        assertTrue(sms.isBroadcast());
        assertTrue(SmsBean.isBroadcast("a;b"));
        assertFalse(SmsBean.isBroadcast(""));
    }

    @Test
    public void triggerTimeIsTheTimestampElseTheScheduledDateElseZero() throws Exception {
        SmsBean sms = new SmsBean();
        assertEquals(0, sms.getTriggerAtTime());
        sms.setScheduledDateTime("not a date");
        assertEquals(0, sms.getTriggerAtTime());
        assertTrue(sms.isScheduleDelayElapsed());

        sms.setScheduledDateTime("24-12-2099 1830");
        assertEquals(Constants.SCHEDULED_SMS_DATE_FORMAT.parse("24-12-2099 1830").getTime(), sms.getTriggerAtTime());
        assertFalse(sms.isScheduleDelayElapsed());

        sms.setScheduleTimestamp(1000L);
        assertEquals(1000L, sms.getTriggerAtTime());
        assertTrue(sms.isScheduleDelayElapsed());
    }

    @Test
    public void tableStatementsRunInSqlite() {
        String[] statements = {T_History.CREATE_STATEMENT, T_Job.CREATE_TABLE, T_Job.CREATE_INDEX_ON_SMS_ID,
                T_Job.CREATE_INDEX_ON_JOB_NATURE, T_Job.CREATE_INDEX_ON_CAMPAIGN_ID, T_SMS_Part.CREATE_STATEMENT,
                T_Smsbean.TABLE_SMSBEAN_CREATE, T_User.TABLE_USER_CREATE,
                T_FinalSendReportBySmsParent.CREATE_TABLE, T_FinalSendReportBySmsParent.CREATE_INDEX};
        for (String statement : statements) {
            db.execSQL(statement);
        }
        assertEquals(6, DatabaseUtils.longForQuery(db, "SELECT count(*) FROM sqlite_master WHERE type = 'table' AND name != 'sqlite_sequence' AND name != 'android_metadata'", null));
        assertEquals(4, DatabaseUtils.longForQuery(db, "SELECT count(*) FROM sqlite_master WHERE type = 'index' AND name LIKE 'index_%'", null));

        ContentValues sms = new ContentValues();
        sms.put(T_Smsbean.COLUMN_STATUS, 3);
        sms.put("sim_slot_index", 1);
        sms.put(T_Smsbean.COLUMN_RECEIVED_DATE_TIME, 1700000000000L);
        db.insert(T_Smsbean.TABLE_NAME, null, sms);
        cursor = db.query(T_Smsbean.TABLE_NAME, null, null, null, null, null, null);
        cursor.moveToFirst();
        assertEquals(3, cursor.getInt(T_Smsbean.INDEX_STATUS));
        assertEquals(1700000000000L, cursor.getLong(T_Smsbean.INDEX_TIMESTAMP));
    }
}
