package fr.renteren.constants.tables;

public interface T_History {
    String TABLE_NAME = "history";

    String COLUMN__ID="_id";
    String COLUMN_ID="id";
    String COLUMN_PARENT__ID="parent__id";
    String COLUMN_MESSAGE="message";
    String COLUMN_TITLE="title";
    String COLUMN_SCHEDULED_DATE_TIME="scheduled_date_time";
    String COLUMN_SCHEDULE_TIMESTAMP="schedule_timestamp";
    String COLUMN_IS_JOB = "is_job";
    String COLUMN_IS_UNICAST = "is_unicast";
    String COLUMN_WANT_SEND_REPORT = "want_final_send_report";

    String COLUMN_SMS_TYPE = "sms_type";
    String COLUMN_SMS_STATUS = "sms_status";
    String COLUMN_SMS_STATUS_CHANGE_DATE = "sms_status_change_date";
    String COLUMN_RECEIVE_TIME = "receive_time";
    String COLUMN_EXECUTION_TIMESTAMP = "execution_timestamp";
    String COLUMN_SENT_REPORT_TIMESTAMP = "sent_report_timestamp";
    String COLUMN_DELIVERY_REPORT_TIMESTAMP = "delivery_report_timestamp";
    String COLUMN_SENT_REPORT = "sent_report";
    String COLUMN_DELIVERY_REPORT = "delivery_report";
    String COLUMN_ENGINE_ID = "engine_id";
    String COLUMN_SIM_SLOT_INDEX = "sim_slot_index";

    String ADD_COLUMN_ENGINE_ID= "ALTER TABLE " + TABLE_NAME + " ADD COLUMN " + COLUMN_ENGINE_ID
            +" INTEGER DEFAULT 0";

    String CREATE_STATEMENT = "CREATE TABLE "+TABLE_NAME+"("
        +"" +COLUMN__ID+ " INTEGER PRIMARY KEY AUTOINCREMENT, "
        +""+COLUMN_PARENT__ID+" INTEGER , "
        +""+COLUMN_ID+" INTEGER NOT NULL, "
        +""+COLUMN_MESSAGE+" TEXT NOT NULL, "
        +""+COLUMN_TITLE+" TEXT NOT NULL, "
        +""+COLUMN_RECEIVE_TIME+" INTEGER, "
        +""+COLUMN_SCHEDULED_DATE_TIME+" TEXT, "
        +""+COLUMN_SCHEDULE_TIMESTAMP+" INTEGER, "
        +""+COLUMN_IS_JOB+" INTEGER, "
        +""+COLUMN_IS_UNICAST+" INTEGER, "
        +""+COLUMN_WANT_SEND_REPORT+" INTEGER, "
        +""+COLUMN_SMS_TYPE+" TEXT, "
        +""+COLUMN_SMS_STATUS+" TEXT, "
        +""+COLUMN_SMS_STATUS_CHANGE_DATE+" TEXT, "
        +""+COLUMN_SENT_REPORT+" TEXT, "
        +""+COLUMN_DELIVERY_REPORT+" TEXT, "
        +""+COLUMN_ENGINE_ID+" INTEGER DEFAULT 0, "
        +""+COLUMN_EXECUTION_TIMESTAMP+" INTEGER, "
        +""+COLUMN_SENT_REPORT_TIMESTAMP+" INTEGER, "
        +""+COLUMN_SIM_SLOT_INDEX+" INTEGER, "
        +""+COLUMN_DELIVERY_REPORT_TIMESTAMP+" INTEGER  "
        +"" +");";

    String[] ALL_COLUMNS = {COLUMN__ID,
            COLUMN_PARENT__ID,
            COLUMN_ID,
            COLUMN_MESSAGE,
            COLUMN_TITLE,
            COLUMN_RECEIVE_TIME,
            COLUMN_SCHEDULED_DATE_TIME,
            COLUMN_SCHEDULE_TIMESTAMP,
            COLUMN_IS_JOB,
            COLUMN_IS_UNICAST,
            COLUMN_WANT_SEND_REPORT,
            COLUMN_SMS_TYPE,
            COLUMN_SMS_STATUS,
            COLUMN_SMS_STATUS_CHANGE_DATE,
            COLUMN_SENT_REPORT,
            COLUMN_DELIVERY_REPORT,
            COLUMN_ENGINE_ID,
            COLUMN_EXECUTION_TIMESTAMP,
            COLUMN_SENT_REPORT_TIMESTAMP,
            COLUMN_DELIVERY_REPORT_TIMESTAMP,
            COLUMN_SIM_SLOT_INDEX
    };
}
