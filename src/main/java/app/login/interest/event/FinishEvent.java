package app.login.interest.event;

/** The interest pick is over: success when the picked tags were followed. */
public final class FinishEvent implements InterestEvent {
    private final boolean success;

    public FinishEvent(boolean success) {
        this.success = success;
    }

    public boolean isSuccess() {
        return success;
    }
}
