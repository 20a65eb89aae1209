/*
 * Click listener that forwards each click, with its view, to the host dialog view's
 * onAddToCartClick.
 */
package app.shop.track;

import android.view.View;

public final class AddToCartClickListener implements View.OnClickListener {
    private final GoodsBuyDialogView host;

    public AddToCartClickListener(GoodsBuyDialogView host) {
        this.host = host;
    }

    @Override
    public final void onClick(View view) {
        this.host.onAddToCartClick(view);
    }
}
