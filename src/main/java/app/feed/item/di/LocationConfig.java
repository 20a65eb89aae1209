package app.feed.item.di;

import kotlin.jvm.internal.DefaultConstructorMarker;

/**
 * The title bar's location (written from its callers, TitleBarMapper and UserHeaderPresenter): shown or not, the
 * POI's name and its colour. The fourth argument is left at its default (null) by its only caller.
 */
public final class LocationConfig extends FlagHolder {
    public final String text;
    public final int textColor;
    public final Object extra;

    public LocationConfig(boolean enabled, String text, int textColor, Object extra) {
        super(enabled);
        this.text = text;
        this.textColor = textColor;
        this.extra = extra;
    }

    /** The default-argument form the mapper calls: bit 8 of the mask leaves the fourth argument null. */
    public LocationConfig(boolean enabled, String text, int textColor, Object extra, int mask, DefaultConstructorMarker marker) {
        this(enabled, text, textColor, (mask & 8) != 0 ? null : extra);
    }

    public final String getText() {
        return this.text;
    }

    public final int getTextColor() {
        return this.textColor;
    }
}
