package com.lorvodex.redview.widgets;

import android.content.Context;
import android.util.AttributeSet;

import com.facebook.drawee.backends.pipeline.Fresco;
import com.facebook.imagepipeline.common.ResizeOptions;
import com.facebook.imagepipeline.request.ImageRequestBuilder;
import com.lorvodex.widgets.XYImageView;

import android.net.Uri;

/** An image view for animated images (webp or gif), played once loaded. */
public class XYGifView extends XYImageView {

    public XYGifView(Context context) {
        super(context);
    }

    public XYGifView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /** Loads the webp (else the gif) url at the given size and plays it; ratio is width / height. */
    public void load(String webp, String gif, int width, int height, float ratio) {
        String url = webp != null && !webp.isEmpty() ? webp : gif;
        setAspectRatio(ratio);
        if (url == null || url.isEmpty()) {
            setController(null);
            return;
        }
        ImageRequestBuilder builder = ImageRequestBuilder.newBuilderWithSource(Uri.parse(url));
        if (width > 0 && height > 0) {
            builder.setResizeOptions(new ResizeOptions(width, height));
        }
        setController(Fresco.newDraweeControllerBuilder()
                .setImageRequest(builder.build())
                .setAutoPlayAnimations(true)
                .setOldController(getController())
                .build());
    }
}
