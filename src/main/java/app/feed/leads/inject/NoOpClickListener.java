/*
 * Dialog button listener that does nothing. The cancel-reservation dialog uses the shared instance
 * for its negative button.
 */
package app.feed.leads.inject;

import android.content.DialogInterface;

public final class NoOpClickListener implements DialogInterface.OnClickListener {
    public static final NoOpClickListener INSTANCE = new NoOpClickListener();

    public final void onClick(DialogInterface dialogInterface, int i2) {
    }
}
