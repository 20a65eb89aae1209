/*
 * Light-theme counterpart of the note card like factory. It uses the light select and cancel
 * animation assets with red and grey icons, builds a new object on each invoke, and
 * LikeAnimationResources caches it.
 */
package app.notes.widgets;

import com.lorvodex.widgets.R;

import app.widgets.anim.LottieAnimRes;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class NoteCardLikeResProvider extends Lambda<LottieAnimRes> implements Function0<LottieAnimRes> {
    public static final NoteCardLikeResProvider instance = new NoteCardLikeResProvider();

    public NoteCardLikeResProvider() {
        super(0);
    }

    @Override
    public final LottieAnimRes invoke() {
        LottieAnimRes animRes = new LottieAnimRes();
        animRes.setSelectAnim("anim/view/like_big.json");
        animRes.setSelectDarkIcon(R.drawable.xhs_theme_icon_like_red_90);
        animRes.setCancelAnim("anim/view/like_big_cancel.json");
        animRes.setCancelIcon(R.drawable.xhs_theme_icon_like_grey_90);
        return animRes;
    }
}
