/*
 * Holds flags recording whether WeChat and QQ are installed. loadInstallFlags refreshes the shared
 * static map off the main thread through InstallFlagFiller; the given scope disposes the
 * subscription, and errors go to the growth logger. The two query methods read the map afterwards.
 * Until a load has written a platform's entry, its query reports the app as installed.
 */
package app.login.core;

import android.app.Activity;
import android.util.ArrayMap;

import app.utils.rx.RxSchedulers;
import com.lorvodex.auth.platform.LoginPlatform;
import com.uber.autodispose.AutoDispose;
import com.uber.autodispose.ObservableSubscribeProxy;
import com.uber.autodispose.ScopeProvider;
import com.lorvodex.login.entities.SocialInstallFlag;

import io.reactivex.Observable;

import kotlin.jvm.internal.Intrinsics;

public final class SocialInstallHelper {

    /**
     * Shared by all callers and written on the worker scheduler; volatile covers only the
     * reference, which is not reassigned here.
     */
    public static volatile ArrayMap<String, SocialInstallFlag> socialInstallFlags = new ArrayMap<>();

    public static final SocialInstallHelper instance = new SocialInstallHelper();
    /**
     * Second name for the same singleton.
     */
    public static final SocialInstallHelper INSTANCE = instance;

    public final void loadInstallFlags(Activity activity, ScopeProvider scopeProvider) {
        Intrinsics.checkParameterIsNotNull(activity, "activity");
        Intrinsics.checkParameterIsNotNull(scopeProvider, "scopeProvider");
        // just() emits the map object itself, so the filler changes the shared map in place.
        Observable observable = Observable.just(socialInstallFlags).subscribeOn(RxSchedulers.workScheduler()).map(new InstallFlagFiller(activity));
        Intrinsics.checkExpressionValueIsNotNull((Object) observable, "Observable.just(socialIn…ivity))\n                }");
        Object autoDisposable = observable.as(AutoDispose.autoDisposable(scopeProvider));
        Intrinsics.checkExpressionValueIsNotNull(autoDisposable, "this.`as`(AutoDispose.autoDisposable(provider))");
        ((ObservableSubscribeProxy) autoDisposable).subscribe(NoOpConsumer.instance, ErrorLogConsumer.instance);
    }

    /**
     * Ignores its argument and returns the static map; InstallFlagFiller writes entries through
     * it.
     */
    public static final ArrayMap getFlags(SocialInstallHelper helper) {
        return socialInstallFlags;
    }

    public final boolean isWeixinInstalled() {
        SocialInstallFlag flag = socialInstallFlags.get(LoginPlatform.WEIXIN.getTypeStr());
        // A missing entry, such as before any load completes, counts as installed.
        return flag != null ? flag.isInstall() : true;
    }

    public final boolean isQqInstalled() {
        SocialInstallFlag flag = socialInstallFlags.get(LoginPlatform.QQ.getTypeStr());
        return flag != null ? flag.isInstall() : true;
    }
}
