/*
 * Adapts a Kotlin no-argument function to an Android animation listener, running it each time the
 * animation ends and ignoring start and repeat events.
 */
package com.lorvodex.hey.heylist.clockinhistory;

import android.view.animation.Animation;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class AnimationEndCallback implements Animation.AnimationListener {
    public final Function0<Unit> callback;

    public void onAnimationRepeat(Animation animation) {
    }

    @Override
    public void onAnimationStart(Animation animation) {
    }

    @Override
    public void onAnimationEnd(Animation animation) {
        this.callback.invoke();
    }

    public AnimationEndCallback(Function0<Unit> function0) {
        this.callback = function0;
    }
}
