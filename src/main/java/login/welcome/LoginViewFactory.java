/*
 * Chooses which login view the welcome screen shows, based on the stored last login type, the last
 * user's nickname and whether quick login is available. WelcomePresenter owns one factory. Its
 * getLoginView calls createDefaultView, which may yield null while quick login is pending. Its
 * switchToMainPage later calls createViewOrThrow, which always builds a view.
 */
package login.welcome;

import android.app.Activity;
import android.view.View;

import app.core.account.AccountManager;
import app.login.core.FeatureFlags;
import app.share.params.ShareTypes;
import com.lorvodex.loginview.DefaultLoginView;
import com.lorvodex.loginview.LastUserLoginView;
import com.lorvodex.loginview.QuickLoginView;
import com.lorvodex.quicklogin.helper.QuickLoginHelper;

import kotlin.jvm.internal.Intrinsics;

public final class LoginViewFactory {

    public final Activity activity;

    public final WelcomePresenter presenter;

    public LoginViewFactory(Activity activity, WelcomePresenter presenter) {
        Intrinsics.checkParameterIsNotNull(activity, "context");
        Intrinsics.checkParameterIsNotNull(presenter, "welcomePresenter");

        this.activity = activity;
        this.presenter = presenter;
    }

    public final View createDefaultView() {
        return createView(false);
    }

    /**
     * With the flag true, the null return in createView is skipped, so this throw is not expected
     * to fire.
     */
    public final View createViewOrThrow() {
        View view = createView(true);

        if (view == null) {
            Intrinsics.throwNpe();
        }
        return view;
    }

    public final View createFallbackView() {
        return new DefaultLoginView(activity, presenter);
    }

    // Returns null while a quick login may still be offered, unless a view is required
    public final View createView(boolean showProgress) {
        // The last-user view is considered only for a non-empty last type that is neither phone
        // nor Facebook, and for Huawei only when Huawei account login is enabled. For example,
        // Huawei with the flag off goes to the else branch.
        if (!Intrinsics.areEqual(AccountManager.INSTANCE.getUserInfo().getLastLoginType(), "")
                && !Intrinsics.areEqual(AccountManager.INSTANCE.getUserInfo().getLastLoginType(), ShareTypes.INSTANCE.getPhoneType())
                && !Intrinsics.areEqual(AccountManager.INSTANCE.getUserInfo().getLastLoginType(), ShareTypes.INSTANCE.getFacebookType())
                && (!Intrinsics.areEqual(AccountManager.INSTANCE.getUserInfo().getLastLoginType(), ShareTypes.INSTANCE.getHuaweiType())
                || FeatureFlags.INSTANCE.isHuaweiAccountLogin())) {
            // An empty nickname falls through to the default view, not to the quick-login checks.
            if (AccountManager.INSTANCE.getUserInfo().getLastLoginUser().getNickname().length() > 0) {
                return new LastUserLoginView(activity, presenter);
            }
        }
        else {
            if (QuickLoginHelper.INSTANCE.getPhoneNumber(activity.getApplicationContext()).length() > 0) {
                return new QuickLoginView(activity, presenter);
            }
            if (QuickLoginHelper.INSTANCE.isQuickLoginAvailable(activity) && !showProgress) {
                return null;
            }
        }
        return new DefaultLoginView(activity, presenter);
    }
}
