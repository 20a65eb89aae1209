/*
 * Drives the welcome login screen: handleAction routes view actions to methods that start a
 * platform authorization, bind the returned social account through LoginRepository, open the
 * router login page, switch pages or finish the activity. LoginViewFactory picks the page; when it
 * yields null, getLoginView starts a quick-login wait whose outcome swaps in the main page.
 * Quick-login observables time out after 2 seconds, deliver on the main thread and are disposed
 * with this presenter's scope, and their handlers hold it only weakly. Three boolean flags make
 * opening the login page and swapping the main page one-shot, and remember whether the current
 * login was forced.
 */
package login.welcome;

import android.app.Activity;
import android.content.Context;
import android.view.View;

import com.uber.autodispose.AutoDispose;
import com.uber.autodispose.ObservableSubscribeProxy;
import app.core.account.AccountManager;
import com.lorvodex.android.xhscomm.router.RouterBuilder;
import com.lorvodex.android.xhscomm.router.Routers;
import com.lorvodex.auth.common.models.BindingAccount;
import com.lorvodex.auth.platform.LoginPlatform;
import app.base.mvp.Action;
import app.base.mvp.BasePresenter;
import app.core.foundation.mvp.PageLifecycle;
import app.core.login.action.FinishFlowAction;
import com.lorvodex.login.action.ForcedLoginAction;
import app.core.login.action.HideProgressAction;
import com.lorvodex.login.action.LoginPlatformAction;
import com.lorvodex.login.actions.SocialLoginAction;
import com.lorvodex.login.action.OpenLoginPageAction;
import com.lorvodex.login.action.PhoneLoginAction;
import com.lorvodex.login.action.QuickLoginAction;
import app.core.login.action.ShowProgressAction;
import app.core.login.action.SocialInstallAction;
import com.lorvodex.login.action.SwitchToFallbackAction;
import login.auth.LoginRepository;
import app.login.core.HomeDataManager;
import app.login.core.LoginStore;
import app.login.core.SocialInstallHelper;
import ui.helper.GrowthLogger;
import app.login.state.LoginStateHolder;
import app.login.state.LoginTrackerHelper;
import com.lorvodex.login.view.WelcomeView;
import com.lorvodex.quicklogin.helper.QuickLoginHelper;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;

import java.lang.ref.WeakReference;
import java.util.concurrent.TimeUnit;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.FunctionReference;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KDeclarationContainer;

import tracker.model.ActionType2;
import tracker.model.FeedSource2;
import tracker.model.TargetType;

public final class WelcomePresenter extends BasePresenter {
    /**
     * Set by startLoginFlow; once it is true, later calls return early, so the router login page
     * opens at most once.
     */
    public boolean loadingStarted;
    /**
     * Written by loginByType before authorization starts. loginWithAccount reads it to choose the
     * checked bind path, and OnLoginErrorFunction reads it when an error arrives.
     */
    public boolean progressShowing;
    /**
     * Set by switchToMainPage so the page is replaced at most once, even if several quick-login
     * events arrive.
     */
    public boolean finishRequested;

    public final LoginViewFactory viewFactory;

    public final WelcomeView welcomeView;

    public WelcomePresenter(WelcomeView welcomeView) {
        Intrinsics.checkParameterIsNotNull(welcomeView, "welcomeView");

        this.welcomeView = welcomeView;

        // The factory is built after welcomeView is assigned, since it needs the view's activity
        // and this presenter.
        viewFactory = new LoginViewFactory(this.welcomeView.getActivity(), this);
    }

    /**
     * Reached from tryQuickLogin's handlers on result code 4 or on any error. It hides the
     * progress that tryQuickLogin showed, then opens the login page with no login type.
     */
    public final void startLoginFlow() {
        if (loadingStarted) {
            return;
        }
        loadingStarted = true;

        ((PageLifecycle) welcomeView).hideProgress();
        openLoginPage$default(this, getActivity(),null,2,null);
    }

    /**
     * Shared fallback for the dismiss dialog action, SwitchFallbackFunction, OnLoginErrorFunction
     * on a forced login, and SwitchToFallbackAction.
     */
    public final void switchToFallbackPage() {
        welcomeView.switchPage(viewFactory.createFallbackView());
    }

