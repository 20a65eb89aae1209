/*
 * Captures two strings and copies them into a FeedEventBuilder when invoked, with the first as the
 * value and the second as the name.
 */
package app.feed.track;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

import tracker.model.FeedEventBuilder;

public final class TwoFieldTracker extends Lambda implements Function1 {
    public final String $first;
    public final String $second;

    public TwoFieldTracker(String str, String str2) {
        super(1);
        this.$first = str;
        this.$second = str2;
    }

    /**
     * The argument order is value then name, the reverse of UserNameTracker, so callers must match
     * the class they use.
     */
    public final void invoke(FeedEventBuilder feedEventBuilder) {
        feedEventBuilder.setValue(this.$first);
        feedEventBuilder.setName(this.$second);
    }

    /**
     * Generic entry point that casts to FeedEventBuilder and returns Unit.
     */
    @Override
    public Object invoke(Object obj) {
        invoke((FeedEventBuilder) obj);
        return Unit.INSTANCE;
    }
}
