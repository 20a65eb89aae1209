/*
 * Hides the Lottie view it was built with once an animation ends, so the like animation set up in
 * FollowPresenter disappears after each play.
 */
package app.minezo.nns;

import android.animation.Animator;

import com.airbnb.lottie.LottieAnimationView;

import app.notes.widgets.AnimatorListenerBase;
import app.core.utils.view.ViewUtils;
import kotlin.jvm.internal.Intrinsics;

public final class AnimationEndListener extends AnimatorListenerBase {
    public final LottieAnimationView animationView;

    public AnimationEndListener(LottieAnimationView lottieAnimationView) {
        this.animationView = lottieAnimationView;
    }

    @Override
    public void onAnimationEnd(Animator animator) {
        // The animator argument is only null-checked; the view hidden is always the stored one,
        // whichever animator fired.
        Intrinsics.checkParameterIsNotNull(animator, "animator");
        ViewUtils.hide(this.animationView);
    }
}
