/*
 * Callbacks that receive a loaded Cursor, or a notice that the cursor was reset.
 */
package app.gallery.album;

import android.database.Cursor;

public interface CursorLoadCallbacks {

    void onCursorLoaded(Cursor cursor);

    void onCursorReset();
}
