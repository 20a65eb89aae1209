package app.core.utils.config;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;

import com.lorvodex.net.api.XhsApi;
import com.lorvodex.utils.XYUtilsCenter;

import java.util.Map;
import java.util.WeakHashMap;

import app.config.BuildMode;

/**
 * The app's build and network settings as its callers read them: whether this is a development
 * build (the setting lorvodex.build.mode, see BuildMode: mode 0), the app's version name, whether
 * the main API is reached over https (the scheme of the setting lorvodex.api.base), and the
 * foreground/background listeners kept per owner.
 */
public final class NetworkConfig {
    public static final NetworkConfig instance = new NetworkConfig();

    private static final Map<Object, XYUtilsCenter.AppStatusListener> OWNED_LISTENERS = new WeakHashMap<>();

    private NetworkConfig() {
    }

    public static boolean isDebug() {
        return BuildMode.getMode() == 0;
    }

    public static boolean isDebugMode() {
        return isDebug();
    }

    /** The versionName of the app's package, "" when the package manager has none. */
    public static String getVersionName(Context context) {
        try {
            PackageInfo info = context.getPackageManager().getPackageInfo(context.getPackageName(), 0);
            return info.versionName != null ? info.versionName : "";
        } catch (PackageManager.NameNotFoundException e) {
            return "";
        }
    }

    public boolean useHttps() {
        return System.getProperty(XhsApi.BASE_URL_SETTING, XhsApi.DEFAULT_BASE_URL).startsWith("https:");
    }

    /** One listener per owner: a second registration replaces the owner's first. */
    public static synchronized void registerAppStatusListener(Object owner, XYUtilsCenter.AppStatusListener listener) {
        XYUtilsCenter.AppStatusListener old = OWNED_LISTENERS.put(owner, listener);
        if (old != null) {
            XYUtilsCenter.removeAppStatusListener(old);
        }
        XYUtilsCenter.addAppStatusListener(listener);
    }

    public static synchronized void unregisterAppStatusListener(Object owner) {
        XYUtilsCenter.AppStatusListener old = OWNED_LISTENERS.remove(owner);
        if (old != null) {
            XYUtilsCenter.removeAppStatusListener(old);
        }
    }
}
