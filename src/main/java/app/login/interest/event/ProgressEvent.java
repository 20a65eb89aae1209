package app.login.interest.event;

/** Show (true) or hide (false) the screen's progress while tags load or are followed. */
public final class ProgressEvent implements InterestEvent {
    private final boolean show;

    public ProgressEvent(boolean show) {
        this.show = show;
    }

    public boolean isShow() {
        return show;
    }
}
