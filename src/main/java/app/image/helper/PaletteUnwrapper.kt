/*
 * Unwraps a FeedTarget back to its palette as an RxJava map step, relying on get for the value.
 */
package app.image.helper

import androidx.palette.graphics.Palette
import app.feed.FeedTarget
import io.reactivex.functions.Function

object PaletteUnwrapper : Function<FeedTarget<Palette>, Palette> {

    @Throws(Exception::class)
    override fun apply(target: FeedTarget<Palette>): Palette {
        return target.get()
    }
}
