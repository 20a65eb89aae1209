package com.lorvodex.tags.library.event

/**
 * A click on a sticker of an image's sticker layer (CapaScaleView), told to its page listener:
 * the sticker's type (a topic, a user, a place, ...), its target's id and name, the link it opens
 * and its sub-type.
 */
class CapaStickerClickEvent(
    val type: String = "",
    val id: String = "",
    val name: String = "",
    val link: String = "",
    val subType: String = ""
)
