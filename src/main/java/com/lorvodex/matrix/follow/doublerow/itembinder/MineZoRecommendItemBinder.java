/*
 * Binds a recommendation row whose content comes entirely from the inflated layout. The
 * FeedPlaceholder item has nothing read from it, so every row looks as inflated.
 */
package com.lorvodex.matrix.follow.doublerow.itembinder;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.lorvodex.matrix.R;

import app.core.widgets.adapter.BaseItemBinder;
import app.feed.story.FeedPlaceholder;

public final class MineZoRecommendItemBinder extends BaseItemBinder<FeedPlaceholder, MineZoRecommendItemBinder.ViewHolder> {

    @Override
    public void onBindViewHolder(ViewHolder holder, FeedPlaceholder item) {
    }

    @Override
    public ViewHolder onCreateViewHolder(LayoutInflater inflater, ViewGroup parent) {
        View view = inflater.inflate(R.layout.matrix_minezo_recommend, parent, false);
        return new ViewHolder(view);
    }

    /**
     * Holds no view references, only the row passed to the superclass.
     */
    public final class ViewHolder extends RecyclerView.ViewHolder {

        public ViewHolder(View v) {
            super(v);
        }
    }
}