    /**
     * Used when the factory returned null. Code 4, or any error including no item within the
     * 2-second timeout, leads to switchToMainPage; the handlers ignore other codes and leave the
     * progress as is.
     */
    public final void requestQuickLogin() {
        PageLifecycle.DefaultImpls.showProgress$default(welcomeView, null, 1, null);
        Observable<Integer> observable = QuickLoginHelper.INSTANCE.getQuickLoginObservable()
                .timeout(2L, TimeUnit.SECONDS)
                .observeOn(AndroidSchedulers.mainThread());

        // AutoDispose binds the subscription to this presenter's scope, so its callbacks stop once
        // that scope ends.
        observable.as(AutoDispose.autoDisposable(this))
                .subscribe(new ConsumerAdapter(new SwitchResultHandler(this)),
                        new ConsumerAdapter(new SwitchErrorHandler(this)));
    }

    /**
     * Runs the same wait as requestQuickLogin, but its outcome opens the router login page through
     * startLoginFlow. Without quick login the page opens at once and skips the loadingStarted
     * guard.
     */
    public final void tryQuickLogin() {
        if (QuickLoginHelper.INSTANCE.isQuickLoginAvailable(welcomeView.getActivity())) {
            PageLifecycle.DefaultImpls.showProgress$default(welcomeView, null, 1, null);
            Observable<Integer> observable = QuickLoginHelper.INSTANCE.getQuickLoginObservable()
                    .timeout(2L, TimeUnit.SECONDS)
                    .observeOn(AndroidSchedulers.mainThread());

            observable.as(AutoDispose.autoDisposable(this))
                    .subscribe(new ConsumerAdapter(new LoginResultHandler(this)),
                            new ConsumerAdapter(new LoginErrorHandler(this)));
        }
        else {
            openLoginPage$default(this, welcomeView.getActivity(),null,2,null);
        }
    }

    /**
     * Always sets type -1; loginType is added only when non-null. For example, PhoneLoginAction
     * passes "logon_phone", while startLoginFlow passes null and adds no extra.
     */
    public final void openLoginPage(Context context, String loginType) {
        RouterBuilder builder = Routers.build("xhsdiscover://login_page")
                .withInt("type", -1);

        if (loginType != null) {
            builder.withString("loginType", loginType);
        }
        builder.open(context);
    }

    /**
     * These four only ask the view to start one platform's authorization; loginByType picks among
     * them.
     */
    public final void loginWithWeixin() {
        welcomeView.startPlatformLogin(LoginPlatform.WEIXIN);
    }

    public final void loginWithWeibo() {
        welcomeView.startPlatformLogin(LoginPlatform.WEIBO);
    }

    public final void loginWithQQ() {
        welcomeView.startPlatformLogin(LoginPlatform.QQ);
    }

    public final void loginWithHuawei() {
        welcomeView.startPlatformLogin(LoginPlatform.HUAWEI);
    }

    /**
     * Finishes only when the user exists and needs no tag guide. Otherwise the view opens the
     * login page with the account type's string, so the flow continues there.
     */
    public final void onLoginWithSuccess(BindingAccount account) {
        if (AccountManager.INSTANCE.getUserInfo().getUserExist() && !AccountManager.INSTANCE.getUserInfo().getNeed_show_tag_guide()) {
            finishWithSuccess();
        }
        else {
            welcomeView.openLoginPage(account.getType().getTypeStr());
        }
    }

    public final void hideProgress() {
        ((PageLifecycle) welcomeView).hideProgress();
    }

    public final void showProgress(String p1) {
        ((PageLifecycle) welcomeView).showProgress(p1);
    }

    /**
     * The flag is stored before the switch so later bind callbacks see it. For example, HUAWEI
     * maps to 4 and calls loginWithHuawei. A platform missing from LoginTypeSwitchMap reads 0 and
     * throws IllegalStateException after the flag is already set.
     */
    public final void loginByType(LoginPlatform platformStr, boolean enableProgress) {
        progressShowing = enableProgress;

        switch (LoginTypeSwitchMap.$EnumSwitchMapping$0[platformStr.ordinal()]) {
            case 1:
                loginWithWeixin();
                break;
            case 2:
                loginWithWeibo();
                break;
            case 3:
                loginWithQQ();
                break;
            case 4:
                loginWithHuawei();
                break;
            default:
                throw new IllegalStateException("三方授权异常");
        }
    }

