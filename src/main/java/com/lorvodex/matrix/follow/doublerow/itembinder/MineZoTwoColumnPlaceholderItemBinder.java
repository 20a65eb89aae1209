/*
 * Binds a two-column placeholder card to a MineZoPlaceholderV2, showing its title and subtitle.
 * The ViewHolder keeps the texts the layout was inflated with. onBindViewHolder falls back to
 * those texts when the item gives none, so a recycled card never shows an earlier item's text.
 */
package com.lorvodex.matrix.follow.doublerow.itembinder;

import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.lorvodex.matrix.R;
import com.lorvodex.matrix.follow.doublerow.entities.MineZoPlaceholderV2;

import app.core.widgets.adapter.BaseItemBinder;

public final class MineZoTwoColumnPlaceholderItemBinder
        extends BaseItemBinder<MineZoPlaceholderV2, MineZoTwoColumnPlaceholderItemBinder.ViewHolder> {
    @Override
    public void onBindViewHolder(ViewHolder holder, MineZoPlaceholderV2 item) {
        // A null or empty title or subtitle shows the text from the layout.
        if (!TextUtils.isEmpty(item.getTitle())) {
            holder.getTitle().setText(item.getTitle());
        } else {
            holder.getTitle().setText(holder.defaultTitle);
        }
        if (!TextUtils.isEmpty(item.getSubtitle())) {
            holder.getSubtitle().setText(item.getSubtitle());
        } else {
            holder.getSubtitle().setText(holder.defaultSubtitle);
        }
    }

    @Override
    public ViewHolder onCreateViewHolder(LayoutInflater inflater, ViewGroup parent) {
        View view = inflater.inflate(R.layout.matrix_minezo_two_column_cold_placeholder, parent, false);
        return new ViewHolder(view);
    }

    public final class ViewHolder extends RecyclerView.ViewHolder {
        public final TextView titleView;
        public final TextView subtitleView;
        /**
         * The layout's original texts, captured before any bind and used as fallbacks in
         * onBindViewHolder.
         */
        private final CharSequence defaultTitle;
        private final CharSequence defaultSubtitle;

        public ViewHolder(View v) {
            super(v);
            View titleById = this.itemView.findViewById(R.id.coldstart_follow_textview);
            this.titleView = (TextView) titleById;
            View subtitleById = this.itemView.findViewById(R.id.coldstart_follow_reminder);
            this.subtitleView = (TextView) subtitleById;
            // These are read in the constructor, before the first bind writes to the views. Read
            // any later, they could hold an earlier item's text instead of the layout's.
            this.defaultTitle = this.titleView.getText();
            this.defaultSubtitle = this.subtitleView.getText();
        }

        public final TextView getSubtitle() {
            return this.subtitleView;
        }

        public final TextView getTitle() {
            return this.titleView;
        }
    }
}
