/*
 * An item binder that shows each String item as an image. onCreateViewHolder inflates the picture
 * layout and wraps it in a holder that resolves its image view once. onBindViewHolder loads the
 * item string as the image source into that view.
 */
package com.lorvodex.matrix.v2.nns.campaign.item;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.lorvodex.matrix.R;
import com.lorvodex.widgets.XYImageView;

import app.core.widgets.adapter.BaseItemBinder;
import app.core.image.ImageRequest;

public final class CampaignPictureViewBinder extends BaseItemBinder<String, CampaignPictureViewBinder.ColorNumberViewHolder> {

    public final class ColorNumberViewHolder extends RecyclerView.ViewHolder {
        public final XYImageView imageView;

        public final XYImageView getImageView() {
            return this.imageView;
        }

        public ColorNumberViewHolder(View view) {
            super(view);
            View view2 = this.itemView;
            // Resolving the image view here lets each later bind reuse it instead of searching the
            // item view again.
            XYImageView xYImageView = (XYImageView) view2.findViewById(R.id.colorIv);
            this.imageView = xYImageView;
        }
    }

    @Override
    public ColorNumberViewHolder onCreateViewHolder(LayoutInflater layoutInflater, ViewGroup viewGroup) {
        // attachToRoot is false because RecyclerView attaches item views itself, and the parent
        // serves only to supply layout params.
        View inflate = layoutInflater.inflate(R.layout.matrix_nns_campaign_picture, viewGroup, false);
        return new ColorNumberViewHolder(inflate);
    }

    @Override
    public void onBindViewHolder(ColorNumberViewHolder colorNumberViewHolder, String str) {
        XYImageView.loadImage(colorNumberViewHolder.getImageView(), new ImageRequest(str, 0, 0, null, 0, 0, null, 0, 0.0f, 510, null), null, 2, null);
    }
}
