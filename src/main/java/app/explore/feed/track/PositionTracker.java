/*
 * Fills a Context builder with the position shifted to 1-based, the key as id, a constant index of
 * 1 and the value as name.
 */
package app.explore.feed.track;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import tracker.model.Context;

public final class PositionTracker extends Lambda implements Function1 {
    public final String key;

    public final int position;

    public final String value;

    public PositionTracker(int i, String key, String value) {
        super(1);
        this.position = i;
        this.key = key;
        this.value = value;
    }

    public final void invoke(Context.Builder invoke) {
        // For example position 2 is sent as 3.
        invoke.setPosition(this.position + 1);
        String str = this.key;
        // Null strings become empty strings before being set, for both id and name.
        if (str == null) {
            str = "";
        }
        invoke.setId(str);
        invoke.setIndex(1);
        str = this.value;
        if (str == null) {
            str = "";
        }
        invoke.setName(str);
    }

    @Override
    public Object invoke(Object obj) {
        invoke((Context.Builder) obj);
        return Unit.INSTANCE;
    }
}
