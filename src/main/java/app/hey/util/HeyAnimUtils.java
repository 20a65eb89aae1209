/*
 * Plays short scale and alpha animations on views. Each one is built by wrapping an ObjectAnimator
 * in XHSGlider.glide with the same easing and a 100.0f argument, and is set to run once. The scale
 * helpers drive scaleX and scaleY in parallel, while the fade helpers also change enabled state or
 * visibility through listeners at the start or end. Every method starts its animation immediately
 * and returns nothing, so callers get no handle to cancel or chain it.
 */
package app.hey.util;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.animation.ValueAnimator;
import android.view.View;

import com.lorvodex.widgets.floatlayer.anim.base.XHSGlider;
import com.lorvodex.widgets.floatlayer.anim.base.XHSSkill;

import app.device.HeyLog;

import kotlin.jvm.internal.Intrinsics;

public final class HeyAnimUtils {

    private HeyAnimUtils() {
    }

    static {
        // An instance is made once at class load and discarded, and the private constructor blocks
        // any others.
        new HeyAnimUtils();
    }

    public static final void scaleBig(View view, float start, float end) {
        // Throws at once if view is null, unlike the fade helpers, which log and return.
        Intrinsics.checkParameterIsNotNull(view, "view");
        ValueAnimator scaleXAnimator = XHSGlider.glide(XHSSkill.XHSCirEaseIn, 100.0f,
                ObjectAnimator.ofFloat(view, "scaleX", new float[]{start, end}));
        Intrinsics.checkExpressionValueIsNotNull(scaleXAnimator, "animatorScaleXEaseBig");
        // RESTART mode with a repeat count of 0 means the animation plays a single time.
        scaleXAnimator.setRepeatMode(ValueAnimator.RESTART);
        scaleXAnimator.setRepeatCount(0);
        ValueAnimator scaleYAnimator = XHSGlider.glide(XHSSkill.XHSCirEaseIn, 100.0f,
                ObjectAnimator.ofFloat(view, "scaleY", new float[]{start, end}));
        Intrinsics.checkExpressionValueIsNotNull(scaleYAnimator, "animatorScaleYEaseBig");
        scaleYAnimator.setRepeatMode(ValueAnimator.RESTART);
        scaleYAnimator.setRepeatCount(0);
        AnimatorSet s = new AnimatorSet();
        // play().with() starts both axes together, so the view scales evenly.
        s.play(scaleXAnimator).with(scaleYAnimator);
        s.start();
    }

    /**
     * Takes the same steps as scaleBig, and only the check labels differ. The direction comes
     * entirely from start and end.
     */
    public static final void scaleSmall(View view, float start, float end) {
        Intrinsics.checkParameterIsNotNull(view, "view");
        ValueAnimator scaleXAnimator = XHSGlider.glide(XHSSkill.XHSCirEaseIn, 100.0f,
                ObjectAnimator.ofFloat(view, "scaleX", new float[]{start, end}));
        Intrinsics.checkExpressionValueIsNotNull(scaleXAnimator, "animatorScaleXEaseSmall");
        scaleXAnimator.setRepeatMode(ValueAnimator.RESTART);
        scaleXAnimator.setRepeatCount(0);
        ValueAnimator scaleYAnimator = XHSGlider.glide(XHSSkill.XHSCirEaseIn, 100.0f,
                ObjectAnimator.ofFloat(view, "scaleY", new float[]{start, end}));
        Intrinsics.checkExpressionValueIsNotNull(scaleYAnimator, "animatorScaleYEaseSmall");
        scaleYAnimator.setRepeatMode(ValueAnimator.RESTART);
        scaleYAnimator.setRepeatCount(0);
        AnimatorSet s = new AnimatorSet();
        s.play(scaleXAnimator).with(scaleYAnimator);
        s.start();
    }

    /**
     * The view's scale is first snapped from 0 to 1. The view then shrinks from double size to
     * normal while fading to transparent.
     */
    public static final void scaleAndFadeOut(View view) {
        Intrinsics.checkParameterIsNotNull(view, "view");
        ValueAnimator scaleXAnimator = XHSGlider.glide(XHSSkill.XHSCirEaseIn, 100.0f,
                ObjectAnimator.ofFloat(view, "scaleX", new float[]{2.0f, 1.0f}));
        Intrinsics.checkExpressionValueIsNotNull(scaleXAnimator, "animatorScaleXEaseSmall");
        scaleXAnimator.setRepeatMode(ValueAnimator.RESTART);
        scaleXAnimator.setRepeatCount(0);
        ValueAnimator scaleYAnimator = XHSGlider.glide(XHSSkill.XHSCirEaseIn, 100.0f,
                ObjectAnimator.ofFloat(view, "scaleY", new float[]{2.0f, 1.0f}));
        Intrinsics.checkExpressionValueIsNotNull(scaleYAnimator, "animatorScaleYEaseSmall");
        scaleYAnimator.setRepeatMode(ValueAnimator.RESTART);
        scaleYAnimator.setRepeatCount(0);
        ValueAnimator alphaAnimator = XHSGlider.glide(XHSSkill.XHSCirEaseIn, 100.0f,
                ObjectAnimator.ofFloat(view, "alpha", new float[]{1.0f, 0.0f}));
        Intrinsics.checkExpressionValueIsNotNull(alphaAnimator, "animatorAlphaEaseOut");
        alphaAnimator.setRepeatMode(ValueAnimator.RESTART);
        alphaAnimator.setRepeatCount(0);
        AnimatorSet resetSet = new AnimatorSet();
        // This 1 ms set drives scale from 0 to 1 before the main set starts, so the 2-to-1 shrink
        // begins right after.
        resetSet.play(ObjectAnimator.ofFloat(view, "scaleX", new float[]{0.0f, 1.0f})).with(ObjectAnimator.ofFloat(view, "scaleY", new float[]{0.0f, 1.0f}));
        resetSet.setDuration(1L);
        AnimatorSet togetherSet = new AnimatorSet();
        togetherSet.playTogether(new Animator[]{scaleXAnimator, scaleYAnimator, alphaAnimator});
        AnimatorSet s = new AnimatorSet();
        // before() makes the reset finish first. The view ends at scale 1 with alpha 0, so it
        // stays transparent until something restores alpha.
        s.play(resetSet).before(togetherSet);
        s.start();
    }

