/*
 * Callback that fills a page builder with the message home page instance and a duration captured
 * at construction; invoke(Object) casts its argument to Page.Builder and returns Unit after the
 * typed invoke runs.
 */
package app.chat.home;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import tracker.model.Page;
import tracker.model.PageInstance;

/**
 * Page data for the home page, carrying a duration.
 */
public final class HomePageDurationAction extends Lambda implements Function1 {
    public final long duration;

    public HomePageDurationAction(long duration) {
        super(1);
        this.duration = duration;
    }

    @Override
    public Object invoke(Object o) {
        invoke((Page.Builder) o);
        return Unit.INSTANCE;
    }

    /**
     * The cast to int keeps only the low 32 bits of the long, so a duration of 4294967396 (2^32 +
     * 100) is recorded as 100.
     */
    public final void invoke(Page.Builder builder) {
        Intrinsics.checkParameterIsNotNull(builder, "$receiver");
        builder.setPageInstance(PageInstance.message_home_page);
        // the page record only holds an int
        builder.setDuration((int) duration);
    }
}
