/*
 * Theme-aware like animation for the engage bar. Each creation builds a new LottieAnimRes whose
 * confirm and cancel animation assets are the light-mode or dark-mode files.
 */
package app.notes.widgets;

import com.lorvodex.utils.XYUtilsCenter;

import app.notes.widgets.LikeAnimationResources.ThemeAwareRes;
import app.theme.DarkModeUtils;
import app.widgets.anim.LottieAnimRes;

import kotlin.jvm.internal.Intrinsics;

public final class EngageLikeThemeRes extends ThemeAwareRes<LottieAnimRes> {
    @Override
    public LottieAnimRes createThemeRes() {
        LottieAnimRes animRes = new LottieAnimRes();
        // Light mode is read separately for each asset, so both picks reflect the app's mode at
        // the moment of creation.
        String str = DarkModeUtils.isLightMode(XYUtilsCenter.getApp()) ? "anim/engage/engage_like_confirm_lightmode.json" : "anim/engage/engage_like_confirm_darkmode.json";
        animRes.setSelectAnim(str);
        String str2 = DarkModeUtils.isLightMode(XYUtilsCenter.getApp()) ? "anim/engage/engage_like_cancel_lightmode.json" : "anim/engage/engage_like_cancel_darkmode.json";
        animRes.setCancelAnim(str2);
        Intrinsics.checkExpressionValueIsNotNull((Object) animRes, "AnimRes().setSelectAnim(\u2026                       })");
        return animRes;
    }
}
