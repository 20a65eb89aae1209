/*
 * Applies each animated value as the text view's half-lap height, once per frame of the collapse
 * animation.
 */
package com.lorvodex.matrix.follow.doublerow.view;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class AnimationValueAction extends Lambda<Unit> implements Function1<Object, Unit> {
    public final CollapseAnimationSetup setup;

    public AnimationValueAction(CollapseAnimationSetup setup) {
        super(1);
        this.setup = setup;
    }

    @Override
    public Unit invoke(Object object) {
        applyValue(object);
        return Unit.INSTANCE;
    }

    public final void applyValue(Object it) {
        Intrinsics.checkParameterIsNotNull(it, "it");
        // Cast to Integer because CollapseAnimationSetup gives the animator int values; a value of
        // another type would throw ClassCastException.
        setup.textView.applyHalfLapHeight(((Integer) it).intValue());
    }
}
