/*
 * Shared single-instance click listener for the recipient placeholder picture; its onClick does
 * nothing.
 */
package app.chat.menu;

import android.view.View;

public final class SharedUserImageHolderClickListener implements View.OnClickListener {
    public static final SharedUserImageHolderClickListener INSTANCE = new SharedUserImageHolderClickListener();

    @Override
    public final void onClick(View view) {
    }
}
