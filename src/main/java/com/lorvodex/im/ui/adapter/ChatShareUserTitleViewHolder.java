/*
 * Holds a title row in a RecyclerView; it only wraps the given view and looks up no child views.
 */
package com.lorvodex.im.ui.adapter;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import kotlin.jvm.internal.Intrinsics;

public final class ChatShareUserTitleViewHolder extends RecyclerView.ViewHolder {
    public ChatShareUserTitleViewHolder(View view) {
        super(view);
        Intrinsics.checkParameterIsNotNull(view, "view");
    }
}
