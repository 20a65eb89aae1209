/*
 * A filter predicate for controller lifecycle streams.
 */
package com.lorvodex.foundation.framework.v2;

import io.reactivex.functions.Predicate;

import kotlin.jvm.internal.Intrinsics;

import lorvodex.lifecycle.linker.Controller;

/**
 * Lets only the DETACH lifecycle event through.
 */
public final class DetachPredicate<T> implements Predicate<Controller.ControllerLifecycleEvent> {

    /**
     * One shared instance is enough because test keeps no state; obtainBackPressedCallback filters
     * with it.
     */
    public static final DetachPredicate<?> detachFilter = new DetachPredicate<>();

    @Override
    public final boolean test(Controller.ControllerLifecycleEvent it) {
        Intrinsics.checkParameterIsNotNull(it, "it");
        return it == Controller.ControllerLifecycleEvent.DETACH;
    }
}
