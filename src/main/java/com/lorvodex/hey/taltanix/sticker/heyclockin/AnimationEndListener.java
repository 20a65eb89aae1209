/*
 * Adapts a Kotlin no-argument function to Android's Animation.AnimationListener. It calls the
 * function each time an animation ends and ignores start and repeat. The clock-in layout's show
 * uses it to run its caller's callback after the enter animation.
 */
package com.lorvodex.hey.taltanix.sticker.heyclockin;

import android.view.animation.Animation;

import kotlin.jvm.functions.Function0;

public final class AnimationEndListener implements Animation.AnimationListener {
    public final Function0 callback;

    public AnimationEndListener(Function0 function0) {
        this.callback = function0;
    }

    @Override // android.view.animation.Animation.AnimationListener
    public void onAnimationEnd(Animation animation) {
        this.callback.invoke();
    }

    @Override // android.view.animation.Animation.AnimationListener
    public void onAnimationRepeat(Animation animation) {
    }

    @Override // android.view.animation.Animation.AnimationListener
    public void onAnimationStart(Animation animation) {
    }
}
