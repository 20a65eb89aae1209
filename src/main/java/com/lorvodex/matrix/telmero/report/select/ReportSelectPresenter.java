/*
 * A presenter over a RelativeLayout that lays out the report-reason list as a two-column grid.
 * bindAdapter finds the RecyclerView, installs a two-span GridLayoutManager and the given adapter,
 * then adds a spacing decoration. The decoration gives every cell a 10dp top offset. It gives the
 * left column 15dp outside and 5dp inside, and mirrors that for the right column, so both outer
 * edges get 15dp and the gap between columns is 10dp. Each dp value is converted to pixels with
 * the system display metrics.
 */
package com.lorvodex.matrix.telmero.report.select;

import android.content.res.Resources;
import android.graphics.Rect;
import android.util.TypedValue;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.lorvodex.matrix.R;

import lorvodex.lifecycle.linker.ViewPresenter;

import kotlin.jvm.internal.Intrinsics;

public final class ReportSelectPresenter extends ViewPresenter<RelativeLayout> {
    public ReportSelectPresenter(RelativeLayout view) {
        super(view);
        Intrinsics.checkParameterIsNotNull(view, "view");
    }

    public final void bindAdapter(RecyclerView.Adapter<?> recyclerviewAdapter) {
        Intrinsics.checkParameterIsNotNull(recyclerviewAdapter, "recyclerviewAdapter");
        // The layout is expected to contain reportTypesRv; the result is used without a null
        // check.
        RecyclerView recyclerView = (RecyclerView) this.getView().findViewById(R.id.reportTypesRv);

        recyclerView.setLayoutManager(new GridLayoutManager(recyclerView.getContext(), 2));
        recyclerView.setAdapter(recyclerviewAdapter);
        // Decorations accumulate: each call to bindAdapter adds one more decoration, and its
        // offsets add to those already present.
        recyclerView.addItemDecoration(this.createItemDecoration());
    }

    public final RecyclerView.ItemDecoration createItemDecoration() {
        RecyclerView.ItemDecoration itemDecoration = (RecyclerView.ItemDecoration) (new RecyclerView.ItemDecoration() {
            @Override
            public void getItemOffsets(Rect outRect,
                                       View view,
                                       RecyclerView parent,
                                       RecyclerView.State state) {
                Intrinsics.checkParameterIsNotNull(outRect, "outRect");
                Intrinsics.checkParameterIsNotNull(view, "view");
                Intrinsics.checkParameterIsNotNull(parent, "parent");
                Intrinsics.checkParameterIsNotNull(state, "state");
                // The base call zeroes outRect. The fields set below then overwrite it, and bottom
                // stays 0.
                super.getItemOffsets(outRect, view, parent, state);
                ViewGroup.LayoutParams layoutParams = view.getLayoutParams();
                // Children without grid layout params fall through with the zeroed rect, so they
                // get no spacing.
                if (!(layoutParams instanceof GridLayoutManager.LayoutParams)) {
                    layoutParams = null;
                }

                GridLayoutManager.LayoutParams layoutParams2 = (GridLayoutManager.LayoutParams) layoutParams;
                if (layoutParams2 != null) {
                    float resourceDp = (float) 10;
                    Resources system = Resources.getSystem();
                    Intrinsics.checkExpressionValueIsNotNull(system, "Resources.getSystem()");
                    // applyDimension multiplies by the density, and the int cast truncates. For
                    // example, 10dp at density 3 gives 30px, and at density 1.5 gives 15px.
                    outRect.top = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP,
                            resourceDp, system.getDisplayMetrics());

                    float leftToEdgeDp;
                    float leftToChildDp;
                    float resourceDp2;
                    Resources system2;
                    // With two spans, span index 0 is the left column and any other index is the
                    // right column. At density 2, a left cell gets left 30px and right 10px, a
                    // right cell gets left 10px and right 30px, and the two inner offsets together
                    // make a 20px gap.
                    if (layoutParams2.getSpanIndex() == 0) {
                        leftToEdgeDp = (float) 15;
                        leftToChildDp = (float) 5;
                        resourceDp2 = leftToEdgeDp;
                        system2 = Resources.getSystem();
                        Intrinsics.checkExpressionValueIsNotNull(system2, "Resources.getSystem()");
                        outRect.left = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP,
                                resourceDp2, system2.getDisplayMetrics());

                        resourceDp2 = leftToChildDp;
                        system2 = Resources.getSystem();
                        Intrinsics.checkExpressionValueIsNotNull(system2, "Resources.getSystem()");
                        outRect.right = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP,
                                resourceDp2, system2.getDisplayMetrics());

                    } else {
                        // This mirrors the left column: 5dp toward the other column and 15dp
                        // toward the right edge.
                        leftToEdgeDp = (float) 5;
                        leftToChildDp = (float) 15;
                        resourceDp2 = leftToEdgeDp;
                        system2 = Resources.getSystem();
                        Intrinsics.checkExpressionValueIsNotNull(system2, "Resources.getSystem()");
                        outRect.left = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP,
                                resourceDp2, system2.getDisplayMetrics());

                        resourceDp2 = leftToChildDp;
                        system2 = Resources.getSystem();
                        Intrinsics.checkExpressionValueIsNotNull(system2, "Resources.getSystem()");
                        outRect.right = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP,
                                resourceDp2, system2.getDisplayMetrics());
                    }
                }

            }
        });
        return itemDecoration;
    }
}
