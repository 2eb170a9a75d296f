package fr.renteren.common.util;

/**
 * A server reply that is not OK: its HTTP status and its body.
 */
public class KoException extends Exception {

    private final int status;
    private final String response;

    public KoException(int status, String response) {
        super("HTTP " + status + ": " + response);
        this.status = status;
        this.response = response;
    }

    public int getStatus() {
        return status;
    }

    public String getResponse() {
        return response;
    }
}
