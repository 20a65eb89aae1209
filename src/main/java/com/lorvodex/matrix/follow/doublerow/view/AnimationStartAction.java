/*
 * Prepares the text view when a collapse animation starts. It blocks input, marks the view as
 * animating, swaps which child views are visible, and sets the starting height before the first
 * frame. It reads the view and the start height from the shared CollapseAnimationSetup, whose end
 * action restores the input state afterwards.
 */
package com.lorvodex.matrix.follow.doublerow.view;

import android.animation.Animator;
import android.widget.TextView;

import com.lorvodex.matrix.R;
import com.lorvodex.redview.widgets.StaticLayoutTextView;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class AnimationStartAction extends Lambda implements Function1<Animator, Unit> {
    public final CollapseAnimationSetup setup;

    public AnimationStartAction(CollapseAnimationSetup setup) {
        super(1);
        this.setup = setup;
    }

    @Override
    public Unit invoke(Animator animator) {
        onAnimationStart(animator);
        return Unit.INSTANCE;
    }

    public final void onAnimationStart(Animator it) {
        Intrinsics.checkParameterIsNotNull(it, "it");
        // Stays disabled until AnimationEndAction runs at the end of the same animation.
        setup.textView.setEnabled(false);
        setup.textView.setAnimating(true);
        OptimizedFollowNoteTextView optimizedFollowNoteTextView = setup.textView;
        // Child views come from the view's per-id lookup cache. The collapsed and expanded text
        // are hidden, and the half-lap text and the collapsed hint are shown for the length of the
        // transition.
        StaticLayoutTextView staticLayoutTextView = (StaticLayoutTextView) optimizedFollowNoteTextView._$_findCachedViewById(R.id.collapsedTextView);
        Intrinsics.checkExpressionValueIsNotNull(staticLayoutTextView, "collapsedTextView");
        optimizedFollowNoteTextView.hideTextView(staticLayoutTextView);
        optimizedFollowNoteTextView = setup.textView;
        staticLayoutTextView = (StaticLayoutTextView) optimizedFollowNoteTextView._$_findCachedViewById(R.id.halfLapCollapsedTextView);
        Intrinsics.checkExpressionValueIsNotNull(staticLayoutTextView, "halfLapCollapsedTextView");
        optimizedFollowNoteTextView.showView(staticLayoutTextView);
        optimizedFollowNoteTextView = setup.textView;
        staticLayoutTextView = (StaticLayoutTextView) optimizedFollowNoteTextView._$_findCachedViewById(R.id.expandedTextView);
        Intrinsics.checkExpressionValueIsNotNull(staticLayoutTextView, "expandedTextView");
        optimizedFollowNoteTextView.hideTextView(staticLayoutTextView);
        optimizedFollowNoteTextView = setup.textView;
        TextView textView = (TextView) optimizedFollowNoteTextView._$_findCachedViewById(R.id.collapsedHintTV);
        Intrinsics.checkExpressionValueIsNotNull(textView, "collapsedHintTV");
        optimizedFollowNoteTextView.showView(textView);
        // Sets the start height at once so the first frame matches the animator's first value;
        // AnimationValueAction supplies the heights for later frames.
        setup.textView.applyHalfLapHeight(setup.startHeight);
    }
}
