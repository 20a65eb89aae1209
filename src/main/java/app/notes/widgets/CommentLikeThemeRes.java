/*
 * Theme-aware like animation for comments. Each time ThemeAwareRes creates it, it returns the note
 * card's shared light or dark LottieAnimRes, chosen by the app's current light mode.
 */
package app.notes.widgets;

import com.lorvodex.utils.XYUtilsCenter;

import app.notes.widgets.LikeAnimationResources.ThemeAwareRes;
import app.theme.DarkModeUtils;
import app.widgets.anim.LottieAnimRes;

public final class CommentLikeThemeRes extends ThemeAwareRes<LottieAnimRes> {
    @Override
    public LottieAnimRes createThemeRes() {
        if (DarkModeUtils.isLightMode(XYUtilsCenter.getApp())) {
            return LikeAnimationResources.instance.getNoteCardLikeLottieRes2();
        }
        return LikeAnimationResources.instance.getNoteCardLikeDarkLottieRes2();
    }
}
