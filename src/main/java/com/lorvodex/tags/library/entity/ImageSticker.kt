package com.lorvodex.tags.library.entity

/**
 * An image's stickers: the floating ones, each of a type (a topic, a user, a place, ...) and
 * with the event it opens, whose value names its target by id.
 */
data class ImageSticker(var floating: List<FloatingSticker> = emptyList()) {

    data class FloatingSticker(var type: String = "", var event: Event = Event())

    data class Event(var value: Value = Value())

    data class Value(var id: String = "")
}
