package app.feed.item.di;

/**
 * The title bar's post time above the name (written from its callers, TitleBarMapper and UserHeaderPresenter):
 * shown or not (the small-head style), the text and its colour.
 */
public final class UpperPostTimeConfig extends FlagHolder {
    public final String text;
    public final int textColor;

    public UpperPostTimeConfig(boolean enabled, String text, int textColor) {
        super(enabled);
        this.text = text;
        this.textColor = textColor;
    }

    public final String getText() {
        return this.text;
    }

    public final int getTextColor() {
        return this.textColor;
    }
}
