package fr.renteren.constants.request;

public enum ExtrasParamValue {
    KEY("Extras"),
    GET_USER_PREFERENCES("GetUserPreferences");

    private String chars;

    ExtrasParamValue(String s) {
        chars = s;
    }

    @Override
    public String toString() {
        return chars;
    }
}
