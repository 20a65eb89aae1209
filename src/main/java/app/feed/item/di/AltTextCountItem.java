/*
 * Immutable item holding a flag passed to FlagHolder, a text that must not be null, and a count.
 */
package app.feed.item.di;

public final class AltTextCountItem extends FlagHolder {
    public final int count;
    public final String text;

    public AltTextCountItem(boolean flag, String text, int count) {
        super(flag);
        // A null text throws here before either field is set.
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
