/*
 * Runs the login screen: it reads a launch type from the intent, picks a default login method and
 * builds the presenter with a LoginInfo holding the title, device id and session key. It
 * subscribes to account login-state changes, locking page navigation on state 5 and unlocking on
 * 0, 1, 6 or a stream error. When launched with a type, it shows a cancel icon on auth pages and
 * uses custom exit animations. On destroy it reports success or failure to every registered result
 * callback.
 */
package com.lorvodex.login.activity;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.uber.autodispose.AutoDispose;
import com.uber.autodispose.ObservableSubscribeProxy;
import com.uber.autodispose.ScopeProvider;
import com.lorvodex.login.R;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.HashMap;

import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;

import kotlin.jvm.internal.Intrinsics;

import app.core.account.AccountManager;
import app.core.account.login.PlayerLoginGate;
import app.modules.utils.common.DeviceInfo;
import lib.shared.login.callback.ResultCallback;
import lib.shared.login.callback.ResultDispatcher;
import app.login.core.LoginStore;
import app.user.onboarding.LoginInfo;
import login.welcome.LoginPresenter;
import app.login.state.LoginStateHolder;
import ui.helper.DateFormatter;
import app.core.widgets.toast.ToastUtils;

public final class LoginActivity extends AbstractLoginActivity {
    /**
     * Lazily created map from view id to found view, filled by _$_findCachedViewById.
     */
    public HashMap _$_findViewCache;
    /**
     * True when getLoginType found a value other than -1; it gates the auth-page icon, the exit
     * animation and the result callbacks on destroy.
     */
    public boolean hasTypeExtra;
    public Disposable loginDisposable;
    /**
     * While true, showPage does nothing; StateConsumer and ErrorConsumer set and clear it from the
     * account state stream.
     */
    public boolean loginLocked;

    public LoginActivity() {
        LoginStore.INSTANCE.setKeyboardWhenLogin(true);
    }

    @Override
    public void showPage(String pageCode) {
        Intrinsics.checkParameterIsNotNull(pageCode, "pageCode");
        if (this.loginLocked) {
            return;
        }
        // On the first page (index 0) a tip is shown instead of going back; any other index calls
        // handleBack.
        if (LoginStore.INSTANCE.getPageIndex(pageCode) == 0) {
            ToastUtils.show(R.string.login_first_page_tips);
        } else {
            handleBack();
        }
    }

    @Override
    public void onPageSelected(String pageCode) {
        Intrinsics.checkParameterIsNotNull(pageCode, "pageCode");
        super.onPageSelected(pageCode);
        // Auth pages get a cancel icon in place of the back arrow, but only when the activity was
        // launched with a type.
        if (isAuthPage(pageCode)) {
            ((ImageView) _$_findCachedViewById(R.id.mLoginBackImageView)).setImageResource(R.drawable.login_cancel);
        } else {
            ((ImageView) _$_findCachedViewById(R.id.mLoginBackImageView)).setImageResource(R.drawable.login_icon_backarrow_grey_25);
        }
    }

    @Override
    public void updateSkipText(String pageCode) {
        Intrinsics.checkParameterIsNotNull(pageCode, "pageCode");
        super.updateSkipText(pageCode);
        // The hashCode test is a quick pre-filter; the equals call makes the match exact.
        if (pageCode.hashCode() == 1632455789 && pageCode.equals("ExtraInfoPage")) {
            ((TextView) _$_findCachedViewById(R.id.mSkipTextView)).setText(R.string.login_tips_over);
        }
    }

    @Override
    public LoginPresenter createPresenter() {
        // Order matters: hasTypeExtra is derived from the state stored here, and the LoginInfo
        // title below reads it again.
        LoginStateHolder.instance.setState(getLoginType());
        this.hasTypeExtra = LoginStateHolder.instance.getState() != -1;
        initLoginType();
        subscribeLoginState();
        LoginInfo loginInfo = new LoginInfo();
        loginInfo.setMobile(DateFormatter.getLoginTitle(LoginStateHolder.instance.getState()));
        DeviceInfo deviceInfo = DeviceInfo.INSTANCE;
        Context applicationContext = getApplicationContext();
        Intrinsics.checkExpressionValueIsNotNull(applicationContext, "applicationContext");
        loginInfo.setTicket(deviceInfo.getDeviceId(applicationContext));
        loginInfo.setSessionKey(DeviceInfo.INSTANCE.getSessionKey());
        return new LoginPresenter(this, getLoginProtocol(), this.hasTypeExtra, loginInfo);
    }

    public final boolean isAuthPage(String pageCode) {
        if (this.hasTypeExtra) {
            return Intrinsics.areEqual(pageCode, "PhoneLogonPage") || Intrinsics.areEqual(pageCode, "QuickLogonPage") || Intrinsics.areEqual(pageCode, "PhonePasswordLogonPage");
        }
        return false;
    }

    @Override
    public void onExit() {
        resetToPage(0);
    }

    /**
     * Reads the type as an int extra first; if that is absent or -1, it falls back to a string
     * extra parsed as an int, so "3" gives 3.
     */
    public final int getLoginType() {
        int i;
        Intent intent = getIntent();
        if (intent != null) {
            i = intent.getIntExtra("type", -1);
        } else {
            i = -1;
        }
        if (i != -1) {
            return i;
        }
        Intent intent2 = getIntent();
        String str = "-1";
        if (intent2 != null) {
            String stringExtra = intent2.getStringExtra("type");
            if (stringExtra != null) {
                str = stringExtra;
            }
        }
        // A missing string extra parses "-1", and any parse failure, such as "abc", also yields
        // -1, the no-type value.
        try {
            return Integer.parseInt(str);
        } catch (Exception ignored) {
            return -1;
        }
    }

