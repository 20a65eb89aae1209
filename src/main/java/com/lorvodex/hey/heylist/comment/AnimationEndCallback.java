/*
 * Plays a Kotlin no-argument function each time an Android view animation ends, so a lambda can
 * serve as an Animation.AnimationListener.
 */
package com.lorvodex.hey.heylist.comment;

import android.view.animation.Animation;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class AnimationEndCallback implements Animation.AnimationListener {
    public final Function0<Unit> callback;

    public AnimationEndCallback(Function0<Unit> callback) {
        this.callback = callback;
    }

    @Override
    public void onAnimationEnd(Animation animation) {
        callback.invoke();
    }

    /**
     * Repeat and start events are ignored, so only the end of the animation reaches callback.
     */
    @Override
    public void onAnimationRepeat(Animation animation) {
    }

    @Override
    public void onAnimationStart(Animation animation) {
    }
}
