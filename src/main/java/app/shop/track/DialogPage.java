/*
 * A pager page that builds its view per position and hears dialog dismissal.
 */
package app.shop.track;

import android.content.DialogInterface;
import android.view.View;
import android.view.ViewGroup;

public interface DialogPage {
    View createView(ViewGroup container, int position);

    void onDismiss(DialogInterface dialog);
}
