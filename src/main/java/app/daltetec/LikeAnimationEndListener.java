/*
 * Hides a Lottie animation view once its animation finishes. TrendFeedViewHolder attaches it while
 * configuring the like animation, so each playback leaves the view hidden until it is shown again.
 */
package app.daltetec;

import android.animation.Animator;

import app.notes.widgets.AnimatorListenerBase;
import app.core.utils.view.ViewUtils;

import com.airbnb.lottie.LottieAnimationView;

import kotlin.jvm.internal.Intrinsics;

public final class LikeAnimationEndListener extends AnimatorListenerBase {
    private final LottieAnimationView animationView;

    public LikeAnimationEndListener(LottieAnimationView animationView2) {
        this.animationView = animationView2;
    }

    @Override
    public void onAnimationEnd(Animator animator) {
        Intrinsics.checkParameterIsNotNull(animator, "animator");
        ViewUtils.hide(this.animationView);
    }
}
