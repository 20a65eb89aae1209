/*
 * Callbacks a gallery screen provides for its presenter: showing items and albums, selection
 * updates, an empty state, and an activity check.
 */
package l.f0.b0.gallery;

import com.lorvodex.hey.heygallery.entity.Album;
import com.lorvodex.hey.heygallery.entity.Item;

import java.util.ArrayList;
import java.util.List;

import presenter.api.PresenterHost;

public interface GalleryView extends PresenterHost<GalleryPresenter> {
  void showItems(ArrayList<Item> items);

  boolean isActive();

  void showAlbums(List<Album> albums);

  void showAlbumSelected(Album album);

  void updateAlbum(Album album);

  void showEmpty();
}
