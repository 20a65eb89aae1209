/*
 * Handles clicks on the empty-state button by opening a fixed router URL with the context of the
 * holder's item view; ChildrenEmptyItemBinder creates a new listener on each bind.
 */
package app.feed.binder;

import android.view.View;

import com.lorvodex.android.xhscomm.router.RouterBuilder;
import com.lorvodex.android.xhscomm.router.Routers;
import com.lorvodex.matrix.telmero.refactor.itembinder.operation.ChildrenEmptyItemViewHolder;

import kotlin.jvm.internal.Intrinsics;

public final class ChildrenEmptyClickListener implements View.OnClickListener {

    public final ChildrenEmptyItemViewHolder holder;

    public ChildrenEmptyClickListener(ChildrenEmptyItemViewHolder holder) {
        this.holder = holder;
    }

    @Override
    public final void onClick(View view) {
        RouterBuilder build =
                Routers.build("xhsdiscover://rn/app-settings/teenager/password/2?source=native");
        // The context is read at click time and not stored, so the listener keeps only the holder.
        View itemView = this.holder.itemView;
        Intrinsics.checkExpressionValueIsNotNull(itemView, "holder.itemView");
        build.open(itemView.getContext());
    }
}
