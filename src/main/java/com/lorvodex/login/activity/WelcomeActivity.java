package com.lorvodex.login.activity;

import com.lorvodex.xhstheme.arch.BaseActivity;

/**
 * The welcome (first) screen's activity. PageExitWatcher tells its exits apart from the login
 * pages' by this class's name. Its view (login/welcome WelcomePresenter's WelcomeView) is not
 * in the build yet, so it shows nothing of its own (LoginPresenter's view is LoginActivity).
 */
public class WelcomeActivity extends BaseActivity {
}
