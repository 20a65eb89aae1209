/*
 * RxJava map step that turns a media file path into a frame bitmap wrapped in a FeedTarget.
 */
package app.image.helper

import android.graphics.Bitmap
import app.feed.FeedTarget
import app.hey.util.MediaUtils
import io.reactivex.functions.Function

object PathToBitmap :
    Function<String, FeedTarget<Bitmap>> {

    @Throws(Exception::class)
    override fun apply(path: String): FeedTarget<Bitmap> {
        // Wraps the MediaUtils result for the path without any checks of its own.
        return FeedTarget.of(MediaUtils.getVideoFrame(path))
    }
}
