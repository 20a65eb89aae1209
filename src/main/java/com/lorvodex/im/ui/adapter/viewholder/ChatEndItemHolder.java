/*
 * Minimal view holder that wraps a given non-null view, with no fields or binding logic of its
 * own.
 */
package com.lorvodex.im.ui.adapter.viewholder;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import kotlin.jvm.internal.Intrinsics;

public final class ChatEndItemHolder extends RecyclerView.ViewHolder {

    public ChatEndItemHolder( View view) {
        super(view);
        Intrinsics.checkParameterIsNotNull(view, "view");
    }
}
