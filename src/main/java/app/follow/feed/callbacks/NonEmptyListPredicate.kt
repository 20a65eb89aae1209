/*
 * RxJava filter predicate that passes sticker lists only when they hold at least one element.
 */
package app.follow.feed.callbacks

import com.lorvodex.tags.library.entity.ImageStickerData
import io.reactivex.functions.Predicate

object NonEmptyListPredicate : Predicate<List<ImageStickerData>> {
    override fun test(it: List<ImageStickerData>): Boolean {
        return it.isNotEmpty()
    }
}
