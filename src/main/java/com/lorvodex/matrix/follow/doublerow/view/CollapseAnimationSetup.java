/*
 * Configures an AnimatorBuilder to animate an OptimizedFollowNoteTextView's height from
 * startHeight to endHeight. It attaches start, update and end actions that all hold this object,
 * which they use to reach the view and the start height. The duration comes from the view for the
 * two heights.
 */
package com.lorvodex.matrix.follow.doublerow.view;

import android.view.animation.AccelerateDecelerateInterpolator;

import ui.touch.anim.AnimatorBuilder;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class CollapseAnimationSetup extends Lambda implements Function1 {
    public final int startHeight;
    public final int endHeight;
    public final OptimizedFollowNoteTextView textView;

    public CollapseAnimationSetup(OptimizedFollowNoteTextView textView, int startHeight, int endHeight) {
        super(1);
        this.textView = textView;
        this.startHeight = startHeight;
        this.endHeight = endHeight;
    }

    @Override
    public Object invoke(Object animatorBuilder) {
        // Bridges the untyped Function1 call to the typed overload below; a receiver of any other
        // type throws ClassCastException.
        invoke((AnimatorBuilder) animatorBuilder);
        return Unit.INSTANCE;
    }

    public final void invoke(AnimatorBuilder animatorBuilder) {
        AnimatorBuilder animatorBuilder2 = animatorBuilder;
        Intrinsics.checkParameterIsNotNull(animatorBuilder2, "$receiver");
        // The animator interpolates between these two ints; AnimationValueAction receives each
        // value and casts it back to Integer.
        animatorBuilder2.setIntValues(new int[]{startHeight, endHeight});
        animatorBuilder2.onStart(new AnimationStartAction(this));
        animatorBuilder2.onEnd(new AnimationEndAction(this));
        animatorBuilder2.onUpdate(new AnimationValueAction(this));
        animatorBuilder2.setDuration(textView.getDuration(startHeight, endHeight));
        // Accelerate-decelerate easing starts and ends slowly, so the height changes ease in and
        // out.
        animatorBuilder2.setInterpolator(new AccelerateDecelerateInterpolator());
    }
}
