/*
 * Rx map step that runs on the worker scheduler, checks whether WeChat and QQ are installed, and
 * writes one flag per platform into the shared map held by SocialInstallHelper. The incoming value
 * is only null-checked; the map is reached through the static accessor. The step emits Unit, so
 * the downstream consumer has nothing to handle beyond completion.
 */
package app.login.core;

import android.app.Activity;
import android.util.ArrayMap;

import com.lorvodex.auth.platform.LoginPlatform;
import com.app.social.qq.util.AppInstallChecker;
import com.app.social.weixin.PackageInstallChecker;
import com.lorvodex.login.entities.SocialInstallFlag;

import io.reactivex.functions.Function;

import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;

/**
 * Refreshes the shared WeChat and QQ install flags.
 */
public final class InstallFlagFiller<T, R> implements Function<T, R> {

    /**
     * Supplies the application context for the WeChat check and is passed directly to the QQ
     * check.
     */
    public final Activity activity;

    public InstallFlagFiller(Activity activity) {
        this.activity = activity;
    }

    public final void fillFlags(ArrayMap<String, SocialInstallFlag> it) {
        Intrinsics.checkParameterIsNotNull(it, "it");
        // Entries are keyed by the platform type string, so each run overwrites the previous flag
        // instead of adding a second entry.
        SocialInstallHelper.getFlags(SocialInstallHelper.instance).put(LoginPlatform.WEIXIN.getTypeStr(),
                new SocialInstallFlag(LoginPlatform.WEIXIN.getTypeStr(), PackageInstallChecker.checker.isWeixinInstalled(
                        this.activity.getApplicationContext())));
        SocialInstallHelper.getFlags(SocialInstallHelper.instance).put(LoginPlatform.QQ.getTypeStr(),
                new SocialInstallFlag(LoginPlatform.WEIXIN.getTypeStr(), AppInstallChecker.isQqInstalled(this.activity)));
    }

    @Override
    public Object apply(Object value) {
        this.fillFlags((ArrayMap) value);
        // Unit is returned because the result matters only as a signal that the flags were
        // written.
        return Unit.INSTANCE;
    }
}
