/*
 * Runs one MediaStore query per load on a background loader and turns its rows into album rows of
 * type TYPE_FOLDERS or TYPE_RECENT. attach must come first: before it, load and reload do nothing.
 * onCreateLoader throws if the activity has gone by the time the loader is made. load keeps a
 * loader already made under its id, reload starts it over, and destroy drops both the loader and
 * the callbacks.
 */
package com.lorvodex.hey.heygallery.loader;

import android.content.Context;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.os.Bundle;
import android.provider.MediaStore;

import androidx.fragment.app.FragmentActivity;
import androidx.loader.app.LoaderManager;
import androidx.loader.content.AsyncTaskLoader;
import androidx.loader.content.Loader;

import com.lorvodex.hey.heygallery.entity.Album;

import java.lang.ref.WeakReference;
import java.util.LinkedHashMap;
import java.util.Map;

import app.gallery.album.AlbumLoadCallbacks;

/**
 * Loads the device's albums in the background, through the activity's LoaderManager, as a cursor
 * of album rows (Album.Companion.fromCursor reads them). TYPE_FOLDERS gives one row a folder that
 * holds photos or videos, newest folder first, each with its newest item as cover and its number
 * of items; TYPE_RECENT gives the one album of all media. The rows reach the callbacks'
 * onAlbumCursorLoaded, then onAlbumLoaded.
 */
public final class AlbumCollection implements LoaderManager.LoaderCallbacks<Cursor> {
    public static final int TYPE_FOLDERS = 0;
    public static final int TYPE_RECENT = 2;
    static final String[] COLUMNS = {Album.COLUMN_ID, Album.COLUMN_NAME, Album.COLUMN_COVER, Album.COLUMN_COUNT};
    /**
     * The loader id is this base plus the type, so TYPE_FOLDERS and TYPE_RECENT each get their own
     * loader on the same LoaderManager.
     */
    private static final int LOADER_ID_BASE = 0x41b0;

    private final int type;
    /**
     * Held weakly so the collection does not keep a finished activity alive.
     */
    private WeakReference<FragmentActivity> activity;
    private LoaderManager loaderManager;
    private AlbumLoadCallbacks callbacks;

    public AlbumCollection(int type) {
        this.type = type;
    }

    public void attach(FragmentActivity activity, AlbumLoadCallbacks callbacks) {
        this.activity = new WeakReference<>(activity);
        this.loaderManager = LoaderManager.getInstance(activity);
        this.callbacks = callbacks;
    }

    public void load() {
        if (loaderManager != null) {
            loaderManager.initLoader(LOADER_ID_BASE + type, null, this);
        }
    }

    public void reload() {
        if (loaderManager != null) {
            loaderManager.restartLoader(LOADER_ID_BASE + type, null, this);
        }
    }

    public void destroy() {
        if (loaderManager != null) {
            loaderManager.destroyLoader(LOADER_ID_BASE + type);
        }
        // Cleared even without a LoaderManager, so onLoadFinished drops any result still coming.
        callbacks = null;
    }

    @Override
    public Loader<Cursor> onCreateLoader(int id, Bundle args) {
        FragmentActivity context = activity != null ? activity.get() : null;
        if (context == null) {
            throw new IllegalStateException("AlbumCollection is not attached");
        }
        return new AlbumLoader(context, type);
    }

    @Override
    public void onLoadFinished(Loader<Cursor> loader, Cursor cursor) {
        AlbumLoadCallbacks target = callbacks;
        // onAlbumCursorLoaded gets the rows before onAlbumLoaded is called; after destroy, or with
        // no cursor, neither is called.
        if (target == null || cursor == null) {
            return;
        }
        target.onAlbumCursorLoaded(this, cursor);
        target.onAlbumLoaded(this);
    }

    @Override
    public void onLoaderReset(Loader<Cursor> loader) {
    }

    /** Groups the media rows by folder, in the order of each folder's newest item. */
    static final class AlbumLoader extends AsyncTaskLoader<Cursor> {
        private final int type;
        private Cursor result;

        AlbumLoader(Context context, int type) {
            super(context);
            this.type = type;
        }

        @Override
        protected void onStartLoading() {
            // A cursor kept from an earlier load is handed back without querying again; only a
            // fresh loader queries.
            if (result != null) {
                deliverResult(result);
            } else {
                forceLoad();
            }
        }

        @Override
        public Cursor loadInBackground() {
            String[] projection = {MediaStore.MediaColumns.BUCKET_ID, MediaStore.MediaColumns.BUCKET_DISPLAY_NAME,
                    MediaStore.MediaColumns.DATA};
            // LinkedHashMap keeps folders in the order their first row came. The rows come newest
            // first, so each folder's first row is its newest item and its cover, and folders are
            // ordered by that item.
            Map<String, Object[]> folders = new LinkedHashMap<>();
            String cover = null;
            long total = 0;
            try (Cursor media = getContext().getContentResolver().query(MediaQuery.URI, projection,
                    MediaQuery.SELECTION, MediaQuery.SELECTION_ARGS, MediaQuery.ORDER)) {
                // A null cursor from the query gives no rows: TYPE_RECENT still returns its one
                // row, with a null cover and a count of 0, and TYPE_FOLDERS returns none.
                while (media != null && media.moveToNext()) {
                    String path = media.getString(2);
                    if (cover == null) {
                        cover = path;
                    }
                    total++;
                    String bucket = media.getString(0);
                    Object[] row = folders.get(bucket);
                    // Example, with rows newest first A/p1, B/p2, A/p3: the folders become A
                    // (cover p1, count 2) then B (cover p2, count 1), and the all-media row has
                    // cover p1 and count 3.
                    if (row == null) {
                        folders.put(bucket, new Object[]{bucket, media.getString(1), path, 1L});
                    } else {
                        row[3] = (Long) row[3] + 1;
                    }
                }
            }
            MatrixCursor rows = new MatrixCursor(COLUMNS);
            if (type == TYPE_RECENT) {
                rows.addRow(new Object[]{Album.ALBUM_ID_ALL, "All", cover, total});
            } else {
                for (Object[] row : folders.values()) {
                    rows.addRow(row);
                }
            }
            return rows;
        }

        @Override
        public void deliverResult(Cursor cursor) {
            // Kept even while stopped, so onStartLoading can hand it over once started again.
            result = cursor;
            if (isStarted()) {
                super.deliverResult(cursor);
            }
        }

        @Override
        protected void onReset() {
            super.onReset();
            // The kept cursor is closed and forgotten on reset, so a later start queries again.
            if (result != null && !result.isClosed()) {
                result.close();
            }
            result = null;
        }
    }
}
