/*
 * Holds the binder, controller and component built together by FeedbackBuilder.build() and passes
 * them to BaseRouter. The null checks run after the super call, so a null argument is rejected
 * only after the base constructor has received it.
 */
package l.f0.j0.m.d.o.q.dislike;

import app.widget.adapter.linker.BaseRouter;

import kotlin.jvm.internal.Intrinsics;

public final class FeedbackRouter extends BaseRouter<DislikeItemBinder, FeedbackController, FeedbackRouter, FeedbackBuilder.FeedbackComponent> {
    public FeedbackRouter(DislikeItemBinder dislikeItemBinder, FeedbackController feedbackController, FeedbackBuilder.FeedbackComponent feedbackComponent) {
        super(dislikeItemBinder, feedbackController, feedbackComponent);
        Intrinsics.checkParameterIsNotNull(dislikeItemBinder, "binder");
        Intrinsics.checkParameterIsNotNull(feedbackController, "controller");
        Intrinsics.checkParameterIsNotNull(feedbackComponent, "component");
    }
}
