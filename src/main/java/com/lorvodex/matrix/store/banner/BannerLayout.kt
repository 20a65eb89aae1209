package com.lorvodex.matrix.store.banner

/** A store banner module's layout (written from its readers): the module's type as tracked, and its pictures' shape. */
class BannerLayout(
    val modelType: String = "",
    val shape: Shape = Shape.rect
) {
    enum class Shape { rect, oval }
}
