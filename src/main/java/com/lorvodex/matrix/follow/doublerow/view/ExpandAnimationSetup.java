/*
 * Configures an AnimatorBuilder like CollapseAnimationSetup does, animating from startHeight to
 * endHeight. It uses ExpandAnimatorStart, ExpandAnimatorEnd and HeightUpdater as the start, end
 * and per-frame actions, and each one holds this object. The duration comes from the view's
 * getDuration for the two heights.
 */
package com.lorvodex.matrix.follow.doublerow.view;

import android.view.animation.AccelerateDecelerateInterpolator;

import ui.touch.anim.AnimatorBuilder;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class ExpandAnimationSetup extends Lambda implements Function1 {
    public final int startHeight;
    public final int endHeight;
    public final OptimizedFollowNoteTextView textView;

    public ExpandAnimationSetup(OptimizedFollowNoteTextView textView, int startHeight, int endHeight) {
        super(1);
        this.textView = textView;
        this.startHeight = startHeight;
        this.endHeight = endHeight;
    }

    @Override
    public Object invoke(Object animatorBuilder) {
        invoke((AnimatorBuilder) animatorBuilder);
        return Unit.INSTANCE;
    }

    public final void invoke(AnimatorBuilder $receiver) {
        Intrinsics.checkParameterIsNotNull($receiver, "$receiver");
        // With equal heights every animated value is the same; the duration still comes from
        // getDuration for that pair.
        $receiver.setIntValues(new int[]{this.startHeight, this.endHeight});
        $receiver.onStart(new ExpandAnimatorStart(this));
        $receiver.onEnd(new ExpandAnimatorEnd(this));
        $receiver.onUpdate(new HeightUpdater(this));
        $receiver.setDuration(textView.getDuration(this.startHeight, this.endHeight));
        $receiver.setInterpolator(new AccelerateDecelerateInterpolator());
    }
}
