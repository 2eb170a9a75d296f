/*
 * Serializable record of one history entry: title, message, push and execution times, and the text
 * and time of the sent and delivery reports. The cursor constructor fills only the columns whose
 * names are passed in, so a query can select any subset of them. Fields that are not named keep 0
 * or null. Column names map to fields by exact match.
 */
package fr.renteren.model.repository;

import android.database.Cursor;

import java.io.Serializable;

public class HistoryItem implements Serializable {

    private long _id;

    public long get_id() {
        return _id;
    }

    public void set_id(long _id) {
        this._id = _id;
    }

    private long parent__id;

    public long getParent__id() {
        return parent__id;
    }

    public void setParent__id(long parent__id) {
        this.parent__id = parent__id;
    }

    private String title;

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    private String message;

    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    /**
     * Filled from the receive_time column by the cursor constructor, whose name differs from the
     * field's.
     */
    private long pushTimestamp;

    public long getPushTimestamp() {
        return pushTimestamp;
    }

    public void setPushTimestamp(long pushTimestamp) {
        this.pushTimestamp = pushTimestamp;
    }

    private long executionTimestamp;

    public long getExecutionTimestamp() {
        return executionTimestamp;
    }

    public void setExecutionTimestamp(long executionTimestamp) {
        this.executionTimestamp = executionTimestamp;
    }

    /**
     * The report text and its timestamp are separate columns, each read only if it is named, so
     * one can be set without the other.
     */
    private String sentReport;

    public String getSentReport() {
        return sentReport;
    }

    public void setSentReport(String sentReport) {
        this.sentReport = sentReport;
    }

    private long sentReportTimestamp;

    public long getSentReportTimestamp() {
        return sentReportTimestamp;
    }

    public void setSentReportTimestamp(long sentReportTimestamp) {
        this.sentReportTimestamp = sentReportTimestamp;
    }

    private String deliveryReport;

    public String getDeliveryReport() {
        return deliveryReport;
    }

    public void setDeliveryReport(String deliveryReport) {
        this.deliveryReport = deliveryReport;
    }

    private long deliveryReportTimestamp;

    public long getDeliveryReportTimestamp() {
        return deliveryReportTimestamp;
    }

    public void setDeliveryReportTimestamp(long deliveryReportTimestamp) {
        this.deliveryReportTimestamp = deliveryReportTimestamp;
    }

    public HistoryItem(){}

    /**
     * Each name is looked up in the cursor before it is matched. A name absent from the cursor
     * throws IllegalArgumentException even if no field uses it, while a name present in the cursor
     * but matching no check below is ignored. A repeated name reads the same column again. Passing
     * no names leaves every field at its default.
     */
    public HistoryItem(Cursor c, String... args) {
        for (String arg : args) {
            int columnIndex = c.getColumnIndexOrThrow(arg);
            if ("_id".equals(arg)) {
                _id = c.getInt(columnIndex);
            }
            if ("parent__id".equals(arg)) {
                parent__id = c.getInt(columnIndex);
            }
            if ("title".equals(arg)) {
                title = c.getString(columnIndex);
            }
            if ("message".equals(arg)) {
                message = c.getString(columnIndex);
            }
            if ("receive_time".equals(arg)) {
                pushTimestamp = c.getLong(columnIndex);
            }
            if ("execution_timestamp".equals(arg)) {
                executionTimestamp = c.getLong(columnIndex);
            }
            if ("sent_report".equals(arg)) {
                sentReport = c.getString(columnIndex);
            }
            if ("sent_report_timestamp".equals(arg)) {
                sentReportTimestamp = c.getLong(columnIndex);
            }
            if ("delivery_report".equals(arg)) {
                deliveryReport = c.getString(columnIndex);
            }
            if ("delivery_report_timestamp".equals(arg)) {
                deliveryReportTimestamp = c.getLong(columnIndex);
            }
        }
    }
}
