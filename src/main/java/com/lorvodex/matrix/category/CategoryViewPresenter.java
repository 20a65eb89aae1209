/*
 * Wires up the category grid. setupRecyclerView attaches the supplied adapter to the wrapped
 * view's recycler view and lays it out as a four-column grid in which flag and state entries fill
 * a whole row. It also adds drag handling that reports moves to the given listener. Every widget
 * is read from the CategoryViewView this presenter wraps, and clicks on that view's placeholder
 * are exposed as a throttled stream.
 */
package com.lorvodex.matrix.category;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.ItemTouchHelper;
import androidx.recyclerview.widget.RecyclerView;

import lorvodex.lifecycle.linker.ViewPresenter;
import matrix.category.item.model.CategoryFlagModel;
import matrix.category.item.model.CategoryStateModel;
import app.comment.listener.CommentMoveListener;
import app.core.utils.rx.RxUtils;

import com.lorvodex.matrix.category.widgets.CategoryItemTouchCallback;
import com.lorvodex.redview.multiadapter.MultiTypeAdapter;

import io.reactivex.Observable;

import kotlin.Unit;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class CategoryViewPresenter extends ViewPresenter<CategoryViewView> {
    static {
        new Companion((DefaultConstructorMarker) null);
    }

    public static final class Companion {
        public Companion() {
        }

        public Companion(DefaultConstructorMarker defaultConstructorMarker) {
            this();
        }
    }

    public CategoryViewPresenter(CategoryViewView categoryViewView) {
        super(categoryViewView);
        Intrinsics.checkParameterIsNotNull(categoryViewView, "view");
    }

    public final void setupRecyclerView(final MultiTypeAdapter multiTypeAdapter, CommentMoveListener commentMoveListener) {
        Intrinsics.checkParameterIsNotNull(multiTypeAdapter, "controllerAdapter");
        Intrinsics.checkParameterIsNotNull(commentMoveListener, "touchInterface");
        RecyclerView recyclerView = getRecyclerView();
        recyclerView.setAdapter(multiTypeAdapter);
        // The span count of 4 must match the full-row span returned below: for example, 6 plain
        // entries followed by a flag entry give rows of 4, then 2, then the flag alone.
        GridLayoutManager gridLayoutManager = new GridLayoutManager(getView().getContext(), 4);
        gridLayoutManager.setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {
            // Reads the adapter's current item list on every call, so the lookup follows list
            // updates without being replaced.
            public int getSpanSize(int i) {
                // Flag and state items take the whole row.
                if (!(multiTypeAdapter.getItems().get(i) instanceof CategoryFlagModel) && !(multiTypeAdapter.getItems().get(i) instanceof CategoryStateModel)) {
                    return 1;
                }
                return 4;
            }
        });
        recyclerView.setLayoutManager(gridLayoutManager);
        // Both drag permission and move handling go through CategoryItemTouchCallback to the same
        // listener.
        new ItemTouchHelper(new CategoryItemTouchCallback(commentMoveListener)).attachToRecyclerView(recyclerView);
    }

    public final Observable<Unit> getPlaceHolderClicks() {
        // Mask 1 leaves the throttle duration to the helper's default, so the 0L passed here does
        // not set the window.
        return RxUtils.throttleClicks$default(getView().getPlaceHolder(), 0L, 1, (Object) null);
    }

    public final RecyclerView getRecyclerView() {
        return getView().getLoadMoreRecyclerView();
    }
}
