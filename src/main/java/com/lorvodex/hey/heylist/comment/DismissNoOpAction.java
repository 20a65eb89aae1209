/*
 * Provides a shared no-argument function that does nothing and returns Unit, which the root-area
 * dismiss action passes to hide.
 */
package com.lorvodex.hey.heylist.comment;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class DismissNoOpAction extends Lambda<Unit> implements Function0<Unit> {
    public static final DismissNoOpAction INSTANCE = new DismissNoOpAction();

    public DismissNoOpAction() {
        // Zero is the arity, because invoke takes no arguments.
        super(0);
    }

    @Override
    public Unit invoke() {
        return Unit.INSTANCE;
    }
}
