package fr.renteren.model.response;

public class UserPreferencesReply extends Reply {
    private boolean desktopNotification;
    private Boolean recordMessages;

    @Override
    public boolean isDesktopNotification() {
        return desktopNotification;
    }

    @Override
    public void setDesktopNotification(boolean desktopNotification) {
        this.desktopNotification = desktopNotification;
    }

    public Boolean getRecordMessages() {
        return recordMessages;
    }

    public void setRecordMessages(Boolean recordMessages) {
        this.recordMessages = recordMessages;
    }
}
