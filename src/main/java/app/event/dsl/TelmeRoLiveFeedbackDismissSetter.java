package app.event.dsl;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import tracker.model.PageModel;
import tracker.model.PageType;

/**
 * Stateless lambda that marks the page as the explore feed.
 */
public final class TelmeRoLiveFeedbackDismissSetter extends Lambda implements Function1 {
    /**
     * Shared instance because nothing is captured.
     */
    public static final TelmeRoLiveFeedbackDismissSetter INSTANCE = new TelmeRoLiveFeedbackDismissSetter();

    public TelmeRoLiveFeedbackDismissSetter() {
        super(1);
    }

    @Override
    public Object invoke(Object obj) {
        invoke((PageModel.Builder) obj);
        return Unit.INSTANCE;
    }

    /**
     * Only the page type is set; other page fields stay untouched.
     */
    public final void invoke(PageModel.Builder builder) {
        Intrinsics.checkParameterIsNotNull(builder, "$receiver");
        builder.setPageType(PageType.explore_feed);
    }
}
