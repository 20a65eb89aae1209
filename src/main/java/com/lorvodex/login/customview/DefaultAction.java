/*
 * Supplies a shared callback that does nothing; appendOptionalItem$default substitutes it when no
 * callback is given, so the row built with it appends nothing further.
 */
package com.lorvodex.login.customview;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class DefaultAction extends Lambda implements Function0<Unit> {

    public static final DefaultAction INSTANCE = new DefaultAction();

    public DefaultAction() {
        super(0);
    }

    @Override
    public Unit invoke() {
        invokeAction();
        return Unit.INSTANCE;
    }

    public final void invokeAction() {

    }
}
