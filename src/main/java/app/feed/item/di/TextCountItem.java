/*
 * Immutable item with a flag handed to FlagHolder, a required non-null text and a count; a null
 * text throws in the constructor.
 */
package app.feed.item.di;

public final class TextCountItem extends FlagHolder {
    public final int count;
    public final String text;

    public TextCountItem(boolean flag, String text, int count) {
        super(flag);
        kotlin.jvm.internal.Intrinsics.checkParameterIsNotNull(text, "text");
        this.text = text;
        this.count = count;
    }

    public final String getText() {
        return this.text;
    }

    public final int getCount() {
        return this.count;
    }
}
