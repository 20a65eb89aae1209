package l.f0.j0.w.n.a0.m.collectboard;

import l.f0.j0.w.n.a0.collectalbum.CollectAlbumInfo;

/**
 * Sets the album subject field directly; the component calls it during injection.
 */
public final class BoardItemControllerInjector implements m.b<BoardItemController> {
  public static void injectAlbumActionSubject(BoardItemController instance, o.a.q0.c<CollectAlbumInfo> albumActionSubject) {
    instance.albumActionSubject = albumActionSubject;
  }
}
