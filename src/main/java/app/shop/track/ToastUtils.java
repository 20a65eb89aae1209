package app.shop.track;

import android.annotation.SuppressLint;
import android.app.Application;
import android.widget.Toast;

import com.lorvodex.utils.XYUtilsCenter;

import kotlin.jvm.internal.Intrinsics;

public final class ToastUtils {

    static {
        new ToastUtils();
    }

    @SuppressLint({"XYShowToast"})
    public static final void showToast(int resId) {
        Application application = XYUtilsCenter.getApplication();
        Intrinsics.checkExpressionValueIsNotNull(application, "application");
        Toast.makeText(application, application.getResources().getText(resId), 0).show();
    }

    @SuppressLint({"XYShowToast"})
    public static final void showToast(String message) {
        Toast.makeText(XYUtilsCenter.getApplication(), message, 0).show();
    }
}
