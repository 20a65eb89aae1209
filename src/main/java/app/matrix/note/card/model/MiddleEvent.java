package app.matrix.note.card.model;

/**
 * What a note card's middle row shows: an icon (by URL) and a line of text.
 */
public final class MiddleEvent {
    public final String iconUrl;
    public final String text;

    public MiddleEvent(String iconUrl, String text) {
        this.iconUrl = iconUrl;
        this.text = text;
    }

    public final String getIconUrl() {
        return this.iconUrl;
    }

    public final String getText() {
        return this.text;
    }
}
