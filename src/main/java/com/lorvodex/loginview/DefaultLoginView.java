package com.lorvodex.loginview;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;

import com.lorvodex.auth.platform.LoginPlatform;
import com.lorvodex.login.R;
import com.lorvodex.login.action.LoginPlatformAction;
import com.lorvodex.login.action.PhoneLoginAction;

import app.login.core.FeatureFlags;
import login.welcome.WelcomePresenter;

/**
 * The welcome screen's default login choices: log in by phone number (the login page's phone page)
 * or with a sign-in provider (WeChat, Weibo, QQ; Huawei while its flag is on).
 */
public final class DefaultLoginView extends FrameLayout {
    public DefaultLoginView(Activity activity, WelcomePresenter presenter) {
        super(activity);
        LayoutInflater.from(activity).inflate(R.layout.login_view_welcome, this, true);
        findViewById(R.id.welcomeTitle).setVisibility(View.GONE);
        findViewById(R.id.welcomePrimaryButton).setVisibility(View.GONE);
        findViewById(R.id.welcomeOtherWays).setVisibility(View.GONE);
        findViewById(R.id.welcomePhoneLogin).setOnClickListener(v -> presenter.dispatch(new PhoneLoginAction()));
        findViewById(R.id.weixinButton).setOnClickListener(v -> presenter.dispatch(new LoginPlatformAction(LoginPlatform.WEIXIN)));
        findViewById(R.id.weiboButton).setOnClickListener(v -> presenter.dispatch(new LoginPlatformAction(LoginPlatform.WEIBO)));
        findViewById(R.id.qqButton).setOnClickListener(v -> presenter.dispatch(new LoginPlatformAction(LoginPlatform.QQ)));
        View huawei = findViewById(R.id.huaweiButton);
        huawei.setVisibility(FeatureFlags.INSTANCE.isHuaweiAccountLogin() ? View.VISIBLE : View.GONE);
        huawei.setOnClickListener(v -> presenter.dispatch(new LoginPlatformAction(LoginPlatform.HUAWEI)));
    }
}
