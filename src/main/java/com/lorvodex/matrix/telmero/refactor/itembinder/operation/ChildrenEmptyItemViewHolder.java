/*
 * View holder that looks up the TextView valraNixExitBtn from a layout in the valranix resource
 * package and exposes it through getExitButton.
 */
package com.lorvodex.matrix.telmero.refactor.itembinder.operation;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.lorvodex.valranix.R;

import kotlin.jvm.internal.Intrinsics;

public final class ChildrenEmptyItemViewHolder extends RecyclerView.ViewHolder {
    public final TextView exitButton;

    public final TextView getExitButton() {
        return this.exitButton;
    }

    public ChildrenEmptyItemViewHolder(View itemView) {
        super(itemView);
        Intrinsics.checkParameterIsNotNull(itemView, "itemView");
        // If the layout lacks this id, the not-null check throws as soon as the holder is built,
        // not later at bind time.
        View findViewById = itemView.findViewById(R.id.valraNixExitBtn);
        Intrinsics.checkExpressionValueIsNotNull(findViewById, "itemView.findViewById(co\u2026ode.R.id.valraNixExitBtn)");
        this.exitButton = (TextView) findViewById;
    }
}
