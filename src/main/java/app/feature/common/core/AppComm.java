package app.feature.common.core;

import android.content.Context;

import com.lorvodex.utils.XYUtilsCenter;

/** The application context, for code that has no context of its own. */
public final class AppComm {
    private AppComm() {
    }

    public static Context getAppContext() {
        return XYUtilsCenter.getApp();
    }
}
