/*
 * Binds an ad's cover image into a grid card and reports how long the image took to load. bindData
 * first lets the base binder run, then bindCover reads the ad's aspect ratio and image URL and
 * sizes the request to half the screen width less a fixed gap. It attaches an
 * ImageLoadTrackListener to the same XYGifView, which sends the load time as a custom APM trace
 * event.
 */
package matrix.explore.adnote;

import android.content.res.Resources;
import android.util.TypedValue;

import com.lorvodex.matrix.notedetail.r10.entities.AdsInfo;
import com.lorvodex.entities.ad.ResourceInfo;
import com.lorvodex.matrix.R;
import com.lorvodex.redview.widgets.XYGifView;

import app.apm.ApmEventTracker;
import app.apm.ApmEventType;
import lib.app.utils.screen.ScreenUtils2;
import app.core.widgets.image.AspectRatios;
import app.core.widgets.list.card.binder.BaseItemBinder;
import app.core.widgets.list.card.binder.ItemHolder;

import kotlin.Pair;
import kotlin.TuplesKt;
import kotlin.jvm.internal.Intrinsics;

import kotlin.collections.MapsKt;

public final class AdsCoverItemBinder extends BaseItemBinder<AdsInfo, ItemHolder> {

    /**
     * Load callback for one cover image; the URL is fixed when the listener is created, so each
     * bind attaches a fresh listener for the URL it loads.
     */
    public static final class ImageLoadTrackListener implements XYGifView.OnLoadedListener {
        public final String url;

        public boolean shouldTrack() {
            return true;
        }

        public ImageLoadTrackListener(String url) {
            this.url = url;
        }

        /**
         * Builds and sends a new tracker per load: a custom trace event with a fixed name, the
         * load time as its time, and extras holding the URL under "host" and the same time under
         * "time".
         */
        public void onImageLoaded(long time) {
            ApmEventTracker apmEventTracker = new ApmEventTracker();
            apmEventTracker.setEventType(ApmEventType.CUSTOM_EVENT_TRACE);
            ApmEventTracker.ApmEventDetail apmEventDetail = new ApmEventTracker.ApmEventDetail();
            apmEventDetail.setTime(time);
            apmEventDetail.setEventName("android_matrix_explore_pic_load_cost_time");
            apmEventDetail.setExtras(MapsKt.mapOf(new Pair[]{TuplesKt.to("host", this.url), TuplesKt.to("time", Long.valueOf(time))}));
            apmEventTracker.setDetail(apmEventDetail);
            apmEventTracker.track();
        }
    }

    public int getContentViewId() {
        return R.id.content;
    }

    public int getLayoutId() {
        return R.layout.matrix_new_explore_note_item_cover_v2;
    }

    /**
     * The base binder runs before the cover is loaded, so bindCover works on a holder the base
     * class has already bound.
     */
    @Override
    public void bindData(ItemHolder itemHolder, AdsInfo adsInfo) {
        Intrinsics.checkParameterIsNotNull(itemHolder, "holder");
        Intrinsics.checkParameterIsNotNull(adsInfo, "item");
        super.bindData(itemHolder, adsInfo);
        bindCover(itemHolder, adsInfo);
    }

    /**
     * The aspect ratio is set on the view before loading, and the same ratio is used for the
     * requested height, so height is width divided by ratio.
     */
    public final void bindCover(ItemHolder itemHolder, AdsInfo adsInfo) {
        float aspectRatio = AspectRatios.getAspectRatio(adsInfo);
        ((XYGifView) itemHolder.getContainerView().findViewById(R.id.iv_image)).setAspectRatio(aspectRatio);
        // Assumes the ad's image info is a ResourceInfo; any other type fails with a
        // ClassCastException here.
        String url = ((ResourceInfo) adsInfo.getImageInfo()).getUrl();
        // Example: a 1080 px wide screen at density 3 turns 18 dp (unit 1 is DIP) into 54 px, so
        // the width is (1080 - 54) / 2 = 513 px; with a ratio of 0.75 the height is 513 / 0.75 =
        // 684 px.
        float screenWidth = (float) ScreenUtils2.getScreenWidth();
        Resources system = Resources.getSystem();
        Intrinsics.checkExpressionValueIsNotNull(system, "Resources.getSystem()");
        // half the screen width minus 18dp of spacing
        int imageWidth = (int) ((screenWidth - ((float) ((int) TypedValue.applyDimension(1, 18.0f, system.getDisplayMetrics())))) / 2.0f);
        ((XYGifView) itemHolder.getContainerView().findViewById(R.id.iv_image)).loadImage(url, "", imageWidth, (int) (imageWidth / aspectRatio), aspectRatio);
        ((XYGifView) itemHolder.getContainerView().findViewById(R.id.iv_image)).setOnLoadedListener(new ImageLoadTrackListener(url));
    }
}
