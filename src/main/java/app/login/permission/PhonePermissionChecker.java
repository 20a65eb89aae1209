/*
 * Decides whether to show an explanation dialog before asking for READ_PHONE_STATE.
 * checkAndRequestPermissions runs the caller's callback at once when a static skip flag or a
 * stored LoginStore flag says so, when the OS is older than M, or when the permission is already
 * held. Otherwise it shows PermissionDialog with one callback that requests the permission through
 * requestPermissions and a deny callback, DenyCallback. The steps report to PermissionTracker, and
 * a dialog callback stores a shown flag so later calls return early.
 */
package app.login.permission;

import android.app.Activity;
import android.content.pm.PackageManager;
import android.os.Build;

import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

import com.lorvodex.login.R;

import java.util.ArrayList;
import java.util.HashMap;

import app.core.account.AccountManager;
import app.error.ErrorReporter;
import app.utils.log.LogCategory;
import app.login.core.LoginStore;
import app.core.utils.view.ViewUtils;
import app.core.widgets.toast.ToastUtils;
import app.modules.utils.permission.PermissionResult;
import app.modules.widgets.permission.PermissionRequester;
import app.modules.widgets.permission.dialog.PermissionDialog;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class PhonePermissionChecker {
    static final String PHONE_PERMISSION = "android.permission.READ_PHONE_STATE";
    /**
     * Static, so setting it through either setter affects every instance until it is changed
     * again; it is the first thing checkAndRequestPermissions tests.
     */
    public static boolean skipPermissionDialog;
    public final Activity activity;
    public static final Companion Companion = new Companion(null);

    public static final class Companion {
        public Companion() {
        }

        public Companion(DefaultConstructorMarker defaultConstructorMarker) {
            this();
        }

        public final void setSkipPermissionDialog(boolean skip) {
            PhonePermissionChecker.skipPermissionDialog = skip;
        }
    }

    public PhonePermissionChecker(Activity activity) {
        Intrinsics.checkParameterIsNotNull(activity, "activity");
        this.activity = activity;
    }

    public static final void setSkipPermissionDialog(boolean skip) {
        Companion.setSkipPermissionDialog(skip);
    }

    /**
     * Holds READ_PHONE_STATE when it is not granted and is empty when it is granted; the boolean
     * returned by addPermissionIfMissing is not used here.
     */
    public final ArrayList<String> getMissingPermissions() {
        ArrayList<String> arrayList = new ArrayList<>();
        addPermissionIfMissing(arrayList, PHONE_PERMISSION);
        return arrayList;
    }

    /**
     * Adds str to list when it is not granted. Returns false only when it is not granted and the
     * system would show no rationale; otherwise it returns true, including when the permission is
     * already granted.
     */
    public final boolean addPermissionIfMissing(ArrayList<String> list, String str) {
        if (ContextCompat.checkSelfPermission(this.activity, str) != PackageManager.PERMISSION_GRANTED) {
            list.add(str);
            if (!ActivityCompat.shouldShowRequestPermissionRationale(this.activity, str)) {
                return false;
            }
        }
        return true;
    }

    public final void requestPermissions(final Function0<Unit> callback, final ArrayList<String> list) {
        ErrorReporter.log(LogCategory.GROWTH_LOG, "operateWithPermissions");
        // Request code 6 is passed with the list. The PermissionResult is not read, and onResult
        // checks the permission again through ContextCompat instead.
        PermissionRequester.request(this.activity, list, 6, new Function1<PermissionResult, Unit>() {

            @Override
            public Unit invoke(PermissionResult permissionResult) {
                onResult(permissionResult);
                return Unit.INSTANCE;
            }

            public final void onResult(PermissionResult permissionResult) {
                // The callback runs before the page event and the toast, so the caller's next step
                // starts after a grant and after a denial alike.
                trackOsPermissionState();
                callback.invoke();
                PermissionTracker.INSTANCE.trackPermissionPage(activity);
                // denied without rationale: the user has to enable it in the system settings
                if (ContextCompat.checkSelfPermission(activity, PhonePermissionChecker.PHONE_PERMISSION) != PackageManager.PERMISSION_GRANTED && !ActivityCompat.shouldShowRequestPermissionRationale(activity, PhonePermissionChecker.PHONE_PERMISSION)) {
                    ToastUtils.show(R.string.login_permission_open_tips);
                }
            }
        });
    }

    public final boolean checkAndRequestPermissions(final Function0<Unit> callback) {
        Intrinsics.checkParameterIsNotNull(callback, "callback");
        // Each early return runs the callback itself and returns false; true means the callback is
        // left to the dialog's callbacks.
        if (skipPermissionDialog) {
            callback.invoke();
            ErrorReporter.log(LogCategory.GROWTH_LOG, "老用户新安装、换机，第一个Session不弹");
            return false;
        }
        if (LoginStore.FBT.isPermissionDescriptionGranted(this.activity)) {
            callback.invoke();
            ErrorReporter.log(LogCategory.GROWTH_LOG, "老用户已经出现过老的权限解释弹窗，不再弹第二次");
            return false;
        }
        if (LoginStore.FBT.isPermissionDialogShown(this.activity)) {
            callback.invoke();
            ErrorReporter.log(LogCategory.GROWTH_LOG, "已经出现过解释弹窗，不再弹第二次");
            return false;
        }
        // Runtime permissions start at M, so on older systems the permission is treated as
        // granted.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.M) {
            callback.invoke();
            ErrorReporter.log(LogCategory.GROWTH_LOG, "M版本以下，默认授予权限");
            return false;
        }
        final ArrayList<String> missingPermissions = getMissingPermissions();
        // An empty list means the permission is already held, so no dialog is needed.
        if (missingPermissions.isEmpty()) {
            callback.invoke();
            ErrorReporter.log(LogCategory.GROWTH_LOG, "所有权限均被授予，直接进行下一步");
            return false;
        }
        if (ContextCompat.checkSelfPermission(this.activity, PHONE_PERMISSION) == PackageManager.PERMISSION_GRANTED) {
            callback.invoke();
            ErrorReporter.log(LogCategory.GROWTH_LOG, "所有权限均被授予，直接进行下一步");
            return false;
        }
        final int titleRes = R.string.login_permission_title;
        final int descRes = R.string.login_permission_desc;
        // Built before the dialog so that the deny path logs a denial and then still runs
        // callback.
        final DenyCallback denyCallback = new DenyCallback(callback);
        // The two nulls and mask 24 go to PermissionDialog unchanged. Of the callbacks that
        // follow, the first stores the shown flag and logs an IMEI_APP modal show, and the second
        // starts the system request.
        new PermissionDialog(this.activity, ViewUtils.getString(titleRes, false, 2, null), ViewUtils.getString(descRes, false, 2, null), null, null, new Function0<Unit>() {

            @Override
            public Unit invoke() {
                invokeAction();
                return Unit.INSTANCE;
            }

            public final void invokeAction() {
                // Once this is stored, the isPermissionDialogShown check above makes later calls
                // return early without the dialog.
                LoginStore.FBT.setPermissionDialogShown(activity);
                PermissionTracker.INSTANCE.trackModalShow("IMEI_APP");
            }
        }, new Function0<Unit>() {

            public final void invokeAction() {
                // callback is not run here; the request's result handler runs it later, after the
                // user answers.
                requestPermissions(callback, missingPermissions);
                PermissionTracker.INSTANCE.trackModalShow("IMEI_SYSTEM");
                PermissionTracker.INSTANCE.trackImeiApp(true);
            }

            @Override
            public Unit invoke() {
                invokeAction();
                return Unit.INSTANCE;
            }
        }, denyCallback, 24, null).show();
        return true;
    }

    public final void trackOsPermissionState() {
        // From Q on nothing is sent; on older systems an empty map goes to
        // AccountManager.sendTrackMap.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            return;
        }
        AccountManager.INSTANCE.sendTrackMap(new HashMap());
    }

}
