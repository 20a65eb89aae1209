/*
 * Starts listening to connectivity broadcasts on the first register that finds the application,
 * and stops when the last listener leaves. last holds the network seen before, so each broadcast
 * gives listeners a before and after pair. The listener list is copy-on-write, so a listener may
 * register or unregister while the loop runs.
 */
package app.network.monitor

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.net.ConnectivityManager
import android.net.NetworkInfo
import com.lorvodex.utils.XYUtilsCenter
import java.util.concurrent.CopyOnWriteArrayList

/**
 * Tells its listeners when the device's network changes: each gets the network before and after the change
 * (null when there was or is none). It listens to the system's connectivity broadcasts while it has listeners.
 */
object NetworkObserver {
    private val listeners = CopyOnWriteArrayList<(NetworkInfo?, NetworkInfo?) -> Unit>()
    private var last: NetworkInfo? = null
    private var receiver: BroadcastReceiver? = null
    private var receiverContext: Context? = null

    @JvmStatic
    fun register(listener: (NetworkInfo?, NetworkInfo?) -> Unit) {
        // Duplicates are ignored by equality, which for Kotlin lambdas is identity, so unregister
        // needs the same reference.
        if (!listeners.contains(listener)) {
            listeners.add(listener)
        }
        // Without an application the listener is kept but hears nothing until a later register
        // finds one.
        val context = XYUtilsCenter.getApp() ?: return
        if (receiver == null || receiverContext !== context) {
            // Seeding last with the current network makes the first broadcast report a real before
            // value rather than null.
            last = activeNetwork(context)
            val r = object : BroadcastReceiver() {
                override fun onReceive(context: Context, intent: Intent) {
                    val now = activeNetwork(context)
                    val before = last
                    last = now
                    for (l in listeners) {
                        l(before, now)
                    }
                }
            }
            receiver = r
            receiverContext = context
            context.registerReceiver(r, IntentFilter(ConnectivityManager.CONNECTIVITY_ACTION))
        }
    }

    @JvmStatic
    fun unregister(listener: (NetworkInfo?, NetworkInfo?) -> Unit) {
        listeners.remove(listener)
        val r = receiver
        if (listeners.isEmpty() && r != null) {
            receiver = null
            receiverContext?.unregisterReceiver(r)
            receiverContext = null
        }
    }

    private fun activeNetwork(context: Context): NetworkInfo? =
        (context.getSystemService(Context.CONNECTIVITY_SERVICE) as? ConnectivityManager)?.activeNetworkInfo
}
