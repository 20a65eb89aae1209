/*
 * RxJava map step that takes the palette out of its FeedTarget wrapper, returning what get
 * returns.
 */
package app.image.helper

import androidx.palette.graphics.Palette
import app.feed.FeedTarget
import io.reactivex.functions.Function

object PaletteResultUnwrapper : Function<FeedTarget<Palette>, Palette> {

    @Throws(Exception::class)
    override fun apply(target: FeedTarget<Palette>): Palette {
        return target.get()
    }
}
