/*
 * Reads login-related switches from two configuration stores and turns them into booleans or an
 * int. ConfigCenter flags and experiments are cast to Number, so any stored numeric type works.
 * The quick-login checks instead read NoteDetailStore's typed config, with a default of 0. Each
 * call reads the store again, because nothing is cached here.
 */
package app.login.core;

import com.google.gson.reflect.TypeToken;

import java.lang.reflect.Type;

import app.experiment.ConfigCenter;
import app.experiment.ConfigGetter;
import app.store.NoteDetailStore;
import app.store.TypedConfig;

import kotlin.jvm.internal.Reflection;

public final class FeatureFlags {
    public static final FeatureFlags INSTANCE = new FeatureFlags();

    public final boolean isHuaweiAccountLogin() {
        // The value must be exactly 1: both 0 and 2 give false.
        return ((Number) ConfigCenter.getConfig().getFlagValue("Android_huawei_account_login", Reflection.getOrCreateKotlinClass(Integer.class))).intValue() == 1;
    }

    public final boolean isNewInterestPage() {
        return ((Number) ConfigCenter.getConfig().getFlagValue("andr_6_52_new_interest_page", Reflection.getOrCreateKotlinClass(int.class))).intValue() == 1;
    }

    /**
     * Returns the raw experiment value rather than a boolean, so callers decide what each variant
     * means.
     */
    public final int getContactPermissionRequestExp() {
        return ((Number) ConfigCenter.getConfig().getExperimentValue("Android_contact_permission_request_exp", Reflection.getOrCreateKotlinClass(int.class))).intValue();
    }

    public final boolean isNewUserImeiToastDelayed() {
        return ((Number) ConfigCenter.getConfig().getFlagValue("andr_6_57_new_user_imei_toast_delay", Reflection.getOrCreateKotlinClass(int.class))).intValue() == 1;
    }

    public final boolean isWelcomeBackgroundEnabled() {
        return ((Number) ConfigCenter.getConfig().getFlagValue("andr_6_65_dynamic_welcome_background", Reflection.getOrCreateKotlinClass(int.class))).intValue() == 1;
    }

    /**
     * Uses the same key as the method above but tests for > 0. A value of 2 makes this true while
     * isWelcomeBackgroundEnabled stays false.
     */
    public final boolean isWelcomeBackgroundDynamic() {
        return ((Number) ConfigCenter.getConfig().getFlagValue("andr_6_65_dynamic_welcome_background", Reflection.getOrCreateKotlinClass(int.class))).intValue() > 0;
    }

    public final boolean isCmccQuickLogin() {

        TypedConfig fastjson = NoteDetailStore.getConfig();
        // The anonymous TypeToken subclass captures Integer as the target type for the lookup.
        Type type = new TypeToken<Integer>() {
        }.getType();

        // The default of 0 means a missing key counts as enabled. Any non-zero value turns this
        // quick login off, and a null result gives false.
        Integer flag = fastjson.getValue("android_6_70_quick_login_cmcc_flag", type, 0);
        return flag == null ? false : flag.intValue() == 0;
    }

    public final boolean isCtccQuickLogin() {

        TypedConfig fastjson = NoteDetailStore.getConfig();
        Type type = new TypeToken<Integer>() {
        }.getType();

        Integer flag = fastjson.getValue("android_6_70_quick_login_ctcc_flag", type, 0);
        return flag == null ? false : flag.intValue() == 0;
    }

    public final boolean isCuccQuickLogin() {

        TypedConfig fastjson = NoteDetailStore.getConfig();
        Type type = new TypeToken<Integer>() {
        }.getType();

        Integer flag = fastjson.getValue("android_6_70_quick_login_cucc_flag", type, 0);
        return flag == null ? false : flag.intValue() == 0;
    }
}
