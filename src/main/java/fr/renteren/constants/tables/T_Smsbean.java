package fr.renteren.constants.tables;

public interface T_Smsbean {
    String TABLE_NAME = "smsbean";
    String COLUMN__ID = "_id";
    String COLUMN_ORIGIN = "origin";
    String COLUMN_DESTINATION = "destination";
    String COLUMN_MESSAGE = "message";
    String COLUMN_STATUS = "status";
    String COLUMN_RECEIVED_DATE_TIME = "received_date_time";

    String ADD_COLUMN_SIM_SLOT_INDEX = "ALTER TABLE smsbean ADD COLUMN sim_slot_index INTEGER DEFAULT 0";

    String TABLE_SMSBEAN_CREATE = "CREATE TABLE "+TABLE_NAME+" ("+
            COLUMN__ID+" INTEGER PRIMARY KEY AUTOINCREMENT, "
            +COLUMN_ORIGIN+" TEXT, "
            +COLUMN_DESTINATION+" TEXT, "
            +COLUMN_MESSAGE+" TEXT, "
            +COLUMN_STATUS+" INTEGER, "
            + "sim_slot_index INTEGER, "
            +COLUMN_RECEIVED_DATE_TIME+" INTEGER  "
            +"" +");";

    /*
    * IMPORTANT: All Indexes must follow the order of the columns in the table. So 0 is reserved for Auto Increment in SQlite so, INDEX_ORIGIN=1 is origin column. So, please, always add 1.
    * */
    int INDEX_ORIGIN = 1; //table.origin
    int INDEX_DESTINATION = 2;
    int INDEX_MESSAGE = 3;
    int INDEX_STATUS = 4;
    int INDEX_TIMESTAMP= 6;

}
