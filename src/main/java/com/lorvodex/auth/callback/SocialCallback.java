package com.lorvodex.auth.callback;

import com.lorvodex.auth.common.models.BindingAccount;
import com.lorvodex.auth.platform.LoginPlatform;

/**
 * How SocialManager reports a sign-in with a provider: started, failed (with a message to show),
 * or succeeded with the provider's account; extra is what the caller passed to login.
 */
public interface SocialCallback {
    void onStart(LoginPlatform type);

    void onFailed(LoginPlatform type, String msg);

    void onSuccess(LoginPlatform type, BindingAccount account, String extra);
}
