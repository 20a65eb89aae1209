/*
 * Click listener that hands each click and its view to the host dialog view's onCancelClick.
 */
package app.shop.track;

import android.view.View;

public final class CancelClickListener implements View.OnClickListener {
    private final GoodsBuyDialogView host;

    public CancelClickListener(GoodsBuyDialogView host) {
        this.host = host;
    }

    @Override
    public final void onClick(View view) {
        this.host.onCancelClick(view);
    }
}
