/*
 * Wraps an Animator supplied by a subclass. The duration, delay and interpolator setters write
 * straight through to getAnimator(), and four fields hold optional callbacks for start, end,
 * cancel and repeat. attachListeners adds one listener that reads the matching field at each event
 * and invokes it if set, so callbacks may be assigned before or after attaching.
 */
package ui.touch.anim;

import android.animation.Animator;
import android.view.animation.Interpolator;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * Base animation builder
 */
public abstract class BaseAnimatorBuilder {
    /**
     * Every setter and attachListeners act on the object this returns at the moment of the call.
     */
    public abstract Animator getAnimator();

    public final void attachListeners() {
        // Each call adds another listener, so calling it twice runs every callback twice per
        // event.
        this.getAnimator().addListener(new Animator.AnimatorListener() {
            public void onAnimationStart(Animator animation) {
                Function1<Animator, Unit> callback;
                // A null animation skips the callback, and a null field means no callback is set.
                if (animation != null) {
                    callback = BaseAnimatorBuilder.this.getOnStart();
                    if (callback != null) {
                        callback.invoke(animation);
                    }
                }

            }

            public void onAnimationEnd(Animator animation) {
                Function1<Animator, Unit> callback;
                if (animation != null) {
                    callback = BaseAnimatorBuilder.this.getOnEnd();
                    if (callback != null) {
                        callback.invoke(animation);
                    }
                }

            }

            public void onAnimationCancel(Animator animation) {
                Function1<Animator, Unit> callback;
                if (animation != null) {
                    callback = BaseAnimatorBuilder.this.getOnCancel();
                    if (callback != null) {
                        callback.invoke(animation);
                    }
                }

            }

            public void onAnimationRepeat(Animator animation) {
                Function1<Animator, Unit> callback;
                if (animation != null) {
                    callback = BaseAnimatorBuilder.this.getOnRepeat();
                    if (callback != null) {
                        callback.invoke(animation);
                    }
                }

            }
        });
    }

    public final void setDuration(final long value) {
        this.getAnimator().setDuration(value);
    }

    public final void setStartDelay(final long value) {
        this.getAnimator().setStartDelay(value);
    }

    public final void setInterpolator(Interpolator value) {
        this.getAnimator().setInterpolator(value);
    }

    @SuppressWarnings("unchecked")
    public final Function1<Animator, Unit> getOnStart() {
        // The cast narrows the wildcard type so the listener can pass an Animator; a function
        // accepting any supertype of Animator also accepts Animator.
        return (Function1<Animator, Unit>) this.onStart;
    }

    public final void setOnStart(Function1<? super Animator, Unit> onStart) {
        this.onStart = onStart;
    }

    @SuppressWarnings("unchecked")
    public final Function1<Animator, Unit> getOnEnd() {
        return (Function1<Animator, Unit>) this.onEnd;
    }

    public final void setOnEnd(Function1<? super Animator, Unit> onEnd) {
        this.onEnd = onEnd;
    }

    @SuppressWarnings("unchecked")
    public final Function1<Animator, Unit> getOnCancel() {
        return (Function1<Animator, Unit>) this.onCancel;
    }

    @SuppressWarnings("unchecked")
    public final Function1<Animator, Unit> getOnRepeat() {
        return (Function1<Animator, Unit>) this.onRepeat;
    }

    /**
     * Null means no callback. onCancel and onRepeat have no setter here and are assigned through
     * these public fields.
     */
    public Function1<? super Animator, Unit> onStart;
    public Function1<? super Animator, Unit> onEnd;
    public Function1<? super Animator, Unit> onCancel;
    public Function1<? super Animator, Unit> onRepeat;
}
