package com.lorvodex.hey.heygallery.entity;

import android.database.Cursor;

import java.util.Objects;

/**
 * A media album of the gallery: a folder (bucket) of photos and videos, or the album of all media
 * (ALBUM_ID_ALL), with its cover (the newest item's file), name and number of items. Rows of the
 * album cursors of AlbumCollection read back with Companion.fromCursor.
 */
public final class Album {
    public static final String ALBUM_ID_ALL = "-1";
    public static final String COLUMN_ID = "bucket_id";
    public static final String COLUMN_NAME = "bucket_display_name";
    public static final String COLUMN_COVER = "_data";
    public static final String COLUMN_COUNT = "count";

    public static final Companion Companion = new Companion();

    private final String id;
    private final String coverPath;
    private final String displayName;
    private final long count;
    private boolean checked;

    public Album(String id, String coverPath, String displayName, long count) {
        this.id = id;
        this.coverPath = coverPath;
        this.displayName = displayName;
        this.count = count;
    }

    public String getId() {
        return id;
    }

    public String getCoverPath() {
        return coverPath;
    }

    public String getDisplayName() {
        return displayName;
    }

    public long getCount() {
        return count;
    }

    public boolean isAll() {
        return ALBUM_ID_ALL.equals(id);
    }

    public boolean isChecked() {
        return checked;
    }

    public void setChecked(boolean checked) {
        this.checked = checked;
    }

    /** Albums are the same album when their ids are. */
    @Override
    public boolean equals(Object other) {
        return other instanceof Album && Objects.equals(id, ((Album) other).id);
    }

    @Override
    public int hashCode() {
        return Objects.hashCode(id);
    }

    public static final class Companion {
        private Companion() {
        }

        /** The album of the cursor's current row. */
        public Album fromCursor(Cursor cursor) {
            String cover = cursor.getString(cursor.getColumnIndexOrThrow(COLUMN_COVER));
            return new Album(cursor.getString(cursor.getColumnIndexOrThrow(COLUMN_ID)),
                    cover != null ? cover : "",
                    cursor.getString(cursor.getColumnIndexOrThrow(COLUMN_NAME)),
                    cursor.getLong(cursor.getColumnIndexOrThrow(COLUMN_COUNT)));
        }
    }
}
