/*
 * Turns a permission request result into a call to one of two no-argument callbacks, so it can be
 * passed where a one-argument function is expected. Invoking it runs the granted callback or the
 * denied callback and then returns Unit.
 */
package app.feed.leads.inject;

import app.modules.utils.permission.PermissionResult;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class CalendarPermissionCallback extends Lambda<Unit> implements Function1<PermissionResult, Unit> {
    public final Function0<Unit> $onDenied;
    public final Function0<Unit> $onGranted;

    public CalendarPermissionCallback(Function0<Unit> function0, Function0<Unit> function02) {
        super(1);
        this.$onGranted = function0;
        this.$onDenied = function02;
    }

    @Override
    public Unit invoke(PermissionResult permissionResult) {
        handlePermissionResult(permissionResult);
        return Unit.INSTANCE;
    }

    public final void handlePermissionResult(PermissionResult permissionResult) {
        // A null result is treated like a grant, so the granted callback runs.
        if (permissionResult == null || permissionResult.isGranted()) {
            this.$onGranted.invoke();
        } else {
            this.$onDenied.invoke();
        }
    }
}
