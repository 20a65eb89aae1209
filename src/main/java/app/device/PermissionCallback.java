/*
 * Turns a permission request result into either running the pending action or telling the user why
 * nothing happened. MediaSaver passes it to PermissionRequester together with the download action
 * to perform on grant.
 */
package app.device;

import com.lorvodex.hey.R;

import app.modules.utils.permission.PermissionResult;
import app.core.widgets.toast.ToastUtils;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class PermissionCallback extends Lambda<Unit> implements Function1<PermissionResult, Unit> {
    public final Function0<Unit> onGranted;

    public PermissionCallback(Function0<Unit> onGranted) {
        super(1);
        this.onGranted = onGranted;
    }

    @Override
    public Unit invoke(PermissionResult permissionResult) {
        onResult(permissionResult);
        return Unit.INSTANCE;
    }

    public final void onResult(PermissionResult permissionResult) {
        // A null result counts as a denial. Either case shows the storage toast, and a permanent
        // denial adds a second toast.
        if (permissionResult == null || !permissionResult.isGranted()) {
            ToastUtils.show(R.string.hey_detail_request_permission_storage);
            if (permissionResult != null && permissionResult.isPermanentlyDenied()) {
                ToastUtils.show(R.string.hey_permission_toast);
                return;
            }
            return;
        }
        // Reached only on a granted result.
        this.onGranted.invoke();
    }
}
