package com.lorvodex.tags.library.event

/** A click on a sticker of an image's sticker layer (CapaScaleView), told to its page listener. */
class CapaStickerClickEvent
