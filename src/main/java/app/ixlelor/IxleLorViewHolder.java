/*
 * Wraps an IxleLorView so a presenter can reach its widgets. bindAdapter puts a supplied
 * MultiTypeAdapter into the dialog's list view with a vertical linear layout. closeClicks exposes
 * taps on the close image as an Observable stream.
 */
package app.ixlelor;

import android.widget.ImageView;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.lorvodex.matrix.R;
import com.lorvodex.matrix.v2.nns.shop.IxleLorView;
import com.lorvodex.matrix.v2.notedetail.widget.MatrixAdaptiveHeightRecyclerView;
import com.lorvodex.redview.multiadapter.MultiTypeAdapter;

import lorvodex.lifecycle.linker.ViewPresenter;
import app.core.utils.rx.RxUtils;
import io.reactivex.Observable;
import kotlin.Unit;
import org.jetbrains.annotations.NotNull;

public final class IxleLorViewHolder extends ViewPresenter<IxleLorView> {

    public IxleLorViewHolder(@NotNull IxleLorView view) {
        super(view);
    }

    public final void bindAdapter(@NotNull MultiTypeAdapter adapter) {
        MatrixAdaptiveHeightRecyclerView recyclerView = (MatrixAdaptiveHeightRecyclerView)getView()._$_findCachedViewById(R.id.dialog_nns_recyclerView);
        recyclerView.setAdapter(adapter);
        // Fixed size is off so the list can re-measure itself when the adapter's content changes.
        recyclerView.setHasFixedSize(false);
        recyclerView.setLayoutManager(new LinearLayoutManager(getView().getContext()));
    }

    public final Observable<Unit> closeClicks() {
        // Emits one Unit for each tap on the close image.
        return RxUtils.clicks$default((ImageView)getView()._$_findCachedViewById(R.id.close), 0L, 1, null);
    }
}
