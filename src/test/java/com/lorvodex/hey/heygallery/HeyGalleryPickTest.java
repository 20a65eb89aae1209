/*
 * Tests the hey gallery against a fake media store. A nested ContentProvider registered under the
 * MediaStore authority answers queries from a static row list. Each test clears that list and
 * fills it with two JPEG files written to app storage. Both tests open the shoot screen through
 * its router link and open the gallery. Then one switches folder and taps a photo to reach the
 * editor, and the other sends the activity to the background and back and checks the folder list's
 * order.
 */
package com.lorvodex.hey.heygallery;

import static com.lorvodex.testkit.Backend.waitFor;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Application;
import android.content.ContentProvider;
import android.content.ContentValues;
import android.content.Intent;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Looper;
import android.provider.MediaStore;
import android.widget.ListView;
import android.widget.PopupWindow;

import androidx.recyclerview.widget.RecyclerView;

import com.lorvodex.android.xhscomm.router.Routers;
import com.lorvodex.hey.R;
import com.lorvodex.hey.heygallery.entity.Album;
import com.lorvodex.hey.heyshoot.TaltaNixActivity;
import com.lorvodex.testkit.Backend;
import com.lorvodex.testkit.Screens;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;

import java.io.File;
import java.io.FileOutputStream;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * Picking a hey's media from the album: the camera's gallery button opens the gallery on the newest folder; switching
 * to another folder in the album list shows its photos, and a tapped photo goes to the editor.
 */
@RunWith(RobolectricTestRunner.class)
@Config(sdk = 35)
public class HeyGalleryPickTest {

    /** The device's media store (its files table), as the gallery's loaders query it, newest first. */
    public static final class DeviceMedia extends ContentProvider {
        /**
         * These are the column names, in the order each row from photo() stores its values; query
         * maps a requested projection onto a row by looking each name up here.
         */
        static final List<String> COLUMNS = Arrays.asList("_id", "bucket_id", "bucket_display_name", "_data",
                "mime_type", "_size", "duration", "width", "height");
        /**
         * The list is static, shared across tests and provider instances, so each test clears it
         * before adding rows; rows keep insertion order, and the tests add the higher id first.
         */
        static final List<Object[]> ROWS = new ArrayList<>();

        @Override
        public boolean onCreate() {
            return true;
        }

        @Override
        public Cursor query(Uri uri, String[] projection, String selection, String[] args, String order) {
            MatrixCursor cursor = new MatrixCursor(projection);
            // A query with fewer than three arguments gets every row, while one with three or more
            // keeps only rows whose bucket_id equals args[2]; for example, args[2] =
            // "bucket_shots" keeps just the Screenshots row.
            for (Object[] row : ROWS) {
                // an album's query adds its bucket id as the third argument
                if (args != null && args.length > 2 && !args[2].equals(row[1])) {
                    continue;
                }
                // Each output row follows the caller's projection order, so the projection must
                // name only columns listed in COLUMNS.
                Object[] out = new Object[projection.length];
                for (int i = 0; i < projection.length; i++) {
                    out[i] = row[COLUMNS.indexOf(projection[i])];
                }
                cursor.addRow(out);
            }
            return cursor;
        }

        @Override
        public String getType(Uri uri) {
            // Type, insert, delete and update do nothing here; only query serves data.
            return null;
        }

        @Override
        public Uri insert(Uri uri, ContentValues values) {
            return null;
        }

        @Override
        public int delete(Uri uri, String selection, String[] args) {
            return 0;
        }

        @Override
        public int update(Uri uri, ContentValues values, String selection, String[] args) {
            return 0;
        }
    }

    @Rule
    public final Backend backend = new Backend();

    /**
     * Writes a real 40x40 JPEG so the path names an existing image, then returns a row laid out as
     * COLUMNS: id, bucket id, folder name, path, MIME type, size in bytes, zero duration, and 40
     * by 40 pixels.
     */
    private static Object[] photo(long id, String bucket, String folder, File file) throws Exception {
        try (FileOutputStream out = new FileOutputStream(file)) {
            Bitmap.createBitmap(40, 40, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.JPEG, 90, out);
        }
        return new Object[]{id, bucket, folder, file.getPath(), "image/jpeg", file.length(), 0L, 40, 40};
    }

    /**
     * Reads the media path at a grid position from the adapter's data rather than from drawn
     * views.
     */
    private static String shownPath(RecyclerView grid, int position) {
        return ((AlbumMediaListAdapter) grid.getAdapter()).getItem(position).getPath();
    }

