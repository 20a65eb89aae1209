/*
 * Fresco controller listener for remote sticker images. Once the final image arrives, it removes
 * the ring progress drawable that bind installed and decides whether to start an animated image
 * itself, since that controller is built with autoplay off.
 */
package com.lorvodex.hey.taltanix.sticker;

import android.graphics.drawable.Animatable;

import com.facebook.drawee.view.DraweeView;
import com.lorvodex.widgets.XYImageView;

import com.facebook.drawee.controller.BaseControllerListener;
import com.facebook.drawee.generic.GenericDraweeHierarchy;
import com.facebook.imagepipeline.image.ImageInfo;

public final class StickerImageListener extends BaseControllerListener<ImageInfo> {
    @Override
    public void onFinalImageSet(String id, ImageInfo imageInfo, Animatable animatable) {
        ((GenericDraweeHierarchy)((DraweeView)this.view).getHierarchy()).setProgressBarImage(null);
        // Playback starts here only when the adapter's animationEnabled flag is false and the
        // decoded image is animatable.
        if (!TaltaNixStickerAdapter.getAnimationEnabledOf(this.holder.getAdapter())) {
            if (animatable != null)
                animatable.start();
        }
    }

    public StickerImageListener(XYImageView imageView, TaltaNixStickerAdapter.StickerViewHolder viewHolder, int i) {
        this.view = imageView;
        this.holder = viewHolder;
    }

    public final XYImageView view;

    public final TaltaNixStickerAdapter.StickerViewHolder holder;
}
