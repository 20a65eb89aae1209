/*
 * attach gives the collection its activity and callbacks; before it, load does nothing. Each load
 * restarts the one loader id with the album's id as its argument, so a previous album's query is
 * dropped and the new rows reach onCursorLoaded. onCursorReset tells the callbacks when the
 * loader's cursor goes away. destroy drops the loader and the callbacks.
 */
package com.lorvodex.hey.heygallery.loader;

import android.database.Cursor;
import android.os.Bundle;
import android.provider.MediaStore;

import androidx.fragment.app.FragmentActivity;
import androidx.loader.app.LoaderManager;
import androidx.loader.content.CursorLoader;
import androidx.loader.content.Loader;

import com.lorvodex.hey.heygallery.entity.Album;

import java.lang.ref.WeakReference;

import app.gallery.album.CursorLoadCallbacks;

/**
 * Loads the photos and videos of one album in the background, newest first, through the
 * activity's LoaderManager, as a cursor of media rows (Item.Companion.fromCursor reads them); the
 * album of all media gives every photo and video. Loading another album replaces the rows.
 */
public final class AlbumMediaCollection implements LoaderManager.LoaderCallbacks<Cursor> {
    private static final int LOADER_ID = 0x41b8;
    private static final String ARG_ALBUM_ID = "album_id";
    private static final String[] COLUMNS = {MediaStore.Files.FileColumns._ID, MediaStore.MediaColumns.MIME_TYPE,
            MediaStore.MediaColumns.DATA, MediaStore.MediaColumns.SIZE, MediaStore.MediaColumns.DURATION,
            MediaStore.MediaColumns.WIDTH, MediaStore.MediaColumns.HEIGHT};

    private WeakReference<FragmentActivity> activity;
    private LoaderManager loaderManager;
    private CursorLoadCallbacks callbacks;

    public void attach(FragmentActivity activity, CursorLoadCallbacks callbacks) {
        this.activity = new WeakReference<>(activity);
        this.loaderManager = LoaderManager.getInstance(activity);
        this.callbacks = callbacks;
    }

    public void load(Album album) {
        if (loaderManager == null) {
            return;
        }
        Bundle args = new Bundle();
        args.putString(ARG_ALBUM_ID, album.getId());
        // restartLoader is used rather than initLoader because the same id serves every album;
        // initLoader would keep the old album's loader and its rows.
        loaderManager.restartLoader(LOADER_ID, args, this);
    }

    public void destroy() {
        if (loaderManager != null) {
            loaderManager.destroyLoader(LOADER_ID);
        }
        callbacks = null;
    }

    @Override
    public Loader<Cursor> onCreateLoader(int id, Bundle args) {
        FragmentActivity context = activity != null ? activity.get() : null;
        if (context == null) {
            throw new IllegalStateException("AlbumMediaCollection is not attached");
        }
        String albumId = args != null ? args.getString(ARG_ALBUM_ID) : null;
        // No album id, or the all-media id, queries every photo and video with no folder filter.
        if (albumId == null || Album.ALBUM_ID_ALL.equals(albumId)) {
            return new CursorLoader(context, MediaQuery.URI, COLUMNS, MediaQuery.SELECTION,
                    MediaQuery.SELECTION_ARGS, MediaQuery.ORDER);
        }
        // The args follow the placeholders in order: the two media types of MediaQuery.SELECTION,
        // then the bucket id added below. Example: album "42" gives SELECTION AND bucket_id=? with
        // the args image type, video type, "42".
        String[] selectionArgs = {MediaQuery.SELECTION_ARGS[0], MediaQuery.SELECTION_ARGS[1], albumId};
        return new CursorLoader(context, MediaQuery.URI, COLUMNS,
                MediaQuery.SELECTION + " AND " + MediaStore.MediaColumns.BUCKET_ID + "=?", selectionArgs, MediaQuery.ORDER);
    }

    @Override
    public void onLoadFinished(Loader<Cursor> loader, Cursor cursor) {
        // A result that arrives after destroy, or a null cursor, is not passed on.
        if (callbacks != null && cursor != null) {
            callbacks.onCursorLoaded(cursor);
        }
    }

    @Override
    public void onLoaderReset(Loader<Cursor> loader) {
        // Lets the callbacks let go of the cursor they were given before the loader replaces or
        // drops it.
        if (callbacks != null) {
            callbacks.onCursorReset();
        }
    }
}