    /**
     * A forced login binds through the checked path. Its result goes to OldUserCheckHandler, and
     * it also gets a callback that switches to the fallback page. Otherwise the account is bound
     * directly with forceCover false.
     */
    public final void loginWithAccount(LoginPlatform platform, BindingAccount account) {
        if (progressShowing) {
            LoginRepository.bindSocialAccount(platform, account,
                    new ShowProgressFunction(this),
                    new HideProgressFunction(this),
                    new OldUserCheckHandler(this, platform, account),
                    new SwitchFallbackFunction());
        }
        else {
            loginWithAccountOptional(platform, account, false);
        }
    }

    /**
     * forceCover is passed through unchanged: false from the direct path, true after the old-user
     * check matches or its dialog confirms.
     */
    public final void loginWithAccountOptional(LoginPlatform platform, BindingAccount account, boolean forceCover) {
        LoginRepository.bindSocialAccountTracked(platform, account, forceCover,
                new ShowProgressFunction(this),
                new HideProgressFunction(this),
                new OnLoginSuccessFunction(this),
                new OnLoginErrorFunction());
    }

    /**
     * The login state is announced and the activity finished before the success event is tracked.
     * The event carries the stored login type and the current login state value.
     */
    public final void finishWithSuccess() {
        HomeDataManager.notifyLoginState$default(HomeDataManager.INSTANCE, false, 1, null);
        welcomeView.getActivity().finish();
        LoginTrackerHelper.sendTrackEvent(LoginTrackerHelper.INSTANCE, null, null, FeedSource2.login_status_page, ActionType2.login_attempt_success, null, null,
                LoginStore.INSTANCE.getLoginType(), null, Integer.valueOf(LoginStateHolder.instance.getState()), TargetType.user, null,
                null, null, null, null, false, 64691, null);
    }

    /**
     * Dispatches on the action's runtime type; an action matching none of the branches is ignored.
     */
    @Override
    public <T> void handleAction(Action<T> action) {
        Intrinsics.checkParameterIsNotNull(action, "action");
        if (action instanceof SocialLoginAction) {
            SocialLoginAction castedAction = (SocialLoginAction) action;

            // The platform comes from the action's field and the account from its value.
            loginWithAccount(castedAction.platform, castedAction.getValue());
        }
        else if (action instanceof ShowProgressAction) {
            welcomeView.showProgress(((ShowProgressAction) action).getMsg());
        }
        else if (action instanceof HideProgressAction) {
            welcomeView.hideProgress();
        }
        else if (action instanceof QuickLoginAction) {
            tryQuickLogin();
        }
        else if (action instanceof FinishFlowAction) {
            finishWithSuccess();
        }
        else if (action instanceof OpenLoginPageAction) {
            welcomeView.openLoginPage(((OpenLoginPageAction) action).getType());
        }
        else if (action instanceof LoginPlatformAction) {
            // Mask 2 makes this loginByType(platform, false), a plain unforced login.
            loginByType$default(this, ((LoginPlatformAction) action).getPlatform(), false, 2, null);
        }
        else if (action instanceof ForcedLoginAction) {
            // A forced login sets the flag, so binding goes through the old-user check.
            loginByType(((ForcedLoginAction) action).getPlatform(), true);
        }
        else if (action instanceof SwitchToFallbackAction) {
            switchToFallbackPage();
        }
        else if (action instanceof PhoneLoginAction) {
            openLoginPage(welcomeView.getActivity(), "logon_phone");
        }
        else if (action instanceof SocialInstallAction) {
            SocialInstallHelper.INSTANCE.loadInstallFlags(welcomeView.getActivity(), this);
        }
    }

    /**
     * A null return tells the caller no page is ready yet; the quick-login wait started here later
     * installs one through switchToMainPage.
     */
    public final View getLoginView() {
        View view = viewFactory.createDefaultView();

        if (view == null) {
            requestQuickLogin();
        }
        return view;
    }

    public final Activity getActivity() {
        return welcomeView.getActivity();
    }

    /**
     * Result handler for tryQuickLogin. The presenter is held weakly so a pending observable does
     * not keep it alive; if it is gone, the result is dropped.
     */
    public static final class LoginResultHandler implements Function1<Integer, Unit> {
        public final WeakReference<WelcomePresenter> presenterRef;

        public LoginResultHandler(WelcomePresenter welcomePresenter) {
            Intrinsics.checkParameterIsNotNull(welcomePresenter, "welcomePresenter");
            presenterRef = new WeakReference<>(welcomePresenter);
        }