    @Test
    public void aPhotoPickedFromAnotherFolderGoesToTheEditor() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        Screens.grant(Manifest.permission.CAMERA, Manifest.permission.RECORD_AUDIO,
                Manifest.permission.WRITE_EXTERNAL_STORAGE);
        File camera = new File(app.getFilesDir(), "camera.jpg");
        File screenshot = new File(app.getFilesDir(), "screenshot.jpg");
        // Camera (id 2) is added before Screenshots (id 1), making Camera the newest folder;
        // registering the provider afterwards puts these rows behind MediaStore queries.
        DeviceMedia.ROWS.clear();
        DeviceMedia.ROWS.add(photo(2, "bucket_camera", "Camera", camera));
        DeviceMedia.ROWS.add(photo(1, "bucket_shots", "Screenshots", screenshot));
        Robolectric.setupContentProvider(DeviceMedia.class, MediaStore.AUTHORITY);

        Intent link = Routers.build("xhsdiscover://hey_post").withString("router_hey_param_source", "test").getIntent(app);
        TaltaNixActivity shoot = Robolectric.buildActivity(TaltaNixActivity.class, link).setup().get();
        // Runs queued main-looper work so the screen finishes setting up before its gallery button
        // is tapped.
        shadowOf(Looper.getMainLooper()).idle();
        shoot.findViewById(R.id.hey_gallery_layout).performClick();
        waitFor(() -> shoot.findViewById(R.id.albumMediaRV) != null);
        RecyclerView grid = shoot.findViewById(R.id.albumMediaRV);
        // The gallery opens on the Camera folder alone, so the grid holds one item, the camera
        // file.
        waitFor(() -> grid.getAdapter().getItemCount() == 1 && camera.getPath().equals(shownPath(grid, 0)));

        shoot.findViewById(R.id.albumPopLayout).performClick();
        PopupWindow albumList = shadowOf(app).getLatestPopupWindow();
        ListView albums = albumList.getContentView().findViewById(R.id.contentListView);
        // The folder list's order is not assumed here; the loop finds the Screenshots entry by its
        // display name.
        int screenshots = -1;
        for (int i = 0; i < albums.getAdapter().getCount(); i++) {
            if ("Screenshots".equals(((Album) albums.getAdapter().getItem(i)).getDisplayName())) {
                screenshots = i;
            }
        }
        albums.performItemClick(null, screenshots, screenshots);
        // Choosing Screenshots reloads the grid from the bucket-filtered query, so its first item
        // becomes the screenshot file.
        waitFor(() -> screenshot.getPath().equals(shownPath(grid, 0)));

        waitFor(() -> grid.findViewHolderForAdapterPosition(0) != null);
        grid.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.thumbnailIv).performClick();
        waitFor(() -> shoot.getEditFragment() != null && shoot.getEditFragment().isAdded());
        // The editor's arguments carry media type 1 and the tapped file's path.
        assertEquals(1, shoot.getEditFragment().requireArguments().getInt("mediaTypeKey"));
        assertEquals(screenshot.getPath(), shoot.getEditFragment().requireArguments().getString("mediaFileKey"));
    }

    /**
     * Back from the background, the gallery still lists its folders, the newest first: the album loader gives its rows
     * again as the screen starts, and they are read from the first one.
     */
    @Test
    public void theGalleryKeepsItsFoldersWhenTheAppComesBack() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        Screens.grant(Manifest.permission.CAMERA, Manifest.permission.RECORD_AUDIO, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        DeviceMedia.ROWS.clear();
        DeviceMedia.ROWS.add(photo(2, "bucket_camera", "Camera", new File(app.getFilesDir(), "camera.jpg")));
        DeviceMedia.ROWS.add(photo(1, "bucket_shots", "Screenshots", new File(app.getFilesDir(), "screenshot.jpg")));
        Robolectric.setupContentProvider(DeviceMedia.class, MediaStore.AUTHORITY);
        ActivityController<TaltaNixActivity> shoot = Robolectric.buildActivity(TaltaNixActivity.class,
                Routers.build("xhsdiscover://hey_post").withString("router_hey_param_source", "test").getIntent(app)).setup();
        shoot.get().findViewById(R.id.hey_gallery_layout).performClick();
        waitFor(() -> shoot.get().findViewById(R.id.albumMediaRV) != null
                && ((RecyclerView) shoot.get().findViewById(R.id.albumMediaRV)).getAdapter().getItemCount() == 1);

        // Pause, stop, restart, start and resume send the activity to the background and bring it
        // back before the folder list is opened again.
        shoot.pause().stop().restart().start().resume();
        shadowOf(Looper.getMainLooper()).idle();
        shoot.get().findViewById(R.id.albumPopLayout).performClick();
        ListView albums = shadowOf(app).getLatestPopupWindow().getContentView().findViewById(R.id.contentListView);
        // Camera stays first, matching the order of the provider's rows.
        assertEquals("Camera", ((Album) albums.getAdapter().getItem(0)).getDisplayName());
    }
}
