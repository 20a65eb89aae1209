/*
 * Runs when a height animation set up by CollapseAnimationSetup finishes, re-enabling the text
 * view and clearing its animating flag.
 */
package com.lorvodex.matrix.follow.doublerow.view;

import android.animation.Animator;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class AnimationEndAction extends Lambda<Unit> implements Function1<Animator, Unit> {
    public final CollapseAnimationSetup setup;

    public AnimationEndAction(CollapseAnimationSetup setup) {
        super(1);
        this.setup = setup;
    }

    @Override
    public Unit invoke(Animator animator) {
        onAnimationEnd(animator);
        return Unit.INSTANCE;
    }

    public final void onAnimationEnd(Animator it) {
        Intrinsics.checkParameterIsNotNull(it, "it");
        // Undoes the disable and the animating flag that AnimationStartAction set when the same
        // animation began.
        setup.textView.setEnabled(true);
        setup.textView.setAnimating(false);
    }
}
