/*
 * Factory for the visibility panel's tracker: LazyKt.lazy in RenriNixVisibilityLayout calls it
 * once, on first use, and keeps the HeyEventTracker it returns.
 */
package com.lorvodex.hey.renrinix.heyvisibility;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

import app.analytics.events.HeyEventTracker;

public final class RenriNixVisibilityLayout$f extends Lambda<HeyEventTracker> implements Function0<HeyEventTracker> {
    public static final RenriNixVisibilityLayout$f INSTANCE = new RenriNixVisibilityLayout$f();

    public RenriNixVisibilityLayout$f() {
        super(0);
    }

    @Override
    public final HeyEventTracker invoke() {
        return new HeyEventTracker();
    }
}
