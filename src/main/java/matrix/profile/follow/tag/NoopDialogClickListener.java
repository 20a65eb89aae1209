/*
 * Shared dialog click listener that ignores every click. The controller passes it as the unfollow
 * dialog's second listener.
 */
package matrix.profile.follow.tag;

import android.content.DialogInterface;

public final class NoopDialogClickListener implements DialogInterface.OnClickListener {
    public static final NoopDialogClickListener instance = new NoopDialogClickListener();

    public final void onClick(DialogInterface dialog, int which) {
    }
}
