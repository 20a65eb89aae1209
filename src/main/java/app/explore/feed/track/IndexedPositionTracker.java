/*
 * Fills a Context builder with a 1-based position, an id from key, a name from value and a fixed
 * index of 1.
 */
package app.explore.feed.track;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import tracker.model.Context;

public final class IndexedPositionTracker extends Lambda implements Function1 {
    public final String key;

    public final int position;

    public final String value;

    public IndexedPositionTracker(int i, String key, String value) {
        super(1);
        this.position = i;
        this.key = key;
        this.value = value;
    }

    public final void invoke(Context.Builder invoke) {
        // Position 0 is reported as 1, position 4 as 5.
        invoke.setPosition(this.position + 1);
        String str = this.key;
        // A null key or value is written as an empty string, so neither setter receives null from
        // here.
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
