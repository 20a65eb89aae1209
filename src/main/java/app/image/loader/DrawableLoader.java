package app.image.loader;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;

import app.device.BitmapLoader;
import io.reactivex.Observable;
import kotlin.Unit;

/**
 * Loads an image from its url as a drawable of the given size (in pixels; 0 keeps the image's own).
 */
public final class DrawableLoader {
    public static final DrawableLoader INSTANCE = new DrawableLoader();

    private DrawableLoader() {
    }

    /**
     * Emits the drawable once and completes; a failed load ends the stream with an error.
     */
    public final Observable<BitmapDrawable> loadDrawable(Context context, String url, int width, int height) {
        return Observable.create(emitter -> BitmapLoader.loadBitmap(url, bitmap -> {
            if (bitmap == null) {
                emitter.tryOnError(new IllegalStateException("image not loaded: " + url));
            } else {
                Bitmap sized = width > 0 && height > 0 ? Bitmap.createScaledBitmap(bitmap, width, height, true) : bitmap;
                emitter.onNext(new BitmapDrawable(context.getResources(), sized));
                emitter.onComplete();
            }
            return Unit.INSTANCE;
        }));
    }
}
