/*
 * Picks the binder class for a post row and returns a KClass, not an instance. A first note of
 * type "normal" gets ImageAreaItemBinder, and every other type, including unknown ones, gets
 * MineZoNoteListBinder.
 */
package com.lorvodex.matrix.follow.doublerow

import com.lorvodex.matrix.minezo.entities.BaseNoteMineZo
import com.lorvodex.matrix.minezo.entities.FriendPostFeed
import app.core.widgets.adapter.BaseItemBinder
import app.feed.binder2.MineZoNoteListBinder
import app.feed.binder2.ImageAreaItemBinder
import kotlin.reflect.KClass

/** Picks the binder by the type of the feed's first note. */
object NoteTypeBinderSelector :
    (Int, FriendPostFeed) -> KClass<out BaseItemBinder<FriendPostFeed, *>> {

    override fun invoke(bindPosition: Int, item: FriendPostFeed): KClass<out BaseItemBinder<FriendPostFeed, *>> {
        // The position is ignored. An empty noteList or a feed that is not a BaseNoteMineZo throws
        // here.
        if ((item as BaseNoteMineZo).noteList[0].type == "normal") {
            return ImageAreaItemBinder::class
        }
        return MineZoNoteListBinder::class
    }
}
