/*
 * Generates a colour palette from a bitmap and wraps it in a FeedTarget, for use as an RxJava map
 * step.
 */
package app.image.helper

import android.graphics.Bitmap
import androidx.palette.graphics.Palette
import app.feed.FeedTarget
import io.reactivex.functions.Function

object BitmapToPalette : Function<Bitmap, FeedTarget<Palette>> {

    @Throws(Exception::class)
    override fun apply(bitmap: Bitmap): FeedTarget<Palette> {
        val palette = Palette.from(bitmap).generate()
        // The input bitmap is recycled once analysed, so upstream code must not reuse it.
        bitmap.recycle()
        return FeedTarget.of(palette)
    }
}
