/*
 * Deferred step of BannerPresenter.bind in dark mode. It copies the banner image's layout width
 * and height onto the cover view, then shows the cover only while the current mode is not light.
 * It runs later on the view's message queue through post, after bind has returned.
 */
package chat.banner.item;

import android.view.View;
import android.view.ViewGroup;

import app.theme.DarkModeUtils;
import app.core.utils.view.ViewUtils;
import com.lorvodex.chatbase.bean.BannerBean;
import com.lorvodex.im.R;
import com.lorvodex.widgets.XYImageView;

import kotlin.jvm.internal.Intrinsics;

public final class CoverSizeRunnable implements Runnable {
    /**
     * May be null when the layout has no bannerCover; both uses below check it.
     */
    public final View $cover;
    public final XYImageView $view;
    public final BannerPresenter this$0;

    public CoverSizeRunnable(XYImageView xYImageView, View view, BannerPresenter bannerPresenter, BannerBean bannerBean) {
        this.$view = xYImageView;
        this.$cover = view;
        this.this$0 = bannerPresenter;
    }

    @Override
    public final void run() {
        View view = this.$cover;
        if (view != null) {
            Intrinsics.checkExpressionValueIsNotNull(view, "bannerCover");
            ViewGroup.LayoutParams layoutParams = view.getLayoutParams();
            // Looks up msgBanner on $view, which is the banner image itself, since findViewById
            // returns the view when its own id matches. The raw width and height values are
            // copied, so MATCH_PARENT or WRAP_CONTENT are copied as those constants.
            XYImageView xYImageView = (XYImageView) this.$view.findViewById(R.id.msgBanner);
            Intrinsics.checkExpressionValueIsNotNull(xYImageView, "msgBanner");
            layoutParams.width = xYImageView.getLayoutParams().width;
            xYImageView = (XYImageView) this.$view.findViewById(R.id.msgBanner);
            Intrinsics.checkExpressionValueIsNotNull(xYImageView, "msgBanner");
            layoutParams.height = xYImageView.getLayoutParams().height;
            view.setLayoutParams(layoutParams);
        }
        view = this.$cover;
        if (view != null) {
            // isLightMode ^ true negates the check, and the mode is read again at run time. If the
            // mode turned light between post and run, the cover stays hidden.
            ViewUtils.showIf(view, DarkModeUtils.isLightMode(BannerPresenter.access$getView(this.this$0).getContext()) ^ true, null, 2, null);
        }
    }
}
