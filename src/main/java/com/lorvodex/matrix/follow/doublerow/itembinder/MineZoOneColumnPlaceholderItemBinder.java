/*
 * Binds a placeholder row for the one-column feed. Each holder inflates the card layout once, and
 * each bind puts the item's title into the description view, or falls back to the text the layout
 * itself supplied. Keeping that layout text in the holder lets a reused row return to it after
 * showing a title.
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

public final class MineZoOneColumnPlaceholderItemBinder extends BaseItemBinder<MineZoPlaceholderV2, MineZoOneColumnPlaceholderItemBinder.ViewHolder> {

    @Override
    public void onBindViewHolder(ViewHolder holder, MineZoPlaceholderV2 item) {
        // An empty or null title shows the description text from the layout.
        if (!TextUtils.isEmpty(item.getTitle())) {
            holder.getDescView().setText(item.getTitle());
        } else {
            holder.getDescView().setText(holder.defaultDesc);
        }
    }

    @Override
    public ViewHolder onCreateViewHolder(LayoutInflater inflater, ViewGroup parent) {
        // attachToRoot is false because the RecyclerView attaches the row itself.
        View view = inflater.inflate(R.layout.matrix_minezo_one_column_cold_placeholder, parent, false);
        return new ViewHolder(view);
    }

    public final class ViewHolder extends RecyclerView.ViewHolder {
        public final TextView descView;
        private final CharSequence defaultDesc;

        public ViewHolder(View v) {
            super(v);
            View holderDesc = this.itemView.findViewById(R.id.holder_desc);
            this.descView = (TextView) holderDesc;
            // The text is read at construction, before any bind changes it, so it is the layout's
            // own description.
            this.defaultDesc = this.descView.getText();
        }

        public final TextView getDescView() {
            return this.descView;
        }
    }
}
