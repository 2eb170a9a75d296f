package fr.renteren.model;

public class Contact {

    private String displayName;
    public String getDisplayName() {
        return displayName;
    }
    public void setDisplayName(String displayName) {
        this.displayName = displayName;
    }

    private String displayNumber;
    public String getDisplayNumber() {
        return displayNumber;
    }
    public void setDisplayNumber(String displayNumber) {
        this.displayNumber = displayNumber;
    }
}
