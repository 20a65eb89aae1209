/*
 * Shared single-instance click listener for the user card avatar; its onClick does nothing.
 */
package app.chat.menu;

import android.view.View;

public final class UserAvatarClickListener implements View.OnClickListener {
    public static final UserAvatarClickListener INSTANCE = new UserAvatarClickListener();

    @Override
    public final void onClick(View view) {
    }
}
