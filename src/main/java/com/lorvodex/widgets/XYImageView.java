package com.lorvodex.widgets;

import android.content.Context;
import android.graphics.Rect;
import android.net.Uri;
import android.util.AttributeSet;

import com.facebook.drawee.backends.pipeline.Fresco;
import com.facebook.drawee.backends.pipeline.PipelineDraweeControllerBuilder;
import com.facebook.drawee.controller.ControllerListener;
import com.facebook.drawee.generic.GenericDraweeHierarchy;
import com.facebook.drawee.generic.RoundingParams;
import com.facebook.drawee.view.SimpleDraweeView;
import com.facebook.imagepipeline.common.ResizeOptions;
import com.facebook.imagepipeline.request.ImageRequestBuilder;

import app.core.image.ImageRequest;
import app.core.image.ImageSource;
import app.core.image.ImageSourceType;
import app.core.image.ImageShape;

/**
 * An image view over Fresco that loads an {@link ImageRequest}: it crops to the request's shape,
 * shows its placeholder until the image arrives, draws its border and decodes at its size.
 */
public class XYImageView extends SimpleDraweeView {

    /** Told of every image uri that an image view is set to (a no-op unless replaced). */
    public interface UriHandler {
        void onImageUriSet(Uri uri);
    }

    public static final Companion Companion = new Companion();

    public static final class Companion {
        private UriHandler uriHandler = uri -> { };

        public UriHandler getUriHandler() {
            return uriHandler;
        }

        public void setUriHandler(UriHandler handler) {
            uriHandler = handler;
        }
    }

    /** The uri this view was last set to, through {@link #loadImage} or {@link #setImageURI(Uri, Object)}. */
    private Uri imageUri;

    public Uri getImageUri() {
        return imageUri;
    }

    /** Where this view's images come from (ImageSource's tag), carried by the requests it loads; null: none. */
    private String sourceTag;

    public void setSourceInfo(ImageSourceType type, String param) {
        sourceTag = ImageSource.Companion.createTrackTag(type, param);
    }

    /** The view's own controller builder: a listener set on it hears the images loadImage loads. */
    @Override
    public PipelineDraweeControllerBuilder getControllerBuilder() {
        return (PipelineDraweeControllerBuilder) super.getControllerBuilder();
    }

    @Override
    public void setImageURI(Uri uri, Object callerContext) {
        imageUri = uri;
        super.setImageURI(uri, callerContext);
    }

    public XYImageView(Context context) {
        super(context);
    }

    public XYImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public XYImageView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    /** Loads the request; {@code listenerOrCacheType} is a Fresco ControllerListener or a cache choice. */
    public void loadImage(ImageRequest request, Object listenerOrCacheType) {
        applyShape(request);
        String url = request.getUrl();
        if (url == null || url.isEmpty()) {
            imageUri = null;
            setController(null);
            return;
        }
        Uri uri = Uri.parse(url);
        imageUri = uri;
        Companion.getUriHandler().onImageUriSet(uri);
        ImageRequestBuilder builder = ImageRequestBuilder.newBuilderWithSource(uri);
        if (request.getWidth() > 0 && request.getHeight() > 0) {
            builder.setResizeOptions(new ResizeOptions(request.getWidth(), request.getHeight()));
        }
        PipelineDraweeControllerBuilder controller = getControllerBuilder()
                .setImageRequest(sourceTag == null ? builder.build() : new ImageSource(builder, sourceTag))
                .setOldController(getController());
        if (listenerOrCacheType instanceof ControllerListener) {
            @SuppressWarnings("unchecked")
            ControllerListener<Object> listener = (ControllerListener<Object>) listenerOrCacheType;
            controller.setControllerListener(listener);
        }
        setController(controller.build());
    }

    public void loadImage(ImageRequest request) {
        loadImage(request, null);
    }

    public void setImageInfo(ImageRequest request) {
        loadImage(request, null);
    }

    public void setImageInfo(ImageRequest request, Object listener) {
        loadImage(request, listener);
    }

    public void setImageByImageBean(ImageRequest request, Object cacheType) {
        loadImage(request, cacheType);
    }

    private void applyShape(ImageRequest request) {
        GenericDraweeHierarchy hierarchy = getHierarchy();
        RoundingParams rounding = null;
        if (request.getShape() == ImageShape.CIRCLE) {
            rounding = RoundingParams.asCircle();
        } else if (request.getShape() == ImageShape.ROUNDED_RECT) {
            rounding = RoundingParams.fromCornersRadius(request.getCornerRadius());
        }
        if (request.getBorderWidth() > 0f) {
            if (rounding == null) {
                rounding = new RoundingParams();
            }
            rounding.setBorder(request.getBorderColor(), request.getBorderWidth());
        }
        hierarchy.setRoundingParams(rounding);
        if (request.getPlaceholder() != 0) {
            hierarchy.setPlaceholderImage(request.getPlaceholder());
        }
        Rect margin = request.getMargin();
        if (margin != null) {
            setPadding(margin.left, margin.top, margin.right, margin.bottom);
        }
    }

    /** The defaults form of {@link #loadImage(ImageRequest, Object)}: bit 1 of mask drops the listener. */
    public static void loadImage(XYImageView view, ImageRequest request, Object listener, int mask, Object marker) {
        view.loadImage(request, (mask & 2) != 0 ? null : listener);
    }

    public static void loadImage$default(XYImageView view, ImageRequest request, Object listener, int mask, Object marker) {
        loadImage(view, request, listener, mask, marker);
    }

    public static void setImageInfo(XYImageView view, ImageRequest request, Object listener, int mask, Object marker) {
        loadImage(view, request, listener, mask, marker);
    }

    public static void setImageInfo$default(XYImageView view, ImageRequest request, Object listener, int mask, Object marker) {
        loadImage(view, request, listener, mask, marker);
    }

    public static void setImageRequest$default(XYImageView view, ImageRequest request, Object listener, int mask, Object marker) {
        loadImage(view, request, listener, mask, marker);
    }
}
