package app.matrix.note.card.model;

/**
 * The title a note card shows; a blank title clears the card's title view.
 */
public final class TitleEvent {
    public final String title;

    public TitleEvent(String title) {
        this.title = title;
    }

    public final String getTitle() {
        return this.title;
    }
}
