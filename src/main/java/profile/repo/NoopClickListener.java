/*
 * Dialog click listener whose onClick does nothing, shared through INSTANCE for buttons that need
 * no action.
 */
package profile.repo;

import android.content.DialogInterface;

public final class NoopClickListener implements DialogInterface.OnClickListener {
    public static final NoopClickListener INSTANCE = new NoopClickListener();

    public final void onClick(DialogInterface dialogInterface, int which) {
    }
}
