/*
 * Shows a volume guide popup beside guideView and later removes it. showPopup inflates the popup,
 * places it 8dp left of guideView at the same height, adds it to container, and shrinks guideView;
 * when that shrink ends, VolumeGuideAnimationListener plays the Lottie clip. show then plays the
 * clip in reverse, removes the popup when the clip ends, and zooms guideView back in.
 */
package volume.guide;

import android.animation.Animator;
import android.content.res.Resources;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;

import com.airbnb.lottie.LottieAnimationView;
import com.lorvodex.matrix.R;

import app.notes.widgets.AnimatorListenerBase;

/**
 * 音量引导弹窗：在 guideView 左侧展示 Lottie 引导动画
 */
public final class VolumeGuide {

    public ViewGroup container;
    public View guideView;
    public View popupView;

    /**
     * guideView 用于定位弹窗并播放缩放动画
     */
    public VolumeGuide(ViewGroup container ,View guideView) {
        this.guideView = guideView;
        this.container = container;
    }

    public ViewGroup getContainer() {
        return container;
    }

    public void showPopup() {
        Animation volumeOutAnimation = AnimationUtils.loadAnimation(container != null ? container.getContext() : null, R.anim.matrix_single_follow_volume_zoom_out);

        // Fill-after keeps guideView at the end state of the zoom-out until show starts the
        // zoom-in.
        volumeOutAnimation.setFillAfter(true);

        popupView = LayoutInflater.from(container != null ? container.getContext() : null).inflate(R.layout.matrix_volume_guide_pop_view, container, false);

        if (popupView != null) {
            // 因为在 layout 里还没拿到大小，在展开之前，得先手动测量一下它的大小，以得到它的 width
            popupView.measure(0, 0);
            float measuredWidth = popupView.getMeasuredWidth();
            float guideViewX = guideView.getX();
            float tmpWidth = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 8, Resources.getSystem().getDisplayMetrics());
            // The popup's right edge ends 8dp left of guideView: with guideView at x 900px, a
            // 300px-wide popup and 8dp equal to 24px at 3x density, x = 900 - 300 - 24 = 576.
            popupView.setX(guideViewX - measuredWidth - tmpWidth);
            popupView.setY(guideView.getY());
        }

        LottieAnimationView guideAnimView = popupView != null ? popupView.findViewById(R.id.volume_guide) : null;
        if (container != null) {
            container.addView(popupView);
        }

        volumeOutAnimation.setAnimationListener(new VolumeGuideAnimationListener(guideAnimView));

        guideView.startAnimation(volumeOutAnimation);
    }

    public void show() {
        LottieAnimationView guideAnimView = popupView != null ? popupView.findViewById(R.id.volume_guide) : null;

        if (guideAnimView != null) {
            guideAnimView.setAnimation("anim/follow_volume_guide_show.json");
            guideAnimView.setRepeatCount(0);
            // A speed of -1 plays the show clip backwards, reversing what showPopup played.
            guideAnimView.setSpeed(-1);
            guideAnimView.playAnimation();
            guideAnimView.addAnimatorListener(new AnimatorListenerBase() {
                @Override
                public void onAnimationEnd(Animator animator) {
                    ViewGroup group = getContainer();
                    if (group != null) {
                        group.removeView(popupView);
                    }
                    // Clearing popupView means a later show call finds no popup and only runs the
                    // zoom-in.
                    popupView = null;
                }
            });
        }

        guideView.startAnimation(AnimationUtils.loadAnimation(container != null ? container.getContext() : null, R.anim.matrix_single_follow_volume_zoom_in));
    }
}
