package com.lorvodex.loginview;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.lorvodex.auth.platform.LoginPlatform;
import com.lorvodex.login.R;
import com.lorvodex.login.action.ForcedLoginAction;
import com.lorvodex.login.action.SwitchToFallbackAction;

import app.core.account.AccountManager;
import login.welcome.WelcomePresenter;

/**
 * The welcome screen for the user who last logged in on this device with a sign-in provider: their
 * nickname, continue with that provider (a forced login), or other ways (the default choices).
 */
public final class LastUserLoginView extends FrameLayout {
    public LastUserLoginView(Activity activity, WelcomePresenter presenter) {
        super(activity);
        LayoutInflater.from(activity).inflate(R.layout.login_view_welcome, this, true);
        findViewById(R.id.welcomePhoneLogin).setVisibility(View.GONE);
        findViewById(R.id.loginProtocol).setVisibility(View.GONE);
        ((View) findViewById(R.id.weixinButton).getParent()).setVisibility(View.GONE);
        String nickname = AccountManager.INSTANCE.getUserInfo().getLastLoginUser().getNickname();
        ((TextView) findViewById(R.id.welcomeTitle)).setText(nickname);
        TextView primary = findViewById(R.id.welcomePrimaryButton);
        primary.setText(activity.getString(R.string.login_welcome_last_user, nickname));
        LoginPlatform platform = lastPlatform(AccountManager.INSTANCE.getUserInfo().getLastLoginType());
        primary.setOnClickListener(v -> presenter.dispatch(new ForcedLoginAction(platform)));
        findViewById(R.id.welcomeOtherWays).setOnClickListener(v -> presenter.dispatch(new SwitchToFallbackAction()));
    }

    /** The provider of the last login type (LoginViewFactory shows this view only for a provider's type). */
    private static LoginPlatform lastPlatform(String type) {
        for (LoginPlatform platform : LoginPlatform.values()) {
            if (platform.getTypeStr().equals(type)) {
                return platform;
            }
        }
        return LoginPlatform.WEIXIN;
    }
}
