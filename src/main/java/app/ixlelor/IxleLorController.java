/*
 * On attach, the controller hands its adapter to the presenter, dismisses the dialog on each close
 * click, and fills the adapter from the repository's bridge-goods request for the note, source and
 * ad track id. All six public fields are filled by IxleLorControllerMembersInjector. They must be
 * in place before onAttach runs, since it reads each of them.
 */
package app.ixlelor;

import android.os.Bundle;

import app.core.utils.rx.RxUtils;
import app.follow.goods.repo.GoodsRepository;
import com.lorvodex.matrix.v2.nns.shop.IxleLorDialog;
import com.lorvodex.redview.multiadapter.MultiTypeAdapter;
import io.reactivex.android.schedulers.AndroidSchedulers;
import kotlin.Unit;
import lorvodex.lifecycle.linker.Controller;

/**
 * The note's goods sheet: loads the sellers the note links (bridge cards) into the list and closes
 * the sheet on its close button.
 */
public final class IxleLorController extends Controller<IxleLorViewHolder, IxleLorController, IxleLorPresenter> {
    public IxleLorDialog dialog;
    public MultiTypeAdapter adapter;
    public String noteId;
    public String source;
    public String adTrackId;
    public GoodsRepository repository;

    @Override
    public void onAttach(Bundle savedInstanceState) {
        super.onAttach(savedInstanceState);
        getPresenter().bindAdapter(adapter);
        RxUtils.subscribeWithScope(getPresenter().closeClicks(), this, unit -> {
            dialog.dismiss();
            return Unit.INSTANCE;
        });
        RxUtils.subscribeWithScope(repository.fetchBridgeGoods(noteId, source, adTrackId).observeOn(AndroidSchedulers.mainThread()), this, result -> {
            // The adapter takes the new list before the diff's updates are dispatched, so its
            // notifications match the data it now holds. Observing on the main thread keeps both
            // adapter calls on the UI thread.
            adapter.setItems(result.getFirst());
            result.getSecond().dispatchUpdatesTo(adapter);
            return Unit.INSTANCE;
        });
    }
}
