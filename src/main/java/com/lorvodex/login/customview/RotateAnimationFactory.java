/*
 * Supplies the spinning animation that LoadingButton creates lazily: one full turn about the
 * view's center.
 */
package com.lorvodex.login.customview;

import android.view.animation.RotateAnimation;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class RotateAnimationFactory extends Lambda implements Function0<RotateAnimation> {
    public static final RotateAnimationFactory INSTANCE =
            new RotateAnimationFactory();

    @Override
    public final RotateAnimation invoke() {
        // Type 1 is RELATIVE_TO_SELF, so pivots 0.5 and 0.5 mark the center. Each 800 ms turn
        // restarts (mode 1) forever (count -1, INFINITE).
        RotateAnimation rotateAnimation = new RotateAnimation(0.0F, 360.0F, 1, 0.5F, 1, 0.5F);
        rotateAnimation.setRepeatMode(1);
        rotateAnimation.setDuration(800L);
        rotateAnimation.setRepeatCount(-1);
        return rotateAnimation;
    }

    public RotateAnimationFactory() {
        super(0);
    }
}
