package lib.base.hey.util

import android.content.Context

/**
 * The hey screens' environment: the application context they run in, set when a hey screen starts.
 */
object HeyEnv {
    lateinit var context: Context
        private set

    @JvmStatic
    fun init(context: Context) {
        this.context = context.applicationContext ?: context
    }
}
