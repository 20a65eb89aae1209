/*
 * Shows an image in the card view's drawee, sizing it from the given dimensions before loading.
 */
package app.image.linker;

import com.facebook.drawee.view.SimpleDraweeView;
import com.lorvodex.matrix.R;
import com.lorvodex.matrix.v2.card.image.ImageView;

import lorvodex.lifecycle.linker.ViewPresenter;
import kotlin.jvm.internal.Intrinsics;
import app.widgets.image.ImageLoader;

public final class ImagePresenter extends ViewPresenter<ImageView> {
    public ImagePresenter(ImageView imageView) {
        super(imageView);
        Intrinsics.checkParameterIsNotNull(imageView, "view");
    }

    public final void bindImage(String url, String gif, int width, int height) {
        // url and gif must be non-null, or this throws before touching the view.
        Intrinsics.checkParameterIsNotNull(url, "url");
        Intrinsics.checkParameterIsNotNull(gif, "gif");
        SimpleDraweeView simpleDraweeView = (SimpleDraweeView) getView()._$_findCachedViewById(R.id.image);
        Intrinsics.checkExpressionValueIsNotNull(simpleDraweeView, "view.image");
        // The aspect ratio is width over height in float, so 1200 and 800 give 1.5; a zero height
        // gives Infinity or NaN instead of an exception.
        simpleDraweeView.setAspectRatio(((float) width) / ((float) height));
        SimpleDraweeView simpleDraweeView2 = (SimpleDraweeView) getView()._$_findCachedViewById(R.id.image);
        Intrinsics.checkExpressionValueIsNotNull(simpleDraweeView2, "view.image");
        // The remaining arguments go to ImageLoader as fixed values.
        ImageLoader.loadImage(simpleDraweeView2, url, gif, width, height, 0.0f, null, 48, null);
    }
}
