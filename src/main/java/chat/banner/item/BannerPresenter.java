/*
 * Binds a BannerBean to the item view and turns clicks on that view into BannerClickAction events.
 * bind loads the light or dark image into msgBanner as a rounded rectangle and hides bannerCover.
 * In dark mode it also posts a CoverSizeRunnable that sizes and shows the cover. It then maps
 * throttled clicks on the root view to actions pushed into bannerClickSubject, which
 * BannerController subscribes to.
 */
package chat.banner.item;

import android.content.res.Resources;
import android.util.TypedValue;
import android.view.View;

import lorvodex.lifecycle.linker.ViewPresenter;
import app.core.image.ImageRequest;
import app.core.image.ImageShape;
import app.theme.DarkModeUtils;
import app.core.utils.rx.RxUtils;
import app.core.utils.view.ViewUtils;
import com.lorvodex.chatbase.bean.BannerBean;
import com.lorvodex.im.R;
import com.lorvodex.widgets.XYImageView;

import io.reactivex.functions.Function;
import io.reactivex.subjects.PublishSubject;

import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;

public final class BannerPresenter extends ViewPresenter<View> {
    /**
     * Relay between view clicks and the controller. As a PublishSubject, it passes subscribers
     * only the events emitted after they subscribe.
     */
    public final PublishSubject<BannerClickAction> bannerClickSubject;

    public BannerPresenter(View view) {
        super(view);
        Intrinsics.checkParameterIsNotNull(view, "view");
        PublishSubject subject = PublishSubject.create();
        Intrinsics.checkExpressionValueIsNotNull(subject, "PublishSubject.create<BannerClickAction>()");
        this.bannerClickSubject = subject;
    }

    /**
     * Static access to getView, used by the anonymous click mapper and by CoverSizeRunnable.
     */
    public static final View access$getView(BannerPresenter bannerPresenter) {
        return bannerPresenter.getView();
    }

    public final void bind(final BannerBean bannerBean, int i) {
        Intrinsics.checkParameterIsNotNull(bannerBean, "data");
        // If msgBanner is missing, all image and cover work is skipped, but clicks are still wired
        // below.
        XYImageView xYImageView = (XYImageView) getView().findViewById(R.id.msgBanner);
        if (xYImageView != null) {
            xYImageView.setAspectRatio(5.3076925f);
            String image;
            // The mode is read from the image view's context at bind time. image is chosen in
            // light mode and dark_image otherwise.
            if (DarkModeUtils.isLightMode(xYImageView.getContext())) {
                image = bannerBean.getImage();
            } else {
                image = bannerBean.getDark_image();
            }
            Resources system = Resources.getSystem();
            Intrinsics.checkExpressionValueIsNotNull(system, "Resources.getSystem()");
            // The corner radius is 8 dp converted with the system display metrics and truncated to
            // an int. At density 2.0 that is 16 px; at 2.625 it is 21 px.
            ImageRequest imageRequest = new ImageRequest(image, 0, 0, ImageShape.ROUNDED_RECT, (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 8.0f, system.getDisplayMetrics()), 0, null, 0, 0.0f, 486, null);
            XYImageView.loadImage(xYImageView, imageRequest, null, 2, null);
            View findViewById = getView().findViewById(R.id.bannerCover);
            if (findViewById != null) {
                // The cover is hidden first on every bind, and only the dark-mode branch below can
                // show it again.
                ViewUtils.hide(findViewById);
            }
            if (!DarkModeUtils.isLightMode(getView().getContext())) {
                // Posted so the cover is sized from the image's layout params after this bind
                // returns. findViewById may have returned null, which the runnable checks.
                xYImageView.post(new CoverSizeRunnable(xYImageView, findViewById, this, bannerBean));
            }
        }
        // Each bind subscribes a new click stream into the subject, and every click emits an
        // action carrying the banner bound in that call.
        RxUtils.throttleClicks(getView(), 0L, 1, null).map(new Function<Unit, BannerClickAction>() {
            @Override
            public final BannerClickAction apply(Unit unit) {
                Intrinsics.checkParameterIsNotNull(unit, "it");
                return new BannerClickAction(BannerPresenter.access$getView(BannerPresenter.this), bannerBean);
            }
        }).subscribe(this.bannerClickSubject);
    }

    public final PublishSubject<BannerClickAction> getBannerClickSubject() {
        return this.bannerClickSubject;
    }
}
