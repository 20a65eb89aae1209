/*
 * Re-enables the like layout when the like animation ends, undoing the disable done in
 * updateLikeState, and then detaches itself.
 */
package com.lorvodex.matrix.v2.notedetail.itembinder.subcomment;

import android.animation.Animator;
import android.widget.LinearLayout;

import app.notes.widgets.AnimatorListenerBase;

import kotlin.jvm.internal.Intrinsics;

final class LikeAnimatorListener extends AnimatorListenerBase {

    @Override
    public void onAnimationEnd(Animator animator){
        Intrinsics.checkParameterIsNotNull(animator, "animator");
        LinearLayout layout = this.likeLayout;
        Intrinsics.checkExpressionValueIsNotNull(layout,"likeLayout");
        layout.setEnabled(true);
        // A new listener is added for each animated like, so without removal old ones would stay
        // on the view and run again on later animations.
        animator.removeListener(this);
    }

    LikeAnimatorListener(LinearLayout likeLayout) {
        this.likeLayout = likeLayout;
    }
    private final LinearLayout likeLayout;
}
