/*
 * Shared single-instance click listener for the recipient avatar in the dialog header; its onClick
 * does nothing.
 */
package app.chat.menu;

import android.view.View;

public final class SharedUserImageClickListener implements View.OnClickListener {
    public static final SharedUserImageClickListener INSTANCE = new SharedUserImageClickListener();

    @Override
    public final void onClick(View view) {
    }
}