    public static final void viewFadeIn(View view) {
        // A null view is logged and ignored rather than thrown.
        if (view == null) {
            HeyLog.logInfo("HeyAnimUtils", "[viewFadeIn] view is null");
            return;
        }

        ValueAnimator animatorAlphaEaseIn = XHSGlider.glide(XHSSkill.XHSCirEaseIn, 100.0f,
                ObjectAnimator.ofFloat(view, "alpha", new float[]{0.0f, 1.0f}));
        Intrinsics.checkExpressionValueIsNotNull(animatorAlphaEaseIn, "animatorAlphaEaseIn");
        animatorAlphaEaseIn.setRepeatMode(ValueAnimator.RESTART);
        animatorAlphaEaseIn.setRepeatCount(0);

        animatorAlphaEaseIn.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationStart(Animator animation) {
                HeyLog.logChained("DeleteViewWrapper", "viewFadeIn. view = " + view);

                // Enables the view as soon as fading begins, so it can take input during the fade.
                view.setAlpha(1.0f);
                view.setEnabled(true);
            }
        });
        animatorAlphaEaseIn.start();
    }

    /**
     * Differs from viewFadeIn by making the view VISIBLE at the start instead of enabling it,
     * which pairs it with viewFadeOutEx.
     */
    public static final void viewFadeInEx(View view) {
        if (view == null) {
            HeyLog.logInfo("HeyAnimUtils", "[viewFadeInEx] view is null");
            return;
        }

        ValueAnimator animatorAlphaEaseIn = XHSGlider.glide(XHSSkill.XHSCirEaseIn, 100.0f,
                ObjectAnimator.ofFloat(view, "alpha", new float[]{0.0f, 1.0f}));
        Intrinsics.checkExpressionValueIsNotNull(animatorAlphaEaseIn, "animatorAlphaEaseIn");
        animatorAlphaEaseIn.setRepeatMode(ValueAnimator.RESTART);
        animatorAlphaEaseIn.setRepeatCount(0);

        animatorAlphaEaseIn.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationStart(Animator animation) {
                view.setAlpha(1.0f);
                view.setVisibility(View.VISIBLE);
            }
        });
        animatorAlphaEaseIn.start();
    }

    public static final void viewFadeOut(View view) {
        if (view == null) {
            HeyLog.logInfo("HeyAnimUtils", "[viewFadeOut] view is null");
            return;
        }

        ValueAnimator animatorAlphaEaseOut = XHSGlider.glide(XHSSkill.XHSCirEaseIn, 100.0f,
                ObjectAnimator.ofFloat(view, "alpha", new float[]{1.0f, 0.0f}));
        Intrinsics.checkExpressionValueIsNotNull(animatorAlphaEaseOut, "animatorAlphaEaseOut");
        animatorAlphaEaseOut.setRepeatMode(ValueAnimator.RESTART);
        animatorAlphaEaseOut.setRepeatCount(0);

        animatorAlphaEaseOut.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationStart(Animator animation) {
                // Disables the view as the fade starts. Visibility is left unchanged, so the
                // transparent view still takes layout space, and viewFadeIn enables it again.
                view.setEnabled(false);
            }
        });

        animatorAlphaEaseOut.start();
    }

    public static final void viewFadeOutEx(View view) {
        if (view == null) {
            HeyLog.logInfo("HeyAnimUtils", "[viewFadeOutEx] view is null");
            return;
        }

        ValueAnimator animatorAlphaEaseOut = XHSGlider.glide(XHSSkill.XHSCirEaseIn, 100.0f,
                ObjectAnimator.ofFloat(view, "alpha", new float[]{1.0f, 0.0f}));
        Intrinsics.checkExpressionValueIsNotNull(animatorAlphaEaseOut, "animatorAlphaEaseOut");
        animatorAlphaEaseOut.setRepeatMode(ValueAnimator.RESTART);
        animatorAlphaEaseOut.setRepeatCount(0);

        animatorAlphaEaseOut.addListener(new AnimatorListenerAdapter() {
            // Runs only when the fade ends, so the view stays visible throughout it. INVISIBLE
            // keeps the view's layout space.
            public void onAnimationEnd(Animator animation) {
                view.setVisibility(View.INVISIBLE);
            }
        });

        animatorAlphaEaseOut.start();
    }
}
