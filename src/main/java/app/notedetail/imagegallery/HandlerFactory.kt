/*
 * Supplies a new Handler on each invoke, tied to the Looper of the calling thread.
 */
package app.notedetail.imagegallery

import android.os.Handler
import kotlin.jvm.internal.Lambda

object HandlerFactory : Lambda<Handler>(0), Function0<Handler> {
    override fun invoke(): Handler {
        return Handler()
    }
}
