/*
 * Base holder for dynamic chat items; its second constructor makes the common view of a
 * ChatCommonItemLayout the holder's itemView.
 */
package com.lorvodex.im.ui.adapter.viewholder;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import chat.binder.ChatCommonItemLayout;

public class ChatDynamicItemHolder extends RecyclerView.ViewHolder {
    public ChatDynamicItemHolder( View view) {
        super(view);
    }

    public ChatDynamicItemHolder( ChatCommonItemLayout hacker) {
        this(hacker.getCommonView());
    }
}
