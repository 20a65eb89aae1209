/*
 * Adapts a Kotlin no-argument function to Animation.AnimationListener, calling it only when an
 * animation ends; start and repeat events are ignored.
 */
package com.lorvodex.matrix.telmero.widgets;

import android.view.animation.Animation;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class AnimationEndListener implements Animation.AnimationListener {
    public final Function0<Unit> callback;

    public void onAnimationRepeat(Animation animation) {
    }

    @Override
    public void onAnimationStart(Animation animation) {
    }

    public AnimationEndListener(Function0<Unit> function0) {
        this.callback = function0;
    }

    @Override
    public void onAnimationEnd(Animation animation) {
        this.callback.invoke();
    }
}
