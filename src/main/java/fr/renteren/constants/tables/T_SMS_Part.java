package fr.renteren.constants.tables;

public interface T_SMS_Part {
    String TABLE_NAME="t_sms_part";

    String COLUMN__ID="_id";
    String COLUMN_SMS__ID="sms__id";
    String COLUMN_SMS_BODY="sms_body";
    String COLUMN_SENT_STATUS ="sending_status";
    String COLUMN_DELIVERY_STATUS="delivery_status";
    String COLUMN_ENGINE_ID ="engine_id";
    String COLUMN_CREATE_DATE="create_date";
    String COLUMN_UPDATE_DATE="update_date";

    String ADD_COLUMN_ENGINE_ID= "ALTER TABLE " + TABLE_NAME + " ADD COLUMN " + COLUMN_ENGINE_ID +" INTEGER DEFAULT 0";

    String CREATE_STATEMENT = "CREATE TABLE "+TABLE_NAME+"("
        +"" +COLUMN__ID+ " INTEGER PRIMARY KEY AUTOINCREMENT, "
        +""+COLUMN_SMS__ID+" INTEGER NOT NULL, "
        +""+COLUMN_SMS_BODY+" TEXT NOT NULL, "
        +""+COLUMN_SENT_STATUS+" TEXT, "
        +""+COLUMN_DELIVERY_STATUS+" TEXT, "
        +""+COLUMN_ENGINE_ID+" INTEGER DEFAULT 0, "
        +""+COLUMN_CREATE_DATE+" INTEGER, "
        +""+COLUMN_UPDATE_DATE+" INTEGER "
        +"" +");";

    String[] ALL_COLUMNS = {COLUMN__ID,
            COLUMN_SMS__ID,
            COLUMN_SMS_BODY,
            COLUMN_SENT_STATUS,
            COLUMN_DELIVERY_STATUS,
            COLUMN_ENGINE_ID,
            COLUMN_CREATE_DATE,
            COLUMN_UPDATE_DATE
    };
}
