/*
 * Sets the same Context fields as PositionTracker, but writes the name before the constant index:
 * 1-based position, key as id, value as name, index 1.
 */
package app.explore.feed.track;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import tracker.model.Context;

public final class TaggedPositionTracker extends Lambda implements Function1 {
    public final String key;

    public final int position;

    public final String value;

    public TaggedPositionTracker(int i, String key, String value) {
        super(1);
        this.position = i;
        this.key = key;
        this.value = value;
    }

    public final void invoke(Context.Builder invoke) {
        // Position 0 is reported as 1.
        invoke.setPosition(this.position + 1);
        String str = this.key;
        // A null key or value is replaced with an empty string so both setters get a non-null
        // value.
        if (str == null) {
            str = "";
        }
        invoke.setId(str);
        str = this.value;
        if (str == null) {
            str = "";
        }
        invoke.setName(str);
        invoke.setIndex(1);
    }

    @Override
    public Object invoke(Object obj) {
        invoke((Context.Builder) obj);
        return Unit.INSTANCE;
    }
}
