/*
 * Owns the list view: the constructor sets a two-column staggered grid and a spacing decoration
 * once. bindAdapter attaches the controller's adapter, and getRecyclerView hands the same view to
 * the controller for scroll observation and tracking.
 */
package music.hottset.notes;

import android.content.res.Resources;
import android.util.TypedValue;

import androidx.recyclerview.widget.RecyclerView;

import com.lorvodex.matrix.telmero.widgets.ExploreDoubleRowStaggeredDiverDecoration;
import com.lorvodex.matrix.v2.music.notes.hottset.MusicHottestNotesView;
import com.lorvodex.redview.multiadapter.MultiTypeAdapter;
import com.lorvodex.matrix.notedetail.r10.utils.R10RVUtils;

import kotlin.jvm.internal.Intrinsics;

import lorvodex.lifecycle.linker.ViewPresenter;

public final class HottestNotesPresenter extends ViewPresenter<MusicHottestNotesView> {
    private static final int NUMS_COLUMN = 2;

    /**
     * Returns the presenter's own view, which is itself the RecyclerView, so there is no lookup.
     */
    public final MusicHottestNotesView getRecyclerView() {
        return getView();
    }

    public final void bindAdapter(MultiTypeAdapter multiTypeAdapter) {
        Intrinsics.checkParameterIsNotNull(multiTypeAdapter, "adapter");
        ((RecyclerView) getView()).setAdapter(multiTypeAdapter);
    }

    public HottestNotesPresenter(MusicHottestNotesView musicHottestNotesView) {
        super(musicHottestNotesView);
        Intrinsics.checkParameterIsNotNull(musicHottestNotesView, "view");
        R10RVUtils.setStaggeredGridLayoutManager((RecyclerView) musicHottestNotesView, NUMS_COLUMN);
        // Spacing is 5 dp converted with the system display density and truncated by the cast,
        // e.g. 5 × 2.75 = 13.75 becomes 13 px.
        musicHottestNotesView
                .addItemDecoration(new ExploreDoubleRowStaggeredDiverDecoration(
                        (int) TypedValue.applyDimension(
                                TypedValue.COMPLEX_UNIT_DIP,
                                5.0f,
                                Resources.getSystem().getDisplayMetrics())
                ));
    }
}
