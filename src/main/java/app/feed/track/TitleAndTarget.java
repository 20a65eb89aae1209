/*
 * Writes a captured title and target string into a FeedEventBuilder, title first and then target.
 * Both values are fixed at construction, so one instance records the same pair every time it runs.
 */
package app.feed.track;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import tracker.model.FeedEventBuilder;

public final class TitleAndTarget extends Lambda implements Function1 {
    public final String $title;
    public final String $target;

    public TitleAndTarget(String title, String target) {
        super(1);
        this.$title = title;
        this.$target = target;
    }

    @Override
    public Object invoke(Object o) {
        invoke((FeedEventBuilder) o);
        return Unit.INSTANCE;
    }

    public final void invoke(FeedEventBuilder builder) {
        // Throws on a null builder before either string is written.
        Intrinsics.checkParameterIsNotNull(builder, "$receiver");
        builder.setTitle(this.$title);
        builder.setTarget(this.$target);
    }
}
