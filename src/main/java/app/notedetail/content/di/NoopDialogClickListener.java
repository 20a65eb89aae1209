/*
 * Shared dialog click listener that ignores every click, for buttons needing a listener but no
 * action.
 */
package app.notedetail.content.di;

import android.content.DialogInterface;

public final class NoopDialogClickListener implements DialogInterface.OnClickListener {
    public static final NoopDialogClickListener INSTANCE = new NoopDialogClickListener();

    public final void onClick(DialogInterface dialogInterface, int which) {
    }
}