        public void handleResult(int it) {
            // Only code 4 acts; any other value is ignored.
            if (it == 4) {
                WelcomePresenter presenter = presenterRef.get();
                if (presenter == null) {
                    return;
                }
                Intrinsics.checkExpressionValueIsNotNull(presenter, "reference.get() ?: return");
                presenter.startLoginFlow();
            }
        }

        @Override
        public Unit invoke(Integer p1) {
            handleResult(p1.intValue());
            return Unit.INSTANCE;
        }
    }

    /**
     * Error handler for tryQuickLogin. Any error, such as the timeout, still opens the login page,
     * and then the exception is logged.
     */
    public static final class LoginErrorHandler implements Function1<Throwable, Unit> {
        public final WeakReference<WelcomePresenter> presenterRef;

        public LoginErrorHandler(WelcomePresenter welcomePresenter) {
            Intrinsics.checkParameterIsNotNull(welcomePresenter, "welcomePresenter");
            presenterRef = new WeakReference<>(welcomePresenter);
        }

        public void handleError(Throwable e) {
            Intrinsics.checkParameterIsNotNull(e, "e");
            WelcomePresenter presenter = presenterRef.get();
            if (presenter == null) {
                return;
            }
            Intrinsics.checkExpressionValueIsNotNull(presenter, "reference.get() ?: return");

            presenter.startLoginFlow();
            GrowthLogger.INSTANCE.logException(e);
        }

        @Override
        public Unit invoke(Throwable p1) {
            handleError(p1);
            return Unit.INSTANCE;
        }
    }

    /**
     * Result handler for requestQuickLogin; code 4 swaps in the main page, and other codes do
     * nothing.
     */
    public static final class SwitchResultHandler implements Function1<Integer, Unit> {
        public final WeakReference<WelcomePresenter> presenterRef;

        public SwitchResultHandler(WelcomePresenter welcomePresenter) {
            Intrinsics.checkParameterIsNotNull(welcomePresenter, "welcomePresenter");
            presenterRef = new WeakReference<>(welcomePresenter);
        }

        public void handleResult(int it) {
            if (it == 4) {
                WelcomePresenter presenter = presenterRef.get();
                if (presenter == null) {
                    return;
                }
                Intrinsics.checkExpressionValueIsNotNull(presenter, "reference.get() ?: return");
                presenter.switchToMainPage();
            }
        }

        @Override
        public Unit invoke(Integer p1) {
            handleResult(p1.intValue());
            return Unit.INSTANCE;
        }
    }

    /**
     * Error handler for requestQuickLogin. The main page is still swapped in before the error is
     * logged, so a timeout still ends in a page swap.
     */
    public static final class SwitchErrorHandler implements Function1<Throwable, Unit> {
        public final WeakReference<WelcomePresenter> presenterRef;

        public SwitchErrorHandler(WelcomePresenter welcomePresenter) {
            Intrinsics.checkParameterIsNotNull(welcomePresenter, "welcomePresenter");
            presenterRef = new WeakReference<>(welcomePresenter);
        }

        public void handleError(Throwable e) {
            Intrinsics.checkParameterIsNotNull(e, "e");
            WelcomePresenter presenter = presenterRef.get();
            if (presenter == null) {
                return;
            }
            Intrinsics.checkExpressionValueIsNotNull(presenter, "reference.get() ?: return");

            presenter.switchToMainPage();
            GrowthLogger.INSTANCE.logException(e);
        }

        @Override
        public Unit invoke(Throwable p1) {
            handleError(p1);
            return Unit.INSTANCE;
        }
    }

    /**
     * Bound Kotlin function reference to showProgress, with the presenter as receiver. getName,
     * getOwner and getSignature describe the referenced method for Kotlin reflection. It is passed
     * to LoginRepository by both bind paths.
     */
    public static final class ShowProgressFunction extends FunctionReference implements Function1 {
        public ShowProgressFunction(WelcomePresenter welcomePresenter) {
            super(1, welcomePresenter);
        }

        public final void showProgress(String p1) {
            Intrinsics.checkParameterIsNotNull(p1, "p1");
            ((WelcomePresenter) receiver).showProgress(p1);
        }

        public final String getName() {
            return "showProgress";
        }

