/*
 * Turns each throttled click signal (a Unit) into a new EmptyStringAction. The activity's
 * silence-switch stream uses it through the single shared INSTANCE.
 */
package com.lorvodex.im.ui.activity;

import app.chat.group.manage.EmptyStringAction;

import io.reactivex.functions.Function;

import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;

public final class SilenceGroupActionMapper implements Function<Unit, EmptyStringAction> {

    public static final SilenceGroupActionMapper INSTANCE = new SilenceGroupActionMapper();

    @Override
    public final EmptyStringAction apply(Unit it) {
        Intrinsics.checkParameterIsNotNull(it, "it");
        return new EmptyStringAction();
    }

}
