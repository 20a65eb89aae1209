/*
 * Provides a shared no-argument function that does nothing and returns Unit, which the cancel
 * action passes to hide.
 */
package com.lorvodex.hey.heylist.comment;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class DeleteNoOpAction extends Lambda<Unit> implements Function0<Unit> {
    public static final DeleteNoOpAction INSTANCE = new DeleteNoOpAction();

    public DeleteNoOpAction() {
        // Zero is the arity, because invoke takes no arguments.
        super(0);
    }

    @Override
    public Unit invoke() {
        return Unit.INSTANCE;
    }
}
