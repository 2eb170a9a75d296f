package fr.renteren.constants.tables;

public interface T_FinalSendReportBySmsParent {
    String TABLE_NAME="final_send_report_by_sms_parent";
    String INDEX_NAME="index_ef967";

    String COLUMN_SMS_PARENT__ID="sms_parent__id";
    String COLUMN_CREATE_DATE="create_date";
    String COLUMN_FINAL_SEND_REPORT="final_send_report";
    String CREATE_TABLE="CREATE TABLE "+TABLE_NAME+" ("
            +COLUMN_SMS_PARENT__ID+" INTEGER NOT NULL, "
            +COLUMN_CREATE_DATE+" INTEGER NOT NULL, "
            +COLUMN_FINAL_SEND_REPORT+" TEXT    NOT NULL   "
            +"" +");";

    String CREATE_INDEX="CREATE INDEX "+INDEX_NAME+" ON "+TABLE_NAME+" ("+COLUMN_SMS_PARENT__ID+")";
}
