/*
 * Wraps one title string as a Kotlin one-argument function that copies it into a TitleBuilder.
 * invoke casts its argument and forwards it to applyTitle, returning Unit.
 */
package app.feed.tracking2;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import tracker.model.TitleBuilder;

public final class TitleTrack extends Lambda implements Function1 {
    public final String title;

    public TitleTrack(String title) {
        super(1);
        this.title = title;
    }

    public final void applyTitle(TitleBuilder titleBuilder) {
        // Only the receiver is null-checked; a null title is passed to setTitle as is.
        Intrinsics.checkParameterIsNotNull(titleBuilder, "$receiver");
        titleBuilder.setTitle(this.title);
    }

    @Override
    public Object invoke(Object obj) {
        applyTitle((TitleBuilder) obj);
        return Unit.INSTANCE;
    }
}
