/*
 * Callbacks for album loading: one method receives only the album collection, and the other
 * receives it together with a Cursor.
 */
package app.gallery.album;

import android.database.Cursor;

import com.lorvodex.hey.heygallery.loader.AlbumCollection;

/**
 *
 * 功能：相册加载回调，
 */
public interface AlbumLoadCallbacks {

    void onAlbumLoaded(AlbumCollection albumCollection);

    void onAlbumCursorLoaded(AlbumCollection albumCollection, Cursor cursor);
}
