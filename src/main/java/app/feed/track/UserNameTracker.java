/*
 * Captures a name and a value and writes both into a FeedEventBuilder when invoked.
 */
package app.feed.track;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

import tracker.model.FeedEventBuilder;

public final class UserNameTracker extends Lambda implements Function1 {
    public final String $name;
    public final String $value;

    /**
     * The constructor takes the name first and the value second, the reverse of TwoFieldTracker's
     * value-then-name order.
     */
    public UserNameTracker(String str, String str2) {
        super(1);
        this.$name = str;
        this.$value = str2;
    }

    /**
     * Both fields are set from the captured strings exactly as given, with no check for null or
     * empty.
     */
    public final void invoke(FeedEventBuilder feedEventBuilder) {
        feedEventBuilder.setName(this.$name);
        feedEventBuilder.setValue(this.$value);
    }

    /**
     * Casts to FeedEventBuilder, which throws for other types, and returns Unit.
     */
    @Override
    public Object invoke(Object obj) {
        invoke((FeedEventBuilder) obj);
        return Unit.INSTANCE;
    }
}
