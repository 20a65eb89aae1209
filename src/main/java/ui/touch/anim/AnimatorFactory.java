/*
 * Builds an AnimatorBuilder from a configuration lambda: the lambda runs on a fresh builder, then
 * the callback-forwarding listener is attached once. createAnimator also calls applyDefaults
 * afterwards, and createSimpleAnimator does not.
 */
package ui.touch.anim;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class AnimatorFactory {


    public static final AnimatorBuilder createAnimator(Function1<? super AnimatorBuilder, Unit> creation) {
        AnimatorBuilder animatorBuilder = new AnimatorBuilder();
        creation.invoke(animatorBuilder);
        // Callbacks are read from the builder as each event fires, so those set inside the lambda
        // are seen even though the listener is attached afterwards.
        animatorBuilder.attachListeners();
        animatorBuilder.applyDefaults();
        return animatorBuilder;
    }

    public static final AnimatorBuilder createSimpleAnimator(Function1<? super AnimatorBuilder, Unit> creation) {
        AnimatorBuilder animatorBuilder = new AnimatorBuilder();
        creation.invoke(animatorBuilder);
        animatorBuilder.attachListeners();
        return animatorBuilder;
    }
}
