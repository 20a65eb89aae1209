package app.login.interest.event;

/** The confirm button's text, and whether it can be pressed (enough tags picked). */
public final class FinishButtonEvent implements InterestEvent {
    private final String text;
    private final boolean enabled;

    public FinishButtonEvent(String text, boolean enabled) {
        this.text = text;
        this.enabled = enabled;
    }

    public String getText() {
        return text;
    }

    public boolean isEnabled() {
        return enabled;
    }
}
