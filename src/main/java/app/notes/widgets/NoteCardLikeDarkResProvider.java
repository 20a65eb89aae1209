/*
 * Lazy-holder factory for the note card's dark-theme like animation. Each invoke builds a
 * LottieAnimRes with the dark select and cancel animation assets, a red dark icon for selection
 * and a grey dark icon for cancel.
 */
package app.notes.widgets;

import com.lorvodex.redview.R;

import app.widgets.anim.LottieAnimRes;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class NoteCardLikeDarkResProvider extends Lambda<LottieAnimRes> implements Function0<LottieAnimRes> {
    public static final NoteCardLikeDarkResProvider instance = new NoteCardLikeDarkResProvider();

    public NoteCardLikeDarkResProvider() {
        super(0);
    }

    @Override
    public final LottieAnimRes invoke() {
        LottieAnimRes animRes = new LottieAnimRes();
        animRes.setSelectAnim("anim/view/like_big_dark.json");
        animRes.setSelectDarkIcon(R.drawable.red_view_icon_like_red_dark_90);
        animRes.setCancelAnim("anim/view/like_big_cancel_dark.json");
        animRes.setCancelIcon(R.drawable.red_view_icon_like_grey_dark_90);
        return animRes;
    }
}
