/*
 * View holder that finds the OperationWebView with id operationView in an inflated cell and
 * exposes it through getWebView. The lookup is cast without a null check, so getWebView returns
 * null if the layout lacks that id.
 */
package com.lorvodex.matrix.telmero.refactor.itembinder.operation;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.lorvodex.matrix.R;

import kotlin.jvm.internal.Intrinsics;

public final class OperationItemViewHolder extends RecyclerView.ViewHolder {
    public final OperationWebView webView;

    public final OperationWebView getWebView() {
        return this.webView;
    }

    public OperationItemViewHolder(View itemView) {
        super(itemView);
        Intrinsics.checkParameterIsNotNull(itemView, "itemView");
        this.webView = (OperationWebView) itemView.findViewById(R.id.operationView);
    }
}
