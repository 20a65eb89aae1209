/*
 * What a purchase dialog page needs from its owner: context, ids, source, link handler, lifecycle
 * listener and a way to dismiss.
 */
package app.shop.track;

import android.content.Context;

public interface GoodsDialogHost {
    void dismiss();

    Context getContext();

    CartManager getDialogListener();

    String getContractId();

    String getGoodsId();

    ActionTracker getLinkHandler();

    String getNoteId();

    String getSource();
}
