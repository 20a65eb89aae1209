/*
 * Click listener that forwards each click, with its view, to the host dialog view's
 * onPrimaryClick.
 */
package app.shop.track;

import android.view.View;

public final class DialogButtonClickListener implements View.OnClickListener {
    private final GoodsBuyDialogView host;

    public DialogButtonClickListener(GoodsBuyDialogView host) {
        this.host = host;
    }

    @Override
    public final void onClick(View view) {
        this.host.onPrimaryClick(view);
    }
}
