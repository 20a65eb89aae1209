/*
 * RxJava map step that unwraps a FeedTarget and passes on whatever bitmap its get returns.
 */
package app.image.helper

import android.graphics.Bitmap
import app.feed.FeedTarget
import io.reactivex.functions.Function

object BitmapUnwrapper : Function<FeedTarget<Bitmap>, Bitmap> {

    @Throws(Exception::class)
    override fun apply(target: FeedTarget<Bitmap>): Bitmap {
        return target.get()
    }
}
