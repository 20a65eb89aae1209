/*
 * Click listener that forwards each click, with its view, to the host dialog view's
 * onOpenGoodsPage.
 */
package app.shop.track;

import android.view.View;

public final class OpenGoodsPageClickListener implements View.OnClickListener {
    private final GoodsBuyDialogView host;

    public OpenGoodsPageClickListener(GoodsBuyDialogView host) {
        this.host = host;
    }

    @Override
    public final void onClick(View view) {
        this.host.onOpenGoodsPage(view);
    }
}
