package login.model;

/**
 * The server's answer to "check_last": whether the social account about to be bound is the same
 * account the user last logged in with, and the text to show when it is not.
 */
public final class CheckLastResult {
    private boolean same;
    private String text = "";

    public final boolean getSame() {
        return this.same;
    }

    public final String getText() {
        return this.text;
    }
}
