/*
 * Dialog click listener that does nothing, kept as one shared INSTANCE.
 */
package app.collection.edit;

import android.content.DialogInterface;

public final class NoOpClickListener implements DialogInterface.OnClickListener {
    public static final NoOpClickListener INSTANCE = new NoOpClickListener();

    public final void onClick(DialogInterface dialog, int which) {
    }
}