    public final void subscribeLoginState() {
        // With the UNBOUND scope, AutoDispose never ends this subscription itself;
        // disposeSubscription in onDestroy releases it.
        ObservableSubscribeProxy<Integer> subscribeProxy = AccountManager.INSTANCE.observeLoginState().as(AutoDispose.autoDisposable(ScopeProvider.UNBOUND));
        Intrinsics.checkExpressionValueIsNotNull(subscribeProxy, "this.`as`(AutoDispose.autoDisposable(provider))");
        // Both consumers hold the activity weakly, so the account state stream does not keep a
        // destroyed activity alive.
        this.loginDisposable = subscribeProxy.subscribe(new StateConsumer(this), new ErrorConsumer(this));
    }

    /**
     * An explicit non-empty loginType extra wins; otherwise quick login is chosen when a device id
     * is available and phone login when it is empty.
     */
    public final void initLoginType() {
        String stringExtra = getIntent().getStringExtra("loginType");
        boolean hasLoginType = true;
        if (stringExtra == null || stringExtra.length() == 0) {
            hasLoginType = false;
        }
        if (!hasLoginType) {
            DeviceInfo deviceInfo = DeviceInfo.INSTANCE;
            Context applicationContext = getApplicationContext();
            Intrinsics.checkExpressionValueIsNotNull(applicationContext, "applicationContext");
            String deviceId = deviceInfo.getDeviceId(applicationContext);
            if (!TextUtils.isEmpty(deviceId)) {
                stringExtra = "logon_quick_login";
            } else {
                stringExtra = "logon_phone";
            }
        }
        LoginStore.INSTANCE.setLoginType(stringExtra);
    }

    @Override
    public void _$_clearFindViewByIdCache() {
        HashMap hashMap = this._$_findViewCache;
        if (hashMap != null) {
            hashMap.clear();
        }
    }

    @Override
    public View _$_findCachedViewById(int i) {
        // Null lookups are stored too, but a null hit counts as a miss, so findViewById runs again
        // for that id.
        if (this._$_findViewCache == null) {
            this._$_findViewCache = new HashMap();
        }
        View view = (View) this._$_findViewCache.get(Integer.valueOf(i));
        if (view == null) {
            View findViewById = findViewById(i);
            this._$_findViewCache.put(Integer.valueOf(i), findViewById);
            return findViewById;
        }
        return view;
    }

    public final void disposeSubscription() {
        Disposable disposable = this.loginDisposable;
        if (disposable != null) {
            disposable.dispose();
        }
        // Clearing the field means a second call finds null and does nothing.
        this.loginDisposable = null;
    }

    @Override
    public void finish() {
        super.finish();
        // Only activities launched with a type get the custom exit animation; others keep the
        // default transition.
        if (!this.hasTypeExtra) {
            return;
        }
        overridePendingTransition(R.anim.login_entry_out_open, R.anim.login_entry_out_close);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // The login-state subscription is unbound, so it must be disposed here explicitly.
        disposeSubscription();
        if (!this.hasTypeExtra) {
            return;
        }
        // Iterates a copy, so changes to the dispatcher's list during callbacks do not affect the
        // loop; each callback gets the success code if logged in, else the failure code.
        for (ResultCallback resultCallback : new ArrayList<>(ResultDispatcher.INSTANCE.getCallbacks())) {
            resultCallback.onResult(AccountManager.INSTANCE.isLoggedIn() ? ResultDispatcher.INSTANCE.getSuccessCode() : ResultDispatcher.INSTANCE.getFailureCode());
        }
        // Callbacks are cleared after this single notification, so later destroys do not report to
        // them again.
        ResultDispatcher.INSTANCE.clear();
        PlayerLoginGate.INSTANCE.setLoggedIn(AccountManager.INSTANCE.isLoggedIn());
    }

    /**
     * Stream errors unlock navigation, so a failed state stream cannot leave showPage disabled.
     */
    public static final class ErrorConsumer implements Consumer<Throwable> {
        public final WeakReference<LoginActivity> activityRef;

        public ErrorConsumer(LoginActivity loginActivity) {
            Intrinsics.checkParameterIsNotNull(loginActivity, "activity");
            this.activityRef = new WeakReference<>(loginActivity);
        }

        public void handleError(Throwable th) {
            Intrinsics.checkParameterIsNotNull(th, "t");
            LoginActivity loginActivity = this.activityRef.get();
            // If the activity has already been collected, the error is dropped.
            if (loginActivity != null) {
                loginActivity.loginLocked = false;
            }
        }

        @Override
        public void accept(Throwable th) {
            handleError(th);
        }
    }

    public static final class StateConsumer implements Consumer<Integer> {
        public final WeakReference<LoginActivity> activityRef;

        public StateConsumer(LoginActivity loginActivity) {
            Intrinsics.checkParameterIsNotNull(loginActivity, "activity");
            this.activityRef = new WeakReference<>(loginActivity);
        }

        // State 5 sets the lock; states 0, 1 and 6 clear it.
        public void handleState(int i) {
            // Any other state, such as 2, returns without changing the lock.
            if (i != 0 && i != 1) {
                if (i != 5) {
                    if (i != 6) {
                        return;
                    }
                } else {
                    LoginActivity loginActivity = this.activityRef.get();
                    if (loginActivity != null) {
                        loginActivity.loginLocked = true;
                        return;
                    }
                    return;
                }
            }
            LoginActivity loginActivity2 = this.activityRef.get();
            if (loginActivity2 != null) {
                loginActivity2.loginLocked = false;
            }
        }

        @Override
        public void accept(Integer num) {
            handleState(num.intValue());
        }
    }
}
