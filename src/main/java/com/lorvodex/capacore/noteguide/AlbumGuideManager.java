package com.lorvodex.capacore.noteguide;

import android.content.Context;
import android.database.Cursor;
import android.provider.MediaStore;

import app.core.utils.storage.KeyValueStore;
import app.resolver.ContentResolverHelper;

/**
 * Looks at the phone's photo album for the "post a note" resource guides: how many photos it
 * holds, and how many were added or changed since the previous look (kept in "last_scan_time",
 * in seconds as the media store counts). A guide's condition is the number of photos it needs;
 * without the permission to read the album every count stays 0 and no guide matches.
 */
public final class AlbumGuideManager {

    private static final String STORE = "album_guide";

    private volatile int photoCount;
    private volatile int addedCount;
    private volatile int modifiedCount;

    /** Counts the album on a background thread. */
    public void prepare(final Context context) {
        Thread scan = new Thread(new Runnable() {
            @Override
            public void run() {
                scan(context);
            }
        }, "AlbumGuideManager");
        scan.setDaemon(true);
        scan.start();
    }

    void scan(Context context) {
        KeyValueStore store = KeyValueStore.open(STORE);
        long lastScan = store.getLong("last_scan_time", 0L);
        long now = System.currentTimeMillis() / 1000L;
        int count = 0;
        int added = 0;
        int modified = 0;
        Cursor cursor = ContentResolverHelper.query(context.getContentResolver(), MediaStore.Images.Media.EXTERNAL_CONTENT_URI,
                new String[]{MediaStore.Images.Media.DATE_ADDED, MediaStore.Images.Media.DATE_MODIFIED}, null, null, null);
        if (cursor != null) {
            try {
                while (cursor.moveToNext()) {
                    count++;
                    if (cursor.getLong(0) > lastScan) {
                        added++;
                    } else if (cursor.getLong(1) > lastScan) {
                        modified++;
                    }
                }
            } finally {
                cursor.close();
            }
        }
        photoCount = count;
        addedCount = lastScan == 0L ? 0 : added;
        modifiedCount = lastScan == 0L ? 0 : modified;
        store.putLong("last_scan_time", now);
    }

    public boolean matchesCount(int condition) {
        return condition > 0 && photoCount >= condition;
    }

    public boolean matchesAdded(int condition) {
        return condition > 0 && addedCount >= condition;
    }

    public boolean matchesModified(int condition) {
        return condition > 0 && modifiedCount >= condition;
    }
}
