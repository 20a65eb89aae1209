package app.media.load.stream

import android.net.Uri
import app.utils.rx.RxSchedulers
import com.lorvodex.utils.XYUtilsCenter
import java.io.IOException
import java.io.InputStream
import java.net.URL

/**
 * Opens the stream of a uri on a background thread: http(s) from the network, any other scheme
 * (file, content, android.resource) through the app's content resolver. The callback runs on that
 * background thread; the caller closes the stream.
 */
object UriStreamLoader {

    interface Callback<T> {
        fun onSuccess(result: T)

        fun onFail(throwable: Throwable)
    }

    @JvmStatic
    fun loadStream(uri: Uri, callback: Callback<InputStream>) {
        RxSchedulers.execute(Runnable {
            val stream = try {
                open(uri)
            } catch (e: Exception) {
                callback.onFail(e)
                return@Runnable
            }
            callback.onSuccess(stream)
        })
    }

    private fun open(uri: Uri): InputStream {
        val scheme = uri.scheme
        if (scheme == "http" || scheme == "https") {
            return URL(uri.toString()).openStream()
        }
        return XYUtilsCenter.getApp().contentResolver.openInputStream(uri)
            ?: throw IOException("no stream for $uri")
    }
}
