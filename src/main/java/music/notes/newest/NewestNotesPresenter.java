/*
 * Presenter owning the tab's recycler view. The constructor installs a staggered grid layout
 * manager through R10RVUtils and adds a spacing decoration. bindAdapter then attaches the
 * controller's adapter, and getRecyclerView hands the same view back for load-more and tracking.
 */
package music.notes.newest;

import android.content.res.Resources;
import android.util.TypedValue;

import com.lorvodex.matrix.telmero.widgets.ExploreDoubleRowStaggeredDiverDecoration;
import com.lorvodex.matrix.v2.music.notes.newest.MusicNewestNotesView;
import com.lorvodex.redview.multiadapter.MultiTypeAdapter;
import com.lorvodex.matrix.notedetail.r10.utils.R10RVUtils;

import kotlin.jvm.internal.Intrinsics;

import lorvodex.lifecycle.linker.ViewPresenter;

public final class NewestNotesPresenter extends ViewPresenter<MusicNewestNotesView> {

    public final void bindAdapter(MultiTypeAdapter adapter) {
        Intrinsics.checkParameterIsNotNull(adapter, "adapter");
        this.getView().setAdapter(adapter);
    }

    public final MusicNewestNotesView getRecyclerView() {
        return this.getView();
    }

    public NewestNotesPresenter(MusicNewestNotesView view){
        super(view);
        Intrinsics.checkParameterIsNotNull(view, "view");
        R10RVUtils.setStaggeredGridLayoutManager(view, 2);
        float spacingDp = 5.0F;
        Resources system = Resources.getSystem();
        Intrinsics.checkExpressionValueIsNotNull(system, "Resources.getSystem()");
        // Converts 5 dp to pixels using the system display metrics and truncates with the int
        // cast. At a density of 2.75 this gives 13.75, stored as 13 px.
        int spacingPx = (int)TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, spacingDp, system.getDisplayMetrics());
        view.addItemDecoration(new ExploreDoubleRowStaggeredDiverDecoration(spacingPx));
    }
}
