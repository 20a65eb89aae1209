package com.lorvodex.im.utils

import android.content.Context
import com.lorvodex.android.xhscomm.router.Routers

/** Opens a note shared in a chat (its page; a video note as well). */
fun openNote(context: Context, noteId: String, isVideo: Boolean) {
    Routers.build("xhsdiscover://note_detail/$noteId").withString("type", if (isVideo) "video" else "normal").open(context)
}

/** Opens goods shared in a chat. Guess: the goods page's link. */
fun openGoods(context: Context, goodsId: String) {
    Routers.build("xhsdiscover://goods_detail/$goodsId").open(context)
}
