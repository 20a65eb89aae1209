/*
 * Dismiss listener that relays the dismissed dialog to BuyDialogContent.onDismiss, which passes it
 * on to every cached page.
 */
package app.shop.track;

import android.content.DialogInterface;

public final class DismissListener implements DialogInterface.OnDismissListener {
    private final GoodsPurchaseHelper.BuyDialogContent content;

    public DismissListener(GoodsPurchaseHelper.BuyDialogContent content) {
        this.content = content;
    }

    @Override
    public final void onDismiss(DialogInterface dialog) {
        this.content.onDismiss(dialog);
    }
}
