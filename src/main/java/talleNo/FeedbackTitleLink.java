/*
 * Holds one title item's binder, controller and component together, as returned by
 * FeedbackTitleBuilder.build. The null checks run after super, so BaseRouter receives the values
 * first.
 */
package talleNo;

import app.widget.adapter.linker.BaseRouter;
import kotlin.jvm.internal.Intrinsics;

/**
 * 不喜欢理由标题-link
 */
public final class FeedbackTitleLink extends BaseRouter<FeedbackTitleBinder, FeedbackTitleController, FeedbackTitleLink, FeedbackTitleBuilder.Component> {
    public FeedbackTitleLink(FeedbackTitleBinder FeedbackTitleBinder, FeedbackTitleController FeedbackTitleController, FeedbackTitleBuilder.Component component) {
        super(FeedbackTitleBinder, FeedbackTitleController, component);
        Intrinsics.checkParameterIsNotNull(FeedbackTitleBinder, "binder");
        Intrinsics.checkParameterIsNotNull(FeedbackTitleController, "controller");
        Intrinsics.checkParameterIsNotNull(component, "component");
    }
}
