package com.lorvodex.tags.library.entity

import com.google.gson.annotations.SerializedName

/**
 * The stickers placed on one image of a note, as the note's image-stickers endpoint lists them;
 * the image is named by its file id.
 */
data class ImageStickerData(@SerializedName("fileid") var fileid: String = "",
                            var stickers: ImageSticker? = null)
