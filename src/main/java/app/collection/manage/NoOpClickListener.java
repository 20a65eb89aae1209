/*
 * A shared dialog click listener that does nothing, used for the removal dialog's cancel button.
 */
package app.collection.manage;

import android.content.DialogInterface;

public final class NoOpClickListener implements DialogInterface.OnClickListener {

    public static final NoOpClickListener INSTANCE = new NoOpClickListener();

    public final void onClick(DialogInterface dialogInterface, int i2) {
    }
}
