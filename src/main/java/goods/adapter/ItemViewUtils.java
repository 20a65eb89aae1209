/*
 * Writes a new width into a view's existing layout params only when it differs from the current
 * width; no layout request is made here, and the view must already have layout params.
 */
package goods.adapter;

import android.view.View;
import android.view.ViewGroup.LayoutParams;

public final class ItemViewUtils {

    public static void setItemWidth(View view, int width) {
        LayoutParams layoutParams = view.getLayoutParams();
        if (width != layoutParams.width) {
            layoutParams.width = width;
        }


    }
}
