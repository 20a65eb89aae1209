/*
 * Sets the album-action subject on a BoardItemController; DaggerBoardItemComponent calls it last
 * during injection.
 */
package l.f0.j0.w.n.a0.m.collectboard;

import l.f0.j0.w.n.a0.collectalbum.CollectAlbumInfo;

public final class BoardItemControllerInjector {
  public static void injectAlbumActionSubject(BoardItemController instance, io.reactivex.subjects.PublishSubject<CollectAlbumInfo> albumActionSubject) {
    instance.albumActionSubject = albumActionSubject;
  }
}
