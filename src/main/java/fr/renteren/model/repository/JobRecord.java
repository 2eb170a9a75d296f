/*
 * Plain mutable holder for one job row: ids, status, create and delete dates, linked SMS and
 * campaign ids, totals, nature, relay app id and schedule time. It has no logic and declares no
 * constructor, so a new instance holds 0 in every numeric field and null in every string until a
 * setter runs. Unlike SmsBean and HistoryItem it is not Serializable, so it cannot be stored in a
 * bundle with putSerializable.
 */
package fr.renteren.model.repository;

public class JobRecord {

    private long _id;
    public long get_id() {
        return _id;
    }
    public void set_id(long _id) {
        this._id = _id;
    }

    private String status;
    public String getStatus() {
        return status;
    }
    public void setStatus(String status) {
        this.status = status;
    }

    private long createDate;
    public long getCreateDate() {
        return createDate;
    }
    public void setCreateDate(long createDate) {
        this.createDate = createDate;
    }

    private long deleteDate;
    public long getDeleteDate() {
        return deleteDate;
    }
    public void setDeleteDate(long deleteDate) {
        this.deleteDate = deleteDate;
    }

    private long jobSid;
    public long getJobSid() {
        return jobSid;
    }
    public void setJobSid(long jobSid) {
        this.jobSid = jobSid;
    }

    /**
     * sms_id and smsSid are held as separate values, and setting one leaves the other unchanged.
     */
    private long sms_id;
    public long getSms_id() {
        return sms_id;
    }
    public void setSms_id(long sms_id) {
        this.sms_id = sms_id;
    }

    private long campaignSid;
    public long getCampaignSid() {
        return campaignSid;
    }
    public void setCampaignSid(long campaignSid) {
        this.campaignSid = campaignSid;
    }

    private long smsSid;
    public long getSmsSid() {
        return smsSid;
    }
    public void setSmsSid(long smsSid) {
        this.smsSid = smsSid;
    }

    /**
     * The setters do no checks, so totalSent is not held at or below totalSms and either value can
     * be negative.
     */
    private long totalSms;
    public long getTotalSms() {
        return totalSms;
    }
    public void setTotalSms(long totalSms) {
        this.totalSms = totalSms;
    }

    private long totalSent;
    public long getTotalSent() {
        return totalSent;
    }
    public void setTotalSent(long totalSent) {
        this.totalSent = totalSent;
    }

    private String nature;
    public String getNature() {
        return nature;
    }
    public void setNature(String nature) {
        this.nature = nature;
    }

    private String relayAppId;
    public String getRelayAppId() {
        return relayAppId;
    }
    public void setRelayAppId(String relayAppId) {
        this.relayAppId = relayAppId;
    }

    private long scheduleTimestamp;
    public long getScheduleTimestamp() {
        return scheduleTimestamp;
    }
    public void setScheduleTimestamp(long scheduleTimestamp) {
        this.scheduleTimestamp = scheduleTimestamp;
    }
}
