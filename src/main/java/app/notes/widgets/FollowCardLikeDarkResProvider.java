/*
 * Lazy-holder factory for the follow card's dark-theme like animation. Each invoke builds a
 * LottieAnimRes with the dark select and cancel animation assets, the red like icon for selection
 * and a dark grey icon for cancel.
 */
package app.notes.widgets;

import com.lorvodex.matrix.R;

import app.widgets.anim.LottieAnimRes;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class FollowCardLikeDarkResProvider extends Lambda<LottieAnimRes> implements Function0<LottieAnimRes> {
    public static final FollowCardLikeDarkResProvider instance = new FollowCardLikeDarkResProvider();

    public FollowCardLikeDarkResProvider() {
        super(0);
    }

    @Override
    public final LottieAnimRes invoke() {
        LottieAnimRes animRes = new LottieAnimRes();
        animRes.setSelectAnim("anim/view/like_big_dark.json");
        animRes.setSelectDarkIcon(R.drawable.matrix_red_view_icon_like);
        animRes.setCancelAnim("anim/view/like_big_cancel_dark.json");
        animRes.setCancelIcon(R.drawable.matrix_icon_like_grey_dark);
        return animRes;
    }
}
