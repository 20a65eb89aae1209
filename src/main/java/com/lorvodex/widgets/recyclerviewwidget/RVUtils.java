package com.lorvodex.widgets.recyclerviewwidget;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Set-up of plain lists.
 */
public final class RVUtils {
    private RVUtils() {
    }

    /** Lays the list out as a vertical list of rows. */
    public static void initRecyclerView(RecyclerView recyclerView) {
        recyclerView.setLayoutManager(new LinearLayoutManager(recyclerView.getContext(), RecyclerView.VERTICAL, false));
    }
}
