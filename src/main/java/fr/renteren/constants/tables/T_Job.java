package fr.renteren.constants.tables;

public interface T_Job {
    String TABLE_NAME="job";

    String COLUMN__ID="_id";
    String COLUMN_SMS_ID="sms_id";
    String COLUMN_SMS_SID="sms_sid";
    String COLUMN_JOB_SID="job_sid";
    String COLUMN_CAMPAIGN_SID="campaign_sid";
    String COLUMN_TOTAL_SMS="total_sms";
    String COLUMN_TOTAL_SENT="total_sent";
    String COLUMN_NATURE ="nature";
    String COLUMN_STATUS="status";
    String COLUMN_RELAY_APP_NO="relay_app_no";
    String COLUMN_CREATE_DATE="create_date";
    String COLUMN_DELETE_DATE="delete_date";

    String CREATE_TABLE="CREATE TABLE "+TABLE_NAME+" ("
            +""+COLUMN__ID+" INTEGER PRIMARY KEY AUTOINCREMENT, "
            +COLUMN_SMS_ID+" INTEGER UNIQUE, "
            +COLUMN_SMS_SID+" INTEGER, "
            +COLUMN_JOB_SID+" INTEGER, "
            +COLUMN_CAMPAIGN_SID+" INTEGER, "
            +COLUMN_TOTAL_SMS+" INTEGER, "
            +COLUMN_TOTAL_SENT+" INTEGER, "
            +COLUMN_NATURE+" TEXT        NULL, "
            +COLUMN_RELAY_APP_NO+" TEXT        NULL, "
            +COLUMN_STATUS+" TEXT    NOT NULL, "
            +COLUMN_CREATE_DATE+" INTEGER NOT NULL, "
            +COLUMN_DELETE_DATE+" INTEGER     NULL   "
            +"" +");";
    String CREATE_INDEX_ON_SMS_ID="CREATE INDEX index_5e1f3 ON "
            +TABLE_NAME+" ("+COLUMN_SMS_ID+")";
    String CREATE_INDEX_ON_JOB_NATURE="CREATE INDEX index_c5b45 ON "+TABLE_NAME+" ("+ COLUMN_NATURE +")";
    String CREATE_INDEX_ON_CAMPAIGN_ID="CREATE INDEX index_d8404 ON "+TABLE_NAME+" ("+ COLUMN_CAMPAIGN_SID +")";
}
