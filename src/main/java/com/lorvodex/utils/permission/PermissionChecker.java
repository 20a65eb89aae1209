package com.lorvodex.utils.permission;

import android.content.Context;
import android.content.pm.PackageManager;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import java.util.ArrayList;
import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * Runtime permissions: whether the app holds one, and asking the user for several, with the
 * granted ones handed to one callback and the denied ones to the other. Reached as INSTANCE or
 * instance.
 */
public final class PermissionChecker {
    public static final PermissionChecker INSTANCE = new PermissionChecker();
    public static final PermissionChecker instance = INSTANCE;

    static final String TAG = "permission_request";
    static final int REQUEST_CODE = 2002;

    private PermissionChecker() {
    }

    public final boolean hasPermission(Context context, String permission) {
        return context != null && ContextCompat.checkSelfPermission(context, permission) == PackageManager.PERMISSION_GRANTED;
    }

    /**
     * Asks for the permissions not held yet; onGranted gets the permissions held afterwards,
     * onDenied the refused ones (each called only when its array is not empty).
     */
    public final void requestPermissions(FragmentActivity activity, String[] permissions,
                                         Function1<String[], Unit> onGranted, Function1<String[], Unit> onDenied) {
        List<String> missing = new ArrayList<>();
        List<String> held = new ArrayList<>();
        for (String permission : permissions) {
            if (!hasPermission(activity, permission)) {
                missing.add(permission);
            } else {
                held.add(permission);
            }
        }
        if (missing.isEmpty()) {
            if (onGranted != null) {
                onGranted.invoke(permissions);
            }
            return;
        }
        RequestFragment fragment = new RequestFragment();
        fragment.onGranted = onGranted;
        fragment.onDenied = onDenied;
        fragment.held = held;
        activity.getSupportFragmentManager().beginTransaction().add(fragment, TAG).commitNowAllowingStateLoss();
        fragment.requestPermissions(missing.toArray(new String[0]), REQUEST_CODE);
    }

    /** Headless fragment that receives the answer and removes itself. */
    public static final class RequestFragment extends Fragment {
        Function1<String[], Unit> onGranted;
        Function1<String[], Unit> onDenied;
        List<String> held = new ArrayList<>();

        @Override
        public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
            super.onRequestPermissionsResult(requestCode, permissions, grantResults);
            getParentFragmentManager().beginTransaction().remove(this).commitAllowingStateLoss();
            if (requestCode != REQUEST_CODE) {
                return;
            }
            List<String> granted = new ArrayList<>(held);
            List<String> denied = new ArrayList<>();
            for (int i = 0; i < permissions.length; i++) {
                (i < grantResults.length && grantResults[i] == PackageManager.PERMISSION_GRANTED ? granted : denied).add(permissions[i]);
            }
            if (!granted.isEmpty() && onGranted != null) {
                onGranted.invoke(granted.toArray(new String[0]));
            }
            if (!denied.isEmpty() && onDenied != null) {
                onDenied.invoke(denied.toArray(new String[0]));
            }
        }
    }
}
