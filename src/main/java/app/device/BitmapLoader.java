/*
 * Loads and scales bitmaps. loadBitmap fetches a still image through the Fresco pipeline and
 * passes a copy, or null, to a callback on the UI thread. calculateInSampleSize picks a
 * power-of-two decode factor for given target bounds, and resizeBitmap redraws a bitmap onto a
 * canvas 720 pixels wide.
 */
package app.device;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.net.Uri;

import com.facebook.common.references.CloseableReference;
import com.facebook.datasource.DataSource;
import com.facebook.drawee.backends.pipeline.Fresco;
import com.facebook.imagepipeline.common.ImageDecodeOptions;
import com.facebook.imagepipeline.common.ImageDecodeOptionsBuilder;
import com.facebook.imagepipeline.core.ImagePipeline;
import com.facebook.imagepipeline.datasource.BaseBitmapDataSubscriber;
import com.facebook.imagepipeline.image.CloseableImage;
import com.facebook.imagepipeline.request.ImageRequestBuilder;

import app.hey.util.MediaFileUtils;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class BitmapLoader {

    public static final BitmapLoader INSTANCE = new BitmapLoader();

    /**
     * The callback runs exactly once per fetch, receiving null on failure, on a null result or
     * when the copy fails.
     */
    public static final void loadBitmap(String uriString, final Function1<? super Bitmap, Unit> bitmapCreate) {
        ImageDecodeOptionsBuilder builder = ImageDecodeOptions.newBuilder();
        // Asks Fresco for a preview frame and a static image, so an animated source yields a
        // single still bitmap.
        builder.setDecodePreviewFrame(true);
        builder.setForceStaticImage(true);
        ImageDecodeOptions options = builder.build();

        String link = MediaFileUtils.addFileScheme(uriString);
        ImagePipeline imagePipeline = Fresco.getImagePipeline();
        ImageRequestBuilder requestBuilder = ImageRequestBuilder.newBuilderWithSource(Uri.parse(link));
        requestBuilder.setImageDecodeOptions(options);
        // The UI-thread immediate executor delivers both callbacks on the main thread.
        imagePipeline.fetchDecodedImage(requestBuilder.build(), null).subscribe(new BaseBitmapDataSubscriber() {
            public void onFailureImpl(DataSource<CloseableReference<CloseableImage>> dataSource) {
                bitmapCreate.invoke(null);
            }

            public void onNewResultImpl(Bitmap bitmap) {
                if (bitmap == null) {
                    bitmapCreate.invoke(null);
                    return;
                }

                // Fresco releases the bitmap it passes to onNewResultImpl once the method returns,
                // so an immutable copy with the same config is what the caller receives.
                Bitmap copy = bitmap.copy(bitmap.getConfig(), false);
                if (copy == null) {
                    bitmapCreate.invoke(null);
                    return;
                }

                bitmapCreate.invoke(copy);
            }
        }, com.facebook.common.executors.UiThreadImmediateExecutorService.getInstance());
    }


    public final int calculateInSampleSize(int rawWidth, int rawHeight, int reqWidth, int reqHeight) {
        int inSampleSize = 1;
        // Returns 1 when the raw size already fits within the requested size.
        if (rawHeight > reqHeight || rawWidth > reqWidth) {
            int halfHeight = rawHeight / 2;
            int halfWidth = rawWidth / 2;

            int s = inSampleSize;
            // Doubles the factor while the halved dimensions, divided by it, still reach both
            // targets. For 4000x3000 with a request of 1000x750: halves 2000x1500, s=1 passes, s=2
            // passes (1000, 750), s=4 fails (500), so 4 is returned and the decode is 1000x750.
            while (halfHeight / s >= reqHeight && halfWidth / s >= reqWidth) {
                s *= 2;
            }
            inSampleSize = s;
        }

        return inSampleSize;
    }

    public final Bitmap resizeBitmap(Bitmap bitmap) {
        int heyWidth = 720;
        int heyHeight = 1280;
        Bitmap resizeBitmap;
        // Compares against a 9:16 portrait shape: 1080x1920 gives 1920 >= 1080*1280/720 = 1920, so
        // the output is 720x1280 and any extra height is cut off at the bottom.
        if (bitmap.getHeight() >= (bitmap.getWidth() * heyHeight) / heyWidth) {
            resizeBitmap = Bitmap.createBitmap(heyWidth, heyHeight, Bitmap.Config.ARGB_8888);
        } else {
            // Wider images keep their aspect ratio, e.g. 1000x500 becomes 720x360.
            resizeBitmap = Bitmap.createBitmap(heyWidth, (bitmap.getHeight() * heyWidth) / bitmap.getWidth(),
                    Bitmap.Config.ARGB_8888);
        }
        // One uniform scale from the width drives both axes, so the drawn image always spans
        // exactly 720 pixels across.
        float scale = ((float) heyWidth) / ((float) bitmap.getWidth());
        Matrix transform = new Matrix();
        transform.setScale(scale, scale);
        Canvas canvas = new Canvas(resizeBitmap);
        canvas.setMatrix(transform);
        // The filter flag enables bilinear filtering while scaling.
        canvas.drawBitmap(bitmap, 0.0f, 0.0f, new Paint(Paint.FILTER_BITMAP_FLAG));

        return resizeBitmap;
    }
}
