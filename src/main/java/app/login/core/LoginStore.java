package app.login.core;

import android.content.Context;

import com.google.gson.Gson;

import app.core.utils.storage.KeyValueStore;
import app.share.mapping.ShareMenu;

/**
 * The login flow's state kept on the device: how the user logs in (the login type the pages and
 * trackers read), the last login (its type, country code and phone, for the next login page), the
 * register step reached, the home data built during onboarding and the flow's own flags.
 */
public final class LoginStore {
    public static final LoginStore INSTANCE = new LoginStore();

    private static final String STORE = "login";

    /** The flow's page codes in their order; a login page (any way of logging in) is the first. */
    private static final String[][] PAGE_ORDER = {
            {"QuickLogonPage", "PhoneLogonPage", "PhonePasswordLogonPage", "PhoneRegisterPage"},
            {"BaseInfoPage"},
            {"ExtraInfoPage"},
            {"SelectInterestTag"},
            {"FindUser"},
            {"XhsFriend"}};

    private String loginType = "";
    private boolean keyboardWhenLogin;

    private LoginStore() {
    }

    private static KeyValueStore store() {
        return KeyValueStore.of(STORE);
    }

    public final String getLoginType() {
        return loginType;
    }

    public final void setLoginType(String loginType) {
        this.loginType = loginType == null ? "" : loginType;
    }

    /** Where the login flow was entered from (the fault-tolerance notice's cancel clears it). */
    private String source = "";

    public final String getSource() {
        return source;
    }

    public final void setSource(String source) {
        this.source = source == null ? "" : source;
    }

    public final boolean getKeyboardWhenLogin() {
        return keyboardWhenLogin;
    }

    public final void setKeyboardWhenLogin(boolean show) {
        this.keyboardWhenLogin = show;
    }

    /** 0 none, 1 weixin, 2 weibo, 3 qq, 4 phone, 5 quick login, 6 huawei (as LoginRepository stores them). */
    public final int getLastLoginType() {
        return store().getInt("last_login_type", 0);
    }

    public final void setLastLoginType(int type) {
        store().putInt("last_login_type", type);
    }

    public final String getLastLoginCountryCode() {
        return store().getString("last_login_country_code", "");
    }

    public final void setLastLoginCountryCode(String code) {
        store().putString("last_login_country_code", code);
    }

    public final String getLastLoginPhone() {
        return store().getString("last_login_phone", "");
    }

    public final void setLastLoginPhone(String phone) {
        store().putString("last_login_phone", phone);
    }

    public final String getRegisterStepName() {
        return store().getString("register_step", "");
    }

    public final void setRegisterStepName(String step) {
        store().putString("register_step", step);
    }

    /** Whether the delayed login prompt has been shown on this device. */
    public final boolean isDelayLoginShown(Context context) {
        return store().getBoolean("delay_login_shown", false);
    }

    /** The home data (cards and channels) that HomeDataManager reads back under "build_home_data". */
    public final void saveHomeData(ShareMenu home) {
        KeyValueStore.getDefault().putString("build_home_data", new Gson().toJson(home));
    }

    /** The position of a page in the flow: 0 for a login page, -1 for a page outside it. */
    public final int getPageIndex(String pageCode) {
        for (int i = 0; i < PAGE_ORDER.length; i++) {
            for (String code : PAGE_ORDER[i]) {
                if (code.equals(pageCode)) {
                    return i;
                }
            }
        }
        return -1;
    }

    /**
     * The phone permission's explanation dialog, once per install: whether the older explanation was already
     * accepted, and whether this dialog has been shown (kept in the login store).
     */
    public static final class FBT {
        private FBT() {
        }

        public static boolean isPermissionDescriptionGranted(android.content.Context context) {
            return store().getBoolean("permission_description_granted", false);
        }

        public static boolean isPermissionDialogShown(android.content.Context context) {
            return store().getBoolean("permission_dialog_shown", false);
        }

        public static void setPermissionDialogShown(android.content.Context context) {
            store().putBoolean("permission_dialog_shown", true);
        }
    }
}
