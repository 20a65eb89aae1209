/*
 * Deny-path callback for the permission dialog. It first records an IMEI_APP click with the denied
 * index 3, then runs the wrapped callback, so the caller's next step still happens.
 */
package app.login.permission;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class DenyCallback extends Lambda<Unit> implements Function0<Unit> {

    public final Function0 callback;

    public DenyCallback(Function0 function0) {
        super(0);
        this.callback = function0;
    }

    @Override
    public Unit invoke() {
        invokeAction();
        return Unit.INSTANCE;
    }

    public final void invokeAction() {
        PermissionTracker.INSTANCE.trackImeiApp(false);
        this.callback.invoke();
    }
}
