/*
 * Declares the gallery presenter's operations: trimming a video, choosing an album, binding to an
 * activity, and teardown.
 */
package l.f0.b0.gallery;

import androidx.fragment.app.FragmentActivity;

import com.lorvodex.hey.heygallery.entity.Album;

import presenter.api.Presenter;
import app.device.VideoTrimmer;

public interface GalleryPresenter extends Presenter {
  void trimVideo(String path, VideoTrimmer.TrimCallback callback);

  void selectAlbum(Album album);

  void bindActivity(FragmentActivity activity);

  void destroy();
}
