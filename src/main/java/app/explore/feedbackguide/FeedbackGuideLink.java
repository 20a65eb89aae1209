/*
 * Links an ExploreFeedbackGuideView, a FeedbackGuideController and the component by handing all
 * three to ViewLinker; the constructor adds only null checks.
 */
package app.explore.feedbackguide;

import com.lorvodex.matrix.v2.explore.feedbackguide.ExploreFeedbackGuideView;

import kotlin.jvm.internal.Intrinsics;

import lorvodex.lifecycle.linker.ViewLinker;

/**
 * 负反馈 link，view/presenter/controller etc.
 */

public final class FeedbackGuideLink extends ViewLinker<ExploreFeedbackGuideView, FeedbackGuideController, FeedbackGuideLink, FeedbackGuideBuilder.Component> {
    public FeedbackGuideLink(ExploreFeedbackGuideView view, FeedbackGuideController controller, FeedbackGuideBuilder.Component component) {
        super(view, controller, component);
        // These checks run after super, so ViewLinker has already received the arguments before a
        // null one is rejected.
        Intrinsics.checkParameterIsNotNull(view, "view");
        Intrinsics.checkParameterIsNotNull(controller, "controller");
        Intrinsics.checkParameterIsNotNull(component, "component");
    }
}
