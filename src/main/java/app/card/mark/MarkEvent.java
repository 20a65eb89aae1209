package app.card.mark;

/**
 * A mark to show on a corner of a note card's image: what kind of mark (an icon, a text, or an icon with a
 * text), the corner it goes to, and what it shows. An icon is a drawable resource (-1 for none) or an image
 * URL (blank for none); a text mark may have a background colour (-1 for none).
 */
public final class MarkEvent {
    public enum Type {
        ICON, TEXT, ICON_TEXT
    }

    public enum Location {
        NONE, UP_LEFT, UP_RIGHT, LOWER_LEFT, LOWER_RIGHT
    }

    public final Type type;
    public final Location location;
    public final int iconRes;
    public final String url;
    public final String text;
    public final int backgroundColor;

    public MarkEvent(Type type, Location location, int iconRes, String url, String text, int backgroundColor) {
        this.type = type;
        this.location = location;
        this.iconRes = iconRes;
        this.url = url == null ? "" : url;
        this.text = text == null ? "" : text;
        this.backgroundColor = backgroundColor;
    }

    public final Type getType() {
        return this.type;
    }

    public final Type getMarkType() {
        return this.type;
    }

    public final Location getLocation() {
        return this.location;
    }

    public final int getIconRes() {
        return this.iconRes;
    }

    public final int getIconResource() {
        return this.iconRes;
    }

    public final String getUrl() {
        return this.url;
    }

    public final String getIconUrl() {
        return this.url;
    }

    public final String getText() {
        return this.text;
    }

    public final int getBackgroundColor() {
        return this.backgroundColor;
    }
}
