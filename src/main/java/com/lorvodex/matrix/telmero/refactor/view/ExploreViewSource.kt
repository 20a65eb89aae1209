package com.lorvodex.matrix.telmero.refactor.view

import android.view.ViewGroup
import android.widget.FrameLayout
import app.explore.feedbackguide.FeedbackGuideBuilder
import o.a.q0.c

// 反馈依赖实现
internal class ExploreViewSource(
        parent: ViewGroup,
        private val view: ExploreView,
        container: ViewGroup,
        layoutParams: FrameLayout.LayoutParams) : FeedbackGuideBuilder.Dependency {
    /**
     * Returns the view's own subject, so every caller shares one instance.
     */
    override fun getFeedBackSubject(): c<Boolean> {
        return view.feedbackSubject
    }
}
