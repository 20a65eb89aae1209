package com.lorvodex.login.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.FrameLayout;

import com.lorvodex.auth.SocialManager;
import com.lorvodex.auth.callback.SocialCallback;
import com.lorvodex.auth.common.models.BindingAccount;
import com.lorvodex.auth.lifecycle.helper.LoginActiHelper;
import com.lorvodex.auth.platform.LoginPlatform;
import com.lorvodex.login.actions.SocialLoginAction;
import com.lorvodex.login.view.WelcomeView;
import com.lorvodex.loginview.LastUserLoginView;
import com.lorvodex.loginview.QuickLoginView;
import com.lorvodex.xhstheme.arch.BaseActivity;

import app.login.core.PageExitWatcher;
import app.login.state.LoginTracker;
import app.core.widgets.toast.ToastUtils;
import kotlin.Unit;
import login.welcome.WelcomePresenter;

/**
 * The welcome (first) screen: its presenter (login/welcome WelcomePresenter) picks the login view
 * it shows (default choices, one-tap login or the last user's) and acts on what the user picks.
 * PageExitWatcher tells its exits apart from the login pages' by this class's name.
 */
public class WelcomeActivity extends BaseActivity implements WelcomeView {
    private final SocialManager socialManager = new SocialManager();
    private WelcomePresenter presenter;
    private FrameLayout container;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        container = new FrameLayout(this);
        setContentView(container);
        socialManager.setCallback(new SocialCallback() {
            @Override
            public void onStart(LoginPlatform type) {
                showProgressDialog();
            }

            @Override
            public void onFailed(LoginPlatform type, String msg) {
                hideProgressDialog();
                ToastUtils.show(msg);
            }

            @Override
            public void onSuccess(LoginPlatform type, BindingAccount account, String extra) {
                hideProgressDialog();
                presenter.dispatch(new SocialLoginAction(type, account));
            }
        });
        presenter = new WelcomePresenter(this);
        View view = presenter.getLoginView();
        if (view != null) {
            switchPage(view);
        }
    }

    @Override
    public Activity getActivity() {
        return this;
    }

    @Override
    public void switchPage(View view) {
        container.removeAllViews();
        container.addView(view);
    }

    @Override
    public void openLoginPage(String loginType) {
        presenter.openLoginPage(this, loginType);
    }

    @Override
    public void startPlatformLogin(LoginPlatform platform) {
        socialManager.login(platform, this);
    }

    /** Guess: the trackers' welcome page names (LoginTrackerHelper) by the login view shown. */
    @Override
    public String getPageCode() {
        View shown = container.getChildCount() > 0 ? container.getChildAt(0) : null;
        if (shown instanceof QuickLoginView) {
            return "welcome_quick_login_page";
        }
        return shown instanceof LastUserLoginView ? "welcome_old_user_page" : "welcome_base_page";
    }

    @Override
    public void showProgress(String msg) {
        showProgressDialog();
    }

    @Override
    public void hideProgress() {
        hideProgressDialog();
    }

    @Override
    public void onWindowFocusChanged(boolean hasFocus) {
        super.onWindowFocusChanged(hasFocus);
        PageExitWatcher.instance.startExitWatch(hasFocus, getClass().getName(), (reason, logined) -> {
            LoginTracker.INSTANCE.trackWelcomeExit(reason);
            return Unit.INSTANCE;
        }, getPageCode());
    }

    @Override
    protected void onResume() {
        super.onResume();
        LoginActiHelper.onResume(this, socialManager);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        socialManager.onActivityResult(requestCode, resultCode, data);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        presenter.destroy();
        LoginActiHelper.onDestroy(this, socialManager);
    }
}
