/*
 * Gives the group-chat create entry a RecyclerView holder that keeps no view references of its
 * own.
 */
package com.lorvodex.im.ui.adapter.viewholder;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

public final class GroupChatCreateItemHolder extends RecyclerView.ViewHolder {

    public GroupChatCreateItemHolder(View view) {
        super(view);
    }
}
