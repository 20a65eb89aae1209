/*
 * Shared single-instance click listener whose onClick does nothing; set on the goods card avatar.
 */
package app.chat.menu;

import android.view.View;

public final class NoteAvatarClickListener implements View.OnClickListener {
    public static final NoteAvatarClickListener INSTANCE = new NoteAvatarClickListener();

    @Override
    public final void onClick(View view) {
    }
}
