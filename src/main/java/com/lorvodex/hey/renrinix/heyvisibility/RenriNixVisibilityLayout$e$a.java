/*
 * A shared callback that does nothing. RenriNixVisibilityLayout passes it to dismiss when the
 * panel is closed by tapping outside the choices, so no follow-up runs.
 */
package com.lorvodex.hey.renrinix.heyvisibility;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class RenriNixVisibilityLayout$e$a extends Lambda<Unit> implements Function0<Unit> {
    public static final RenriNixVisibilityLayout$e$a INSTANCE = new RenriNixVisibilityLayout$e$a();

    public RenriNixVisibilityLayout$e$a() {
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
