/*
 * Sizes the tag container that sits over an image so its shape follows an image in a list,
 * measured against the screen width. The static applyContainerSize only forwards to the shared
 * Companion instance, where the logic lives. Companion.applyContainerSize takes the first image as
 * the reference, asks calcFitSize for a width and height, and writes them into the container's
 * existing layout params. calcScaleSize is not called by the other methods here.
 */
package app.capa.layout;

import android.view.ViewGroup;

import com.lorvodex.entities.ImageBean;
import com.lorvodex.tags.library.sticker.widget.CapaScaleView;

import java.util.List;

import lib.app.utils.screen.ScreenUtils2;

import kotlin.Pair;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class ImageLayoutHelper {

    /**
     * Single instance that the static applyContainerSize calls through.
     */
    public static final Companion Companion = new Companion(null);

    /** Companion.applyContainerSize, in the static form Kotlin callers use. */
    public static void applyContainerSize(List<? extends ImageBean> imageList, CapaScaleView tagsContainer, int slidePosition, int tagContainerWidth, int tagContainerHeight) {
        Companion.applyContainerSize(imageList, tagsContainer, slidePosition, tagContainerWidth, tagContainerHeight);
    }

    public static final class Companion {
        public Companion() {
        }

        public Companion(DefaultConstructorMarker $constructor_marker) {
            this();
        }

        public final int calcScaleSize(int size, float ratio, float minRatio, float maxRatio) {
            // Clamps ratio into [minRatio, maxRatio] before dividing, and the cast truncates; e.g.
            // size 1080 with ratio 0.5 and bounds 0.75 to 1.33 uses 0.75 and gives 1440.
            return (int) (ratio < minRatio ? size / minRatio : ratio > maxRatio ? size / maxRatio : size / ratio);
        }

        // Sizes the target ratio against the screen width: full width when it is wider than the source ratio,
        // otherwise the height the source ratio would take at screen width.
        public final Pair<Integer, Integer> calcFitSize(int src_width, int src_height, int dst_width, int dst_height) {
            // A zero side would make a ratio zero or infinite, so null is returned and
            // applyContainerSize leaves the container unchanged.
            if (src_width == 0 || src_height == 0 || dst_width == 0 || dst_height == 0) {
                return null;
            }
            float src_ratio = (float) src_width / src_height;
            float dst_ratio = (float) dst_width / dst_height;
            // Example at screen width 1080: source 1080x1440 (0.75) and target 1080x1080 (1.0)
            // take this branch and give 1080x1080.
            if (dst_ratio > src_ratio) {
                int i = ScreenUtils2.getScreenWidth();
                return new Pair<>(Integer.valueOf(i), Integer.valueOf((int) (i / dst_ratio)));
            }
            // Example at screen width 1080: source 0.75 and target 1080x1920 (0.5625) give height
            // 1080 / 0.75 = 1440 and width 0.5625 * 1440 = 810.
            float src_width_size = ScreenUtils2.getScreenWidth() / src_ratio;
            return new Pair<>(Integer.valueOf((int) (dst_ratio * src_width_size)), Integer.valueOf((int) src_width_size));
        }

        public final void applyContainerSize(List<? extends ImageBean> imageList, CapaScaleView tagsContainer, int slidePosition, int tagContainerWidth, int tagContainerHeight) {
            Intrinsics.checkParameterIsNotNull(imageList, "imageList");
            Intrinsics.checkParameterIsNotNull(tagsContainer, "tagsContainer");
            // An empty list means there is no reference image, so nothing changes.
            ImageBean imageBean = (ImageBean) CollectionsKt.getOrNull(imageList, 0);
            if (imageBean == null) {
                return;
            }
            // For a later slide, the container is fitted from the first image's shape to that
            // slide's shape; an index past the end returns without change.
            if (slidePosition > 0) {
                ImageBean imageBean2 = (ImageBean) CollectionsKt.getOrNull(imageList, slidePosition);
                if (imageBean2 == null) {
                    return;
                }
                Pair<Integer, Integer> calculatedSize = calcFitSize(imageBean.getWidth(), imageBean.getHeight(), imageBean2.getWidth(), imageBean2.getHeight());
                if (calculatedSize == null) {
                    return;
                }
                Pair<Integer, Integer> pair = calculatedSize;
                ViewGroup.LayoutParams layoutParams = tagsContainer.getLayoutParams();
                layoutParams.width = pair.getFirst().intValue();
                layoutParams.height = pair.getSecond().intValue();
            } else if (tagContainerWidth != 0 && tagContainerHeight != 0) {
                ViewGroup.LayoutParams layoutParams2 = tagsContainer.getLayoutParams();
                layoutParams2.width = tagContainerWidth;
                layoutParams2.height = tagContainerHeight;
            }
        }
    }
}
