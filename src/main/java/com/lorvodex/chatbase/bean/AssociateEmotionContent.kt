package com.lorvodex.chatbase.bean

/** One sticker suggested for the typed text: its id, md5, the full image and its thumbnail (each as webp and gif). */
data class AssociateEmotionContent(
        var id: String = "",
        var md5: String = "",
        var origin: AssociateEmotionImage = AssociateEmotionImage(),
        var thumb: AssociateEmotionImage = AssociateEmotionImage()
)

/** A sticker image: its webp and gif urls and size. */
data class AssociateEmotionImage(var webp: String = "", var gif: String = "", var w: Int = 0, var h: Int = 0)
