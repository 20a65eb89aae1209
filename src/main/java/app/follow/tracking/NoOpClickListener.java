/*
 * Dialog button listener that ignores the click, shared as one static instance.
 */
package app.follow.tracking;

import android.content.DialogInterface;

public final class NoOpClickListener implements DialogInterface.OnClickListener {
    public static final NoOpClickListener INSTANCE;

    static {
        NoOpClickListener instance = new NoOpClickListener();
        INSTANCE = instance;
    }

    @Override
    public final void onClick(DialogInterface dialog, int which) {
    }
}
