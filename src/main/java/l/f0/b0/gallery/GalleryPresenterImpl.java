/*
 * Loads the device gallery for a GalleryView: the albums, a recent-album entry, and the media
 * items of the chosen album. bindActivity attaches three loader collections and starts the
 * all-albums load. That cursor fills albums with entries whose cover file exists, shows them, then
 * reloads the recent collection. The recent cursor may insert its album at index 1, and then the
 * album at index 0 is selected, which loads its media into onCursorLoaded. Items whose files are
 * missing are dropped, and destroy releases all three collections.
 */
package l.f0.b0.gallery;

import android.content.Context;
import android.database.Cursor;

import androidx.fragment.app.FragmentActivity;

import com.lorvodex.hey.heygallery.entity.Album;
import com.lorvodex.hey.heygallery.entity.Item;
import com.lorvodex.hey.heygallery.loader.AlbumCollection;
import com.lorvodex.hey.heygallery.loader.AlbumMediaCollection;

import java.io.File;
import java.util.ArrayList;
import java.util.LinkedList;
import java.util.List;
import java.util.Objects;

import app.feature.common.core.AppComm;
import app.gallery.album.AlbumLoadCallbacks;
import app.gallery.album.CursorLoadCallbacks;
import app.device.HeyLog;
import app.device.VideoTrimmer;

public final class GalleryPresenterImpl implements GalleryPresenter, AlbumLoadCallbacks, CursorLoadCallbacks {

    /**
     * Hash of the last cursor turned into items, starting at -1. A second delivery of the same
     * cursor object is ignored.
     */
    public int lastCursorHash;

    public GalleryView view;

    public final String TAG = "HeyGalleryPresenter";

    public AlbumCollection allAlbums = new AlbumCollection(0);

    public AlbumCollection recentAlbums = new AlbumCollection(2);

    public AlbumMediaCollection mediaCollection = new AlbumMediaCollection();

    public final List<Album> albums;

    /**
     * Throws IllegalStateException when view is null; otherwise registers itself as the view's
     * presenter.
     */
    public GalleryPresenterImpl(GalleryView view) {
      this.albums = new LinkedList<>();
      this.lastCursorHash = -1;
      this.view = view;
      GalleryView host = this.view;
      if (host == null) {
        throw new IllegalStateException("Required value was null.");
      }

      host.setPresenter(this);
    }

    @Override
    public void onCursorLoaded(Cursor cursor) {
      if (this.lastCursorHash != cursor.hashCode()) {
        this.lastCursorHash = cursor.hashCode();
        // Rewinds to before the first row when past it, so the loop's first moveToNext reads
        // row one.
        if (cursor.getPosition() > 0) {
          cursor.moveToPosition(-1);
        }

        ArrayList<Item> addItems = new ArrayList<>();

        while(cursor.moveToNext()) {
          Item item = Item.Companion.fromCursor(cursor);
          File file = new File(item.getPath());
          boolean isExist = file.exists();
          if (isExist) {
            addItems.add(item);
          }
        }

        this.view.showItems(addItems);
      }
    }

    @Override
    public void onCursorReset() {
    }

    @Override
    public void bindActivity(FragmentActivity context) {
      // When the view reports inactive, nothing is attached and no load starts.
      if (this.view.isActive()) {
        this.allAlbums.attach(context, this);
        this.allAlbums.load();
        this.recentAlbums.attach(context, this);
        // mediaCollection is only attached here; selectAlbum later starts its load.
        this.mediaCollection.attach(context, this);
      }
    }

    @Override
    public void selectAlbum(Album album) {
      album.setChecked(false);
      this.view.updateAlbum(album);
      this.mediaCollection.load(album);
    }

    @Override
    public void onAlbumLoaded(AlbumCollection albumCollection) {
    }

    @Override
    public void onAlbumCursorLoaded(AlbumCollection albumCollection, Cursor cursor) {
      // An inactive view gets no updates, and the cursor is closed if it is still open.
      if (!this.view.isActive()) {
        if (!cursor.isClosed()) {
          cursor.close();
        }
      } else {
        Album album;
        if (Objects.equals(albumCollection, this.allAlbums)) {
          this.albums.clear();
          if (cursor.getPosition() > 0) {
            cursor.moveToPosition(-1);
          }

          while(cursor.moveToNext()) {
            album = Album.Companion.fromCursor(cursor);
            String coverPath = album.getCoverPath();
            boolean exists = (new File(coverPath)).exists();
            if (exists) {
              this.albums.add(album);
            }
          }

          // With no album left after filtering, this returns before reloading recentAlbums, so
          // this path selects nothing.
          if (this.albums.isEmpty()) {
            this.view.showEmpty();
            return;
          }

          this.view.showAlbums(this.albums);
          this.recentAlbums.reload();
        } else if (Objects.equals(albumCollection, this.recentAlbums)) {
          cursor.moveToFirst();
          album = Album.Companion.fromCursor(cursor);
          // The recent album is inserted only when at least two albums exist, the one at index 1
          // differs from it, and its count is non-zero. For example, albums [A, B] and a recent R
          // with count 5 give [A, R, B].
          if (this.albums.size() > 1 && !Objects.equals(this.albums.get(1), album)) {
            Album recentAlbum = Album.Companion.fromCursor(cursor);
            if (recentAlbum.getCount() != 0L) {
              this.albums.add(1, recentAlbum);
              this.view.showAlbumSelected(recentAlbum);
            }
          }

          if (this.albums.isEmpty()) {
            this.view.showEmpty();
            return;
          }

          // Inserting at index 1 leaves index 0 unchanged, so the first album is selected.
          this.selectAlbum(this.albums.get(0));
        }
      }

    }

    @Override
    public void trimVideo(String videoFiles, VideoTrimmer.TrimCallback callback) {
      HeyLog.logInfo(this.TAG, "[processVideoTrim]");
      File videoFile = new File(videoFiles);
      Context context = AppComm.getAppContext();
      File externalCacheDir = context.getExternalCacheDir();
      String cachePath = externalCacheDir != null ? externalCacheDir.getAbsolutePath() : null;
      // The output goes into the external cache dir, named by the current time in milliseconds
      // plus .mp4.
      File destFile = new File(cachePath + File.separator + System.currentTimeMillis() + ".mp4");
      // Passes the window 0L to 15000L together with the caller's callback, which receives the
      // result.
      VideoTrimmer.trimVideo(videoFile, destFile, 0L, 15000L, callback);
    }

    @Override
    public void destroy() {
      this.allAlbums.destroy();
      this.recentAlbums.destroy();
      this.mediaCollection.destroy();
    }
}
