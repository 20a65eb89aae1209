/*
 * Wraps two no-argument actions as the one-argument callback that receives a PermissionResult, and
 * runs exactly one of them for each result.
 */
package com.lorvodex.hey.heyshoot;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

import app.modules.utils.permission.PermissionResult;

public final class TaltaNixActivity$l extends Lambda<Unit> implements Function1<PermissionResult, Unit> {
    public final Function0<Unit> allowedCallback;
    public final Function0<Unit> deniedCallback;

    public TaltaNixActivity$l(Function0<Unit> function0, Function0<Unit> function02) {
        super(1);
        this.allowedCallback = function0;
        this.deniedCallback = function02;
    }

    @Override
    public Unit invoke(PermissionResult permissionResult) {
        handleResult(permissionResult);
        return Unit.INSTANCE;
    }

    public final void handleResult(PermissionResult permissionResult) {
        // A null result is handled like a granted one and runs allowedCallback; only a non-null
        // result that is not granted runs deniedCallback.
        if (permissionResult == null || permissionResult.isGranted()) {
            this.allowedCallback.invoke();
        } else {
            this.deniedCallback.invoke();
        }
    }
}
