/*
 * Turns a `VideoFeedDanmaku` payload into a `Danmakus` collection for the flame danmaku library.
 * `parse` accepts data only when the data source is a `VideoFeedDanmakuHolder` holding a
 * `VideoFeedDanmaku`, and otherwise returns an empty collection. `parseDanmakus` splits each
 * entry's comma-separated prefix into fields and creates an item through the context's danmaku
 * factory. It sets the item's time, sender, pixel text size, opaque colour and shadow from those
 * fields. Entries that fail to parse are dropped without error.
 */
package app.matrix.danmaku.cache

import android.content.res.Resources
import android.util.TypedValue
import app.notes.widgets.ColorUtils
import com.lorvodex.matrix.v2.danmaku.model.entities.VideoFeedDanmaku
import master.flame.danmaku.danmaku.model.IDanmakus
import master.flame.danmaku.danmaku.model.IDisplayer
import master.flame.danmaku.danmaku.model.android.Danmakus
import master.flame.danmaku.danmaku.parser.BaseDanmakuParser
class VideoDanmakuParser : BaseDanmakuParser() {

     fun parseLongOrZero(str: String): Long {
        // Non-numeric text such as "abc" yields 0 instead of throwing.
        try {
            return java.lang.Long.parseLong(str)
        } catch (unused: NumberFormatException) {
            return 0L
        }

    }

     fun parseDanmakus(data: VideoFeedDanmaku): Danmakus {
        val result = Danmakus()

        val infos = data.infos
        // A null or empty list gives an empty result.
        if (infos == null || infos.isEmpty()) {
            return result
        }

        for (i in infos.indices) {
            val info = infos[i]
            // prefix: start time, type, font size, color, (unused), sender id, sender image
            val contextInfo = info.prefix.split(",")
            if (contextInfo.isEmpty()) {
                continue
            }


            // A prefix with fewer than seven fields throws `IndexOutOfBoundsException` here; the
            // catch below swallows it and skips the entry.
            try {
                val type = contextInfo[1].toInt()
                val startTime = java.lang.Long.parseLong(contextInfo[0])
                val fontSize = java.lang.Float.parseFloat(contextInfo[2])
                val color = parseLongOrZero(contextInfo[3])
                val senderId = contextInfo[5]
                val senderImage = contextInfo[6]

                // The factory can return null for a type it does not support, and such entries are
                // skipped.
                val item = mContext.mDanmakuFactory.createDanmaku(type, mContext)
                if (item != null) {
                    item.setTime(startTime)
                    item.userHash = senderId
                    item.obj = senderImage
                    // The size is treated as dp and converted to pixels with system metrics, so 16
                    // at density 2.0 gives 32.
                    item.textSize = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, fontSize, Resources.getSystem().displayMetrics)
                    // Alpha is forced to opaque, so colour 16711680 (0xFF0000) becomes 0xFFFF0000,
                    // which is -65536 as an Int.
                    item.textColor =  ((0xff000000L or color) and 0xffffffffL).toInt()
                    master.flame.danmaku.danmaku.util.DanmakuUtils.fillText(item, info.content)
                    // The index is the position in `infos`, so skipped entries leave gaps in the
                    // numbering.
                    item.index = i
                    item.setTimer(mTimer)
                    item.flags = mContext.mGlobalFlagValues

                    // textColor always has full alpha, so this branch only runs for opaque black,
                    // which gets a white stroke. Otherwise the stroke is
                    // black at 0.6 alpha.
                    item.textShadowColor = if (item.textColor <= -0x1000000) -1 else ColorUtils.instance.applyAlpha(-0x1000000, 0.6f)
                    result.addItem(item)
                }

            } catch (ignored: Exception) {
            }

        }

        return result
    }

    override fun setDisplayer( disp:IDisplayer): BaseDanmakuParser {
        super.setDisplayer(disp)
        // Returns this parser itself so calls can be chained.
        return this
    }


    override fun parse(): IDanmakus {
        val source = mDataSource
        if (source is VideoFeedDanmakuHolder && source.data() is VideoFeedDanmaku) {
            return parseDanmakus(source.data() as VideoFeedDanmaku)
        }
        // Any other data source yields an empty collection.
        return Danmakus()
    }
}
