/*
 * Minimal view holder that wraps a given non-null view and adds no fields or binding of its own.
 */
package com.lorvodex.im.ui.adapter.viewholder;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import kotlin.jvm.internal.Intrinsics;

public final class ChatBlankItemHolder extends RecyclerView.ViewHolder {
    public ChatBlankItemHolder( View view) {
        super(view);
        Intrinsics.checkParameterIsNotNull(view, "view");
    }
}
