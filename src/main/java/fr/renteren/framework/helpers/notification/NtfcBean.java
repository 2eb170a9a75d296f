package fr.renteren.framework.helpers.notification;

public class NtfcBean {

    public NtfcBean(int smallIcon) {
        this.smallIcon = smallIcon;
    }

    private int smallIcon;
    public int getSmallIcon() {
        return smallIcon;
    }

    private String tickerText;
    public String getTickerText() {
        return tickerText;
    }
    public void setTickerText(String tickerText) {
        this.tickerText = tickerText;
    }

    private String contentTitle;
    public String getContentTitle() {
        return contentTitle;
    }
    public void setContentTitle(String contentTitle) {
        this.contentTitle = contentTitle;
    }

    private String contentText;
    public String getContentText() {
        return contentText;
    }
    public void setContentText(String contentText) {
        this.contentText = contentText;
    }

    private boolean vibrate;
    public boolean isVibrate() {
        return vibrate;
    }
    public void setVibrate(boolean vibrate) {
        this.vibrate = vibrate;
    }

    private boolean showTimeField;
    public boolean isShowTimeField() {
        return showTimeField;
    }

    private int notificationId;
    public int getNotificationId() {
        return notificationId;
    }
}
