package com.lorvodex.loginview;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.lorvodex.login.R;
import com.lorvodex.login.action.QuickLoginAction;
import com.lorvodex.login.action.SwitchToFallbackAction;
import com.lorvodex.quicklogin.helper.QuickLoginHelper;

import login.welcome.WelcomePresenter;

/**
 * The welcome screen's one-tap login with the number the carrier knows for this phone, or other
 * ways (the default choices).
 */
public final class QuickLoginView extends FrameLayout {
    public QuickLoginView(Activity activity, WelcomePresenter presenter) {
        super(activity);
        LayoutInflater.from(activity).inflate(R.layout.login_view_welcome, this, true);
        findViewById(R.id.welcomePhoneLogin).setVisibility(View.GONE);
        findViewById(R.id.loginProtocol).setVisibility(View.GONE);
        ((View) findViewById(R.id.weixinButton).getParent()).setVisibility(View.GONE);
        String number = QuickLoginHelper.INSTANCE.getPhoneNumber(activity.getApplicationContext());
        ((TextView) findViewById(R.id.welcomeTitle)).setText(number);
        TextView primary = findViewById(R.id.welcomePrimaryButton);
        primary.setText(activity.getString(R.string.login_welcome_quick_login, number));
        primary.setOnClickListener(v -> presenter.dispatch(new QuickLoginAction()));
        findViewById(R.id.welcomeOtherWays).setOnClickListener(v -> presenter.dispatch(new SwitchToFallbackAction()));
    }
}
