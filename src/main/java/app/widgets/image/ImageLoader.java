package app.widgets.image;

import android.content.Context;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Handler;
import android.os.Looper;
import android.widget.ImageView;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

import com.airbnb.lottie.LottieAnimationView;
import com.facebook.drawee.backends.pipeline.Fresco;
import com.facebook.drawee.controller.ControllerListener;
import com.facebook.drawee.interfaces.DraweeController;
import com.facebook.common.executors.UiThreadImmediateExecutorService;
import com.facebook.common.memory.PooledByteBuffer;
import com.facebook.common.memory.PooledByteBufferInputStream;
import com.facebook.common.references.CloseableReference;
import com.facebook.datasource.BaseDataSubscriber;
import com.facebook.datasource.DataSource;
import com.facebook.drawee.view.SimpleDraweeView;
import com.facebook.imagepipeline.datasource.BaseBitmapDataSubscriber;
import com.facebook.imagepipeline.image.CloseableImage;
import com.facebook.imagepipeline.common.ImageDecodeOptions;
import com.facebook.imagepipeline.common.ResizeOptions;
import com.facebook.imagepipeline.request.ImageRequest;
import com.facebook.imagepipeline.request.ImageRequestBuilder;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * Loads pictures by url into Fresco image views (decoded at the given size, animated where the
 * url is a gif or webp animation), and Lottie animations by url.
 */
public final class ImageLoader {
    private ImageLoader() {
    }

    /** The app's decode options: the first frame of an animation shown while it loads. */
    public static ImageRequestBuilder configure(ImageRequestBuilder builder, ImageDecodeOptions options) {
        builder.setProgressiveRenderingEnabled(true);
        builder.setImageDecodeOptions(options != null ? options
                : ImageDecodeOptions.newBuilder().setDecodePreviewFrame(true).build());
        return builder;
    }

    /** The defaults form of {@link #configure(ImageRequestBuilder, ImageDecodeOptions)}: bit 1 drops the options. */
    public static ImageRequestBuilder configure(ImageRequestBuilder builder, ImageDecodeOptions options, int mask,
                                                Object marker) {
        return configure(builder, (mask & 1) != 0 ? null : options);
    }

    public static ImageRequestBuilder applyDefaultOptions(ImageRequestBuilder builder, ImageDecodeOptions options,
                                                          int mask, Object marker) {
        return configure(builder, options, mask, marker);
    }

    /**
     * Shows {@code url} (or, when given, the animated {@code gifUrl}) in the view, decoded at
     * {@code width} x {@code height} when both are positive; a positive {@code aspectRatio} sets the
     * view's ratio. {@code listener} is a Fresco ControllerListener or null.
     */
    @SuppressWarnings("unchecked")
    public static void loadImage(SimpleDraweeView view, String url, String gifUrl, int width, int height,
                                 float aspectRatio, Object listener) {
        boolean animated = gifUrl != null && !gifUrl.isEmpty();
        String source = animated ? gifUrl : url;
        if (aspectRatio > 0f) {
            view.setAspectRatio(aspectRatio);
        }
        if (source == null || source.isEmpty()) {
            view.setController(null);
            return;
        }
        ImageRequestBuilder builder = configure(ImageRequestBuilder.newBuilderWithSource(Uri.parse(source)), null);
        if (width > 0 && height > 0) {
            builder.setResizeOptions(new ResizeOptions(width, height));
        }
        ImageRequest request = builder.build();
        com.facebook.drawee.backends.pipeline.PipelineDraweeControllerBuilder controller = Fresco.newDraweeControllerBuilder()
                .setImageRequest(request)
                .setAutoPlayAnimations(animated)
                .setOldController(view.getController());
        if (listener instanceof ControllerListener) {
            controller.setControllerListener((ControllerListener<Object>) listener);
        }
        DraweeController built = controller.build();
        view.setController(built);
    }

    /** The defaults form: bit 4 of mask drops the aspect ratio, bit 5 the listener. */
    public static void loadImage(SimpleDraweeView view, String url, String gifUrl, int width, int height,
                                 float aspectRatio, Object listener, int mask, Object marker) {
        loadImage(view, url, gifUrl, width, height, (mask & 16) != 0 ? 0f : aspectRatio,
                (mask & 32) != 0 ? null : listener);
    }

