/*
 * Forwards the controller's show and hide requests to the view. Hiding goes through the view's
 * postFeedbackNow rather than a method named for hiding.
 */
package app.explore.feedbackguide;

import com.lorvodex.matrix.v2.explore.feedbackguide.ExploreFeedbackGuideView;

import kotlin.jvm.internal.Intrinsics;

import lorvodex.lifecycle.linker.ViewPresenter;

/**
 * 把引导的显示与隐藏转发给 view
 */
public final class FeedbackGuidePresenter extends ViewPresenter<ExploreFeedbackGuideView> {
    public final void hideGuide() {
        this.getView().postFeedbackNow();
    }

    public final void showGuide() {
        this.getView().showGuide();
    }

    public FeedbackGuidePresenter(ExploreFeedbackGuideView view) {
        super(view);
        Intrinsics.checkParameterIsNotNull(view, "view");
    }
}
