/*
 * Adapts a Kotlin no-argument function to Animation.AnimationListener and calls it once per
 * animation end. HeyDetailDeleteCommentLayout.show uses it to report that its enter animation has
 * finished.
 */
package com.lorvodex.hey.heylist.comment;

import android.view.animation.Animation;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class DeleteAnimationEndCallback implements Animation.AnimationListener {
    public final Function0<Unit> callback;

    public DeleteAnimationEndCallback(Function0<Unit> function0) {
        this.callback = function0;
    }

    @Override
    public void onAnimationEnd(Animation animation) {
        callback.invoke();
    }

    @Override
    public void onAnimationRepeat(Animation animation) {
    }

    @Override
    public void onAnimationStart(Animation animation) {
    }
}
