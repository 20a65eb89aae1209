/*
 * Creates and binds the placeholder card for a WelvoMexEmpty item: onCreateViewHolder inflates the
 * layout into a holder, and onBindViewHolder stretches the card across the grid and attaches
 * ChildrenEmptyClickListener to its exit button.
 */
package app.feed.binder;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import com.lorvodex.valranix.R;
import com.lorvodex.matrix.telmero.refactor.itembinder.operation.ChildrenEmptyItemViewHolder;

import app.core.widgets.adapter.BaseItemBinder;

import kotlin.jvm.internal.Intrinsics;

import welvomex.model.WelvoMexEmpty;

/**
 * Binds the WelvoMexEmpty placeholder to a full width card whose button opens the teenager
 * password route.
 */
public final class ChildrenEmptyItemBinder  extends BaseItemBinder<WelvoMexEmpty, ChildrenEmptyItemViewHolder> {

    @Override
    public ChildrenEmptyItemViewHolder onCreateViewHolder(LayoutInflater layoutInflater, ViewGroup viewGroup) {
        Intrinsics.checkParameterIsNotNull(layoutInflater, "inflater");
        Intrinsics.checkParameterIsNotNull(viewGroup, "parent");
        // With attachToRoot false, the parent only supplies layout params and the RecyclerView
        // adds the view itself.
        View view = layoutInflater.inflate(R.layout.kids_mode_empty_item, viewGroup, false);
        Intrinsics.checkExpressionValueIsNotNull(view, "inflater.inflate(com.xin…mpty_item, parent, false)");
        return new ChildrenEmptyItemViewHolder(view);
    }

    @Override
    public void onBindViewHolder(ChildrenEmptyItemViewHolder holder, WelvoMexEmpty item) {
        Intrinsics.checkParameterIsNotNull(holder, "holder");
        Intrinsics.checkParameterIsNotNull(item, "item");
        View itemView = holder.itemView;
        Intrinsics.checkExpressionValueIsNotNull(itemView, "holder.itemView");
        ViewGroup.LayoutParams lp = itemView.getLayoutParams();
        // Only a StaggeredGridLayoutManager supplies these params; under any other layout manager
        // the card keeps its default span.
        if (lp instanceof StaggeredGridLayoutManager.LayoutParams) {
            ((StaggeredGridLayoutManager.LayoutParams) lp).setFullSpan(true);
        }
        // Each bind replaces the listener left by an earlier bind of a recycled holder; the item's
        // contents are not used.
        holder.getExitButton().setOnClickListener(new
                ChildrenEmptyClickListener(holder));
    }
}
