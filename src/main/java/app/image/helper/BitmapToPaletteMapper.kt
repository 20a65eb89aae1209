/*
 * RxJava map step that extracts a palette from a bitmap and returns it wrapped in a FeedTarget.
 */
package app.image.helper

import android.graphics.Bitmap
import androidx.palette.graphics.Palette
import app.feed.FeedTarget
import io.reactivex.functions.Function

object BitmapToPaletteMapper : Function<Bitmap, FeedTarget<Palette>> {

    @Throws(Exception::class)
    override fun apply(bitmap: Bitmap): FeedTarget<Palette> {
        val palette = Palette.from(bitmap).generate()
        // The palette is generated before recycling because generation reads the bitmap's pixels.
        bitmap.recycle()
        return FeedTarget.of(palette)
    }
}
