/*
 * Fills the same-prop dialog view from a DislikeItem and exposes its click streams. bindModel sets
 * the title, description and usage text, makes the image square with 8dp rounded corners, shows
 * the cover, and then hands the share mask to loadAnimation. loadAnimation prefetches that URL to
 * Fresco's disk cache and swaps the image to it once the request succeeds. The three click
 * observables come from throttled listeners on the text, close and submit views, and the
 * controller subscribes to them.
 */
package app.music.header.di2;

import android.content.res.Resources;
import android.net.Uri;
import android.util.TypedValue;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.facebook.drawee.backends.pipeline.Fresco;
import com.facebook.imagepipeline.core.ImagePipeline;
import com.facebook.imagepipeline.listener.BaseRequestListener;
import com.facebook.imagepipeline.request.ImageRequest;
import com.facebook.imagepipeline.request.ImageRequestBuilder;
import com.lorvodex.matrix.R;
import com.lorvodex.matrix.v2.nns.sameprop.SamePropView;
import com.lorvodex.widgets.XYImageView;

import app.capa.model.DislikeItem;
import app.core.utils.rx.RxUtils;
import com.lorvodex.utils.core.DelayUtils;
import app.widgets.image.ImageLoader;
import io.reactivex.Observable;
import kotlin.Unit;
import app.view.CornerRadiusHelper;
import lorvodex.lifecycle.linker.ViewPresenter;

/**
 * Presenter给view层展示数据预处理、交互事件处理
 */
public final class SamePropPresenter extends ViewPresenter<SamePropView> {

    public SamePropPresenter(@NonNull SamePropView view) {
        super(view);
    }

    /**
     * 数据填充
     *
     * @param samePropModel 同款氛围实体信息
     */
    public final void bindModel(DislikeItem samePropModel) {
        ((TextView) getView().findCachedView(R.id.title)).setText(samePropModel.getName());
        ((TextView) getView().findCachedView(R.id.content)).setText(samePropModel.getDescription());
        ((TextView) getView().findCachedView(R.id.clickText)).setText(samePropModel.getUseCountDesc());

        ((XYImageView) getView().findCachedView(R.id.image)).setAspectRatio(1.0f);
        // Resources.getSystem() supplies display metrics without a view context. For example, 8
        // dip at density 2.0 becomes a 16-pixel corner radius.
        Resources system = Resources.getSystem();
        CornerRadiusHelper.setCornerRadius((XYImageView) getView().findCachedView(R.id.image),
                TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 8f, system.getDisplayMetrics()));
        ((XYImageView) getView().findCachedView(R.id.image)).setImageURI(samePropModel.getCoverUrl());
        // The share mask doubles as the animation URL, so the cover set above stays visible until
        // the animation has loaded.
        loadAnimation(samePropModel.getShareMask());
    }

    /**
     * 加载icon动画
     *
     * @param animUrl icon动画地址
     */
    public final void loadAnimation(final String animUrl) {
        // The request is only prefetched to disk and not displayed here, so the image swap happens
        // only after the file is in the cache.
        ImageRequestBuilder builder = ImageRequestBuilder.newBuilderWithSource(Uri.parse(animUrl));
        ImageLoader.applyDefaultOptions(builder, null, 1, null);
        // 动画加载完成后在主线程替换图片
        builder.setRequestListener(new BaseRequestListener() {
            @Override
            public void onRequestSuccess(ImageRequest request, String requestId, boolean isPrefetch) {
                // The captured animUrl is the same URL that was prefetched, so the swap shows the
                // file this request just cached.
                DelayUtils.post(new Runnable() {
                    @Override
                    public final void run() {
                        ((XYImageView) getView().findCachedView(R.id.image)).setImageURI(animUrl);
                    }
                });
            }
        });
        ImageRequest request = builder.build();
        ImagePipeline imagePipeline = Fresco.getImagePipeline();
        imagePipeline.prefetchToDiskCache(request, null);
    }

    /**
     * 点击事件
     */
    public final Observable<Unit> clickTextClicks() {
        return RxUtils.throttleClicks((TextView) getView().findCachedView(R.id.clickText), 0L, 1, null);
    }

    public final Observable<Unit> closeClicks() {
        return RxUtils.throttleClicks((ImageView) getView().findCachedView(R.id.close), 0L, 1, null);
    }

    public final Observable<Unit> submitClicks() {
        return RxUtils.throttleClicks((TextView) getView().findCachedView(R.id.submit), 0L, 1, null);
    }

}
