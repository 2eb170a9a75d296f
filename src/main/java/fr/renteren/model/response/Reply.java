package fr.renteren.model.response;

public class Reply {

    private String libelle;
    public String getLibelle() {
        return libelle;
    }
    public void setLibelle(String libelle) {
        this.libelle = libelle;
    }

    private int status;
    public int getStatus() {
        return status;
    }
    public void setStatus(int status) {
        this.status = status;
    }

    private boolean desktopNotification;
    public boolean isDesktopNotification() {
        return desktopNotification;
    }
    public void setDesktopNotification(boolean desktopNotification) {
        this.desktopNotification = desktopNotification;
    }
}
