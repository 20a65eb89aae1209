/*
 * Meets the feedback-guide dependency by handing over the explore view's guide-visibility subject.
 * Only the view is kept; the parent, container and layout params are accepted but never stored or
 * read.
 */
package com.lorvodex.matrix.telmero.refactor.view

import android.view.ViewGroup
import android.widget.FrameLayout
import app.explore.feedbackguide.FeedbackGuideBuilder
import io.reactivex.subjects.PublishSubject
// 反馈依赖实现
internal class ExploreViewSource(
        parent: ViewGroup,
        private val view: ExploreView,
        container: ViewGroup,
        layoutParams: FrameLayout.LayoutParams) : FeedbackGuideBuilder.Dependency {
    override fun feedbackGuideSubject(): PublishSubject<Boolean> {
        return view.guideVisibleSubject
    }
}
