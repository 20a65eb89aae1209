/*
 * Hands the controller the adapter's own item click subject, so clicks pass straight through with
 * no buffering or change here.
 */
package app.minezo.goods;

import app.widget.adapter.linker.BasePresenter;
import io.reactivex.subjects.PublishSubject;

/**
 * Presenter for the shop items.
 */
public final class ShopPresenter extends BasePresenter<IxleLorItemAdapter> {

  public ShopPresenter(IxleLorItemAdapter binder) {
    super(binder);
  }

  public final PublishSubject<IxleLorItemAdapter.IxleLorItemImageClick> clicks() {
    return getBinder().getItemClicks();
  }
}
