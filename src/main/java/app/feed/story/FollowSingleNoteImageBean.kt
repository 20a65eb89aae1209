/*
 * Bundles one image of a note with optional music, next step and sticker, plus its id, image
 * height and position, where -1 is the position default; clone gives shallow copies.
 */
package app.feed.story

import com.lorvodex.entities.ImageBean
import com.lorvodex.matrix.minezo.entities.Music
import com.lorvodex.matrix.minezo.entities.NoteNextStep
import com.lorvodex.tags.library.entity.ImageStickerData

data class FollowSingleNoteImageBean(val imageBean: ImageBean,
                                     val music: Music? = null,
                                     val nextStep: NoteNextStep? = null,
                                     var floatingSticker: ImageStickerData? = null,
                                     val noteId: String = "",
                                     val imageHeight: Int = 0,
                                     val notePosition: Int = -1) : Cloneable {

    /**
     * Object.clone copies fields shallowly, so a clone shares the same imageBean and sticker
     * objects, while reassigning its floatingSticker leaves the original untouched.
     */
    public override fun clone(): Any {
        return super.clone() as FollowSingleNoteImageBean
    }
}
