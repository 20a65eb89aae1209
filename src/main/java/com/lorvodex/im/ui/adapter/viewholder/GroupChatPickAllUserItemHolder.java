/*
 * Holds the "pick all" row of a group member picker. It keeps only the pick indicator, and
 * updatePickState switches that indicator between picked and unpicked.
 */
package com.lorvodex.im.ui.adapter.viewholder;

import android.view.View;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import com.lorvodex.im.R;

import app.core.theme.color.ColorUtils;

public final class GroupChatPickAllUserItemHolder extends RecyclerView.ViewHolder {

    public final View rootView;
    public final ImageView pickIconView;

    public GroupChatPickAllUserItemHolder(View view) {
        super(view);
        this.rootView = view;
        this.pickIconView = (ImageView) this.rootView.findViewById(R.id.userPickIv);
    }

    /**
     * Uses the same icons and grey tint as the member rows, so the pick-all indicator matches them
     * visually.
     */
    public final void updatePickState(boolean z) {
        if (z) {
            this.pickIconView.setImageResource(R.drawable.im_group_chat_picked_icon);
        } else
            ColorUtils.setTintedDrawable(this.pickIconView, R.drawable.undone_circle, R.color.xhsTheme_colorGrayLevel5);
    }
}