        public final KDeclarationContainer getOwner() {
            return Reflection.getOrCreateKotlinClass(WelcomePresenter.class);
        }

        public final String getSignature() {
            return "showProgress(Ljava/lang/String;)V";
        }

        @Override
        public Object invoke(Object p1) {
            showProgress((String) p1);
            return Unit.INSTANCE;
        }
    }

    /**
     * The same kind of bound reference, to hideProgress with no argument.
     */
    public static final class HideProgressFunction extends FunctionReference implements Function0 {
        public HideProgressFunction(WelcomePresenter welcomePresenter) {
            super(0, welcomePresenter);
        }

        public final String getName() {
            return "hideProgress";
        }

        public final KDeclarationContainer getOwner() {
            return Reflection.getOrCreateKotlinClass(WelcomePresenter.class);
        }

        public final String getSignature() {
            return "hideProgress()V";
        }

        @Override
        public Object invoke() {
            ((WelcomePresenter) receiver).hideProgress();
            return Unit.INSTANCE;
        }
    }

    /**
     * Bound reference to onLoginWithSuccess, used as the success callback of the direct bind.
     */
    public static final class OnLoginSuccessFunction extends FunctionReference implements Function1 {
        public OnLoginSuccessFunction(WelcomePresenter welcomePresenter) {
            super(1, welcomePresenter);
        }

        public final void onLoginWithSuccess(BindingAccount p1) {
            Intrinsics.checkParameterIsNotNull(p1, "p1");
            ((WelcomePresenter) receiver).onLoginWithSuccess(p1);
        }

        public final String getName() {
            return "onLoginWithSuccess";
        }

        public final KDeclarationContainer getOwner() {
            return Reflection.getOrCreateKotlinClass(WelcomePresenter.class);
        }

        public final String getSignature() {
            return "onLoginWithSuccess(Lcom/lorvodex/auth/common/models/BindingAccount;)V";
        }

        @Override
        public Object invoke(Object p1) {
            onLoginWithSuccess((BindingAccount) p1);
            return Unit.INSTANCE;
        }
    }

    /**
     * Inner class, so invoke calls the enclosing presenter's switchToFallbackPage; passed as the
     * extra callback of the checked bind path.
     */
    public final class SwitchFallbackFunction extends Lambda<Unit> implements Function0<Unit> {
        public SwitchFallbackFunction() {
            super(0);
        }

        @Override
        public Unit invoke() {
            switchToFallbackPage();
            return Unit.INSTANCE;
        }
    }

    /**
     * Inner class that reads progressShowing when the error arrives, not when the callback was
     * created, so a later loginByType call changes its behavior.
     */
    public final class OnLoginErrorFunction extends Lambda<Unit> implements Function1<Throwable, Unit> {
        public OnLoginErrorFunction() {
            super(1);
        }

        @Override
        public Unit invoke(Throwable it) {
            Intrinsics.checkParameterIsNotNull(it, "it");
            // Only a forced login falls back to the default page on failure
            if (progressShowing) {
                switchToFallbackPage();
            }
            return Unit.INSTANCE;
        }
    }

    /**
     * Called from requestQuickLogin's handlers. For example, with no last login type, no
     * quick-login number and quick login still available, the factory first returned null; here
     * createViewOrThrow builds the default view instead.
     */
    public final void switchToMainPage() {
        if (finishRequested) {
            return;
        }
        finishRequested = true;

        ((PageLifecycle) welcomeView).hideProgress();
        welcomeView.switchPage(viewFactory.createViewOrThrow());
    }

    // Kotlin default-argument helper: bit 2 of the mask leaves loginType null
    public static void openLoginPage$default(WelcomePresenter welcomePresenter, Context context, String str, int i2, Object obj) {
        // Example: startLoginFlow passes mask 2, so 2 & 2 = 2, str becomes null and no loginType
        // extra is added.
        if ((i2 & 2) != 0) {
            str = (String) null;
        }
        welcomePresenter.openLoginPage(context, str);
    }

    // Kotlin default-argument helper: bit 2 of the mask turns the flag off
    public static void loginByType$default(WelcomePresenter welcomePresenter, LoginPlatform str, boolean z, int i2, Object obj) {
        // Example: handleAction passes mask 2 with z false, so 2 & 2 = 2 keeps the flag false.
        if ((i2 & 2) != 0) {
            z = false;
        }
        welcomePresenter.loginByType(str, z);
    }

}
