/*
 * Holds the header's name text and an int stored as textColor, along with the FlagHolder flag. A
 * null name is rejected only after the base constructor has run.
 */
package app.feed.item.di;

import kotlin.jvm.internal.Intrinsics;

public final class TitleBarTextItem extends FlagHolder {
    public final String text;
    public final int textColor;

    public TitleBarTextItem(boolean z, String name, int i) {
        super(z);
        Intrinsics.checkParameterIsNotNull(name, "name");
        this.text = name;
        this.textColor = i;
    }

    public final String getText() {
        return this.text;
    }

    public final int getTextColor() {
        return this.textColor;
    }
}
