/*
 * Light-theme counterpart of the follow card like factory. It uses the same red selected icon, the
 * light animation assets and the light grey cancel icon, builds a new object on each invoke, and
 * LikeAnimationResources caches it.
 */
package app.notes.widgets;

import com.lorvodex.matrix.R;

import app.widgets.anim.LottieAnimRes;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class FollowCardLikeResProvider extends Lambda<LottieAnimRes> implements Function0<LottieAnimRes> {
    public static final FollowCardLikeResProvider instance = new FollowCardLikeResProvider();

    public FollowCardLikeResProvider() {
        super(0);
    }

    @Override
    public final LottieAnimRes invoke() {
        LottieAnimRes animRes = new LottieAnimRes();
        animRes.setSelectAnim("anim/view/like_big.json");
        animRes.setSelectDarkIcon(R.drawable.matrix_red_view_icon_like);
        animRes.setCancelAnim("anim/view/like_big_cancel.json");
        animRes.setCancelIcon(R.drawable.matrix_icon_like_grey);
        return animRes;
    }
}
