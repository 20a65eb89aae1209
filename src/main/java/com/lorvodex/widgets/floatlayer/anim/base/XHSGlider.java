package com.lorvodex.widgets.floatlayer.anim.base;

import android.animation.TypeEvaluator;
import android.animation.ValueAnimator;

/**
 * Puts an easing curve on a value animator: its values follow the skill's curve over the
 * animation's fraction instead of the interpolated straight line. duration is the time scale the
 * curve is computed on; the animator keeps its own duration.
 */
public final class XHSGlider {
    private XHSGlider() {
    }

    public static ValueAnimator glide(final XHSSkill skill, final float duration, ValueAnimator animator) {
        animator.setEvaluator(new TypeEvaluator<Number>() {
            @Override
            public Number evaluate(float fraction, Number startValue, Number endValue) {
                float start = startValue.floatValue();
                return skill.calculate(duration * fraction, start, endValue.floatValue() - start, duration);
            }
        });
        return animator;
    }
}
