/*
 * Pairs a WishBoardDetail with its position for the album-info PublishSubject.
 */
package l.f0.j0.w.n.a0.collectalbum

import com.lorvodex.entities.WishBoardDetail

data class CollectAlbumInfo(val position: Int,
                            val wishBoardDetail: WishBoardDetail)
