/*
 * Starts the Lottie guide clip after a view animation ends. When the end callback fires, it waits
 * 100 ms through DelayUtils and then plays the show clip once, with no repeats. If the view is
 * null, the delayed task does nothing.
 */
package volume.guide;

import android.view.animation.Animation;

import com.airbnb.lottie.LottieAnimationView;

import com.lorvodex.utils.core.DelayUtils;

public final class VolumeGuideAnimationListener implements Animation.AnimationListener {

   private LottieAnimationView view;

    public VolumeGuideAnimationListener(LottieAnimationView view) {
        this.view = view;
    }

    @Override
    public void onAnimationStart(Animation animation) {
    }

    @Override
    public void onAnimationEnd(Animation animation) {
        DelayUtils.runDelayed(100L, new Runnable() {
            @Override
            public final void run() {

                if (view != null) {
                    view.setAnimation("anim/follow_volume_guide_show.json");
                    view.setRepeatCount(0);
                    view.playAnimation();
                }
            }
        });
    }

    @Override
    public void onAnimationRepeat(Animation animation) {
    }
}