    /** The defaults form without an animation url: bit 3 of mask drops the aspect ratio, bit 4 the listener. */
    public static void loadImage(SimpleDraweeView view, String url, int width, int height, float aspectRatio,
                                 Object listener, int mask, Object marker) {
        loadImage(view, url, null, width, height, (mask & 8) != 0 ? 0f : aspectRatio,
                (mask & 16) != 0 ? null : listener);
    }

    public static void loadImage(SimpleDraweeView view, String url) {
        loadImage(view, url, null, 0, 0, 0f, null);
    }

    public static void loadImage(ImageView view, String url) {
        load(view, url);
    }

    public static void load(SimpleDraweeView view, String url) {
        loadImage(view, url);
    }

    /** Plays the Lottie animation at {@code url} in a loop. */
    public static void load(LottieAnimationView view, String url) {
        if (url == null || url.isEmpty()) {
            view.cancelAnimation();
            return;
        }
        view.setAnimationFromUrl(url);
        view.setRepeatCount(com.airbnb.lottie.LottieDrawable.INFINITE);
        view.playAnimation();
    }

    /** Shows the picture at {@code url} in a plain image view (a Fresco view loads it itself). */
    public static void load(ImageView view, String url) {
        if (view instanceof SimpleDraweeView) {
            loadImage((SimpleDraweeView) view, url);
            return;
        }
        if (url == null || url.isEmpty()) {
            view.setTag(R_TAG, null);
            view.setImageDrawable(null);
            return;
        }
        view.setTag(R_TAG, url);
        DataSource<CloseableReference<CloseableImage>> source = Fresco.getImagePipeline()
                .fetchDecodedImage(ImageRequest.fromUri(url), view.getContext());
        source.subscribe(new BaseBitmapDataSubscriber() {
            @Override
            protected void onNewResultImpl(Bitmap bitmap) {
                // The view may have been given another url meanwhile: only the latest is shown.
                if (bitmap != null && url.equals(view.getTag(R_TAG))) {
                    view.setImageBitmap(bitmap.copy(bitmap.getConfig(), false));
                }
            }

            @Override
            protected void onFailureImpl(DataSource<CloseableReference<CloseableImage>> dataSource) {
            }
        }, UiThreadImmediateExecutorService.getInstance());
    }

    /** A loader bound to a context: {@code with(context).load(url, imageView)}. */
    public static Loader with(Context context) {
        return new Loader(context);
    }

    public static final class Loader {
        private final Context context;

        Loader(Context context) {
            this.context = context.getApplicationContext();
        }

        public void load(String url, ImageView view) {
            ImageLoader.load(view, url);
        }
    }

    /**
     * Downloads the picture at {@code url} into the app's cache and gives {@code onLoaded} the
     * path of the file, on the main thread; a failed download gives nothing.
     */
    public static void loadIcon(Context context, String url, Function1<? super String, Unit> onLoaded) {
        if (url == null || url.isEmpty()) {
            return;
        }
        Context app = context.getApplicationContext();
        DataSource<CloseableReference<PooledByteBuffer>> source = Fresco.getImagePipeline()
                .fetchEncodedImage(ImageRequest.fromUri(url), app);
        source.subscribe(new BaseDataSubscriber<CloseableReference<PooledByteBuffer>>() {
            @Override
            protected void onNewResultImpl(DataSource<CloseableReference<PooledByteBuffer>> dataSource) {
                if (!dataSource.isFinished()) {
                    return;
                }
                CloseableReference<PooledByteBuffer> ref = dataSource.getResult();
                if (ref == null) {
                    return;
                }
                File file = new File(app.getCacheDir(), "icon_" + Integer.toHexString(url.hashCode()) + ".img");
                try (InputStream in = new PooledByteBufferInputStream(ref.get());
                     OutputStream out = new FileOutputStream(file)) {
                    byte[] buffer = new byte[8192];
                    int n;
                    while ((n = in.read(buffer)) > 0) {
                        out.write(buffer, 0, n);
                    }
                } catch (IOException e) {
                    return;
                } finally {
                    CloseableReference.closeSafely(ref);
                }
                String path = file.getAbsolutePath();
                MAIN.post(() -> onLoaded.invoke(path));
            }

            @Override
            protected void onFailureImpl(DataSource<CloseableReference<PooledByteBuffer>> dataSource) {
            }
        }, com.facebook.common.executors.CallerThreadExecutor.getInstance());
    }

    private static final Handler MAIN = new Handler(Looper.getMainLooper());
    private static final int R_TAG = 0x7f0affe1;
}
