/*
 * Holds login-flow helpers around a cached home layout and the login state. The layout is a
 * ShareMenu stored as JSON under build_home_data. getHomeData parses it, while addCards and
 * addLabels read it, append entries on an IO thread and write it back through LoginStore.
 * notifyLoginState publishes a SwitchEvent and clears the stored register step that isOnLoginPage
 * reads. getLastLoginTypeCode maps the account's last login type string to an int code.
 */
package app.login.core;

import android.content.Context;
import android.util.MalformedJsonException;

import com.google.gson.Gson;
import com.google.gson.JsonSyntaxException;
import com.lorvodex.android.xhscomm.router.Routers;
import com.lorvodex.login.LoginException;

import java.util.List;

import io.reactivex.Observable;
import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;

import kotlin.jvm.internal.Intrinsics;

import app.share.mapping.ShareMenu;
import app.login.model.SwitchEvent;
import app.core.account.AccountManager;
import app.login.common.ActivityNames;
import app.utils.rx.RxSchedulers;
import app.core.utils.storage.KeyValueStore;
import rx.subscriber.LoggingObserver;
import ui.helper.GrowthLogger;

public final class HomeDataManager {
    public static final HomeDataManager INSTANCE = new HomeDataManager();

    public final boolean isOnLoginPage() {
        String registerStep = LoginStore.INSTANCE.getRegisterStepName();
        // True only while the stored step is one of these two names. Once notifyLoginState clears
        // it to "", this returns false.
        return Intrinsics.areEqual(registerStep, "EXTRA_INFO_VIEW") ||
                Intrinsics.areEqual(registerStep, "SELECT_INTEREST_TAG_VIEW");
    }

    public final void notifyLoginState(boolean loginSuccess) {
        ActivityNames.getLoginStateSubject().onNext(new SwitchEvent(loginSuccess));
        // Clearing the step after any login outcome makes isOnLoginPage return false from then on.
        LoginStore.INSTANCE.setRegisterStepName("");
    }

    // Uses true for loginSuccess when bit 0 of mask is set.
    public static void notifyLoginState$default(HomeDataManager instance, boolean loginSuccess, int mask, Object unused) {
        if ((mask & 1) != 0) {
            loginSuccess = true;
        }

        instance.notifyLoginState(loginSuccess);
    }

    public final void openLoginPage(Context content) {
        Routers.build("xhsdiscover://login_page").open(content);
    }

    /**
     * True when the user is already logged in or when the delayed-login prompt has been shown;
     * nothing else is checked.
     */
    public static final boolean isLoginRequired(Context context) {
        return AccountManager.INSTANCE.isLoggedIn() || LoginStore.INSTANCE.isDelayLoginShown(context);
    }

    public final ShareMenu getHomeData() {
        // A missing key yields "", which Gson parses to null, so the method falls back to an empty
        // ShareMenu.
        String homeDataString = KeyValueStore.getDefault().getString("build_home_data", "");
        ShareMenu homeData = null;
        try {
            homeData = (new Gson()).fromJson(homeDataString, ShareMenu.class);
        } catch (Exception e) {
            // Only malformed JSON is swallowed and logged together with the raw string; any other
            // exception is rethrown to the caller.
            if (!(e instanceof JsonSyntaxException)) {
                throw e;
            }
            GrowthLogger.INSTANCE.logException(new LoginException(homeDataString, new MalformedJsonException(e.getMessage())));
        }

        return homeData == null ? new ShareMenu() : homeData;
    }

    public final void addCards(final List<ShareMenu.ShareItem> list) {
        // A null list is ignored and no background work is scheduled.
        if (list != null) {
            Observable.create(new ObservableOnSubscribe<Boolean>() {

                @Override
                public final void subscribe(ObservableEmitter<Boolean> it) {
                    ShareMenu home = HomeDataManager.INSTANCE.getHomeData();
                    // Cards are appended only when the stored layout has fewer than 2 items. With
                    // 1 stored and 3 passed, all 3 are added for a total of 4; with 2 stored,
                    // nothing changes.
                    if (home.getItems().size() < 2) {
                        home.getItems().addAll(list);
                        LoginStore.INSTANCE.saveHomeData(home);
                    }
                }
            }).subscribeOn(RxSchedulers.io()).subscribe(new LoggingObserver());
        }
    }

    public final void addLabels(final List<ShareMenu.ShareChannel> list) {
        Observable.create(new ObservableOnSubscribe<Boolean>() {

            @Override
            public final void subscribe(ObservableEmitter<Boolean> it) {
                ShareMenu home = HomeDataManager.INSTANCE.getHomeData();
                // Unlike addCards, channels are appended with no size limit. The stored layout is
                // still read even when list is null.
                if (list != null) {
                    home.getChannels().addAll(list);
                    LoginStore.INSTANCE.saveHomeData(home);
                }
            }
        }).subscribeOn(RxSchedulers.io()).subscribe(new LoggingObserver());
    }

    public final int getLastLoginTypeCode() {
        int defaultCode;
        int typeCode;
        String lastLoginType = AccountManager.INSTANCE.getAccountInfo().getLastLoginType();
        // Switches on the string's hashCode and confirms the match with equals. If equals fails,
        // control falls through the later checks to default. For example, "phone" returns 4, while
        // "facebook" and any unknown type both return 0.
        switch (lastLoginType.hashCode()) {
            case -791575966:
                if (lastLoginType.equals("weixin")) {
                    typeCode = 1;
                    return typeCode;
                }
            case 3616:
                if (lastLoginType.equals("qq")) {
                    typeCode = 3;
                    return typeCode;
                }
            case 106642798:
                if (lastLoginType.equals("phone")) {
                    typeCode = 4;
                    return typeCode;
                }
            case 113011944:
                if (lastLoginType.equals("weibo")) {
                    typeCode = 2;
                    return typeCode;
                }
            case 497130182:
                if (lastLoginType.equals("facebook")) {
                    typeCode = 0;
                    return typeCode;
                }
            default:
                defaultCode = 0;
        }

        return defaultCode;
    }

}
