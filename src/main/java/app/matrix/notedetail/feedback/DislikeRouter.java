/*
 * Router that groups the binder, controller and component produced by DislikeBuilder.build() and
 * passes them to BaseRouter.
 */
package app.matrix.notedetail.feedback;

import kotlin.jvm.internal.Intrinsics;

import app.widget.adapter.linker.BaseRouter;

public final class DislikeRouter extends BaseRouter<SecondFeedbackBinder, DislikeController, DislikeRouter, DislikeBuilder.DislikeComponent> {
    public DislikeRouter(SecondFeedbackBinder secondFeedbackBinder, DislikeController dislikeController, DislikeBuilder.DislikeComponent dislikeComponent) {
        super(secondFeedbackBinder, dislikeController, dislikeComponent);
        // These checks run after super(), so BaseRouter has already received the arguments by the
        // time a null is rejected.
        Intrinsics.checkParameterIsNotNull(secondFeedbackBinder, "binder");
        Intrinsics.checkParameterIsNotNull(dislikeController, "controller");
        Intrinsics.checkParameterIsNotNull(dislikeComponent, "component");
    }
}
