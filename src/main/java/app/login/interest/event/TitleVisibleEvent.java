package app.login.interest.event;

/** The list's title row scrolled out (visible true: show the title in the bar) or back in. */
public final class TitleVisibleEvent implements InterestEvent {
    private final String title;
    private final boolean visible;

    public TitleVisibleEvent(String title, boolean visible) {
        this.title = title;
        this.visible = visible;
    }

    public String getTitle() {
        return title;
    }

    public boolean isVisible() {
        return visible;
    }
}
