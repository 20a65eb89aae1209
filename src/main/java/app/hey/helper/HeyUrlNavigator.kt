package app.hey.helper

import android.content.Context
import android.content.Intent
import android.net.Uri
import com.lorvodex.android.xhscomm.router.Routers

/**
 * Opens a link a hey carries (HeyRouterService.onOpenHeyUrl): type 1 a link of the app, opened through the
 * Routers table; type 2 a web page, opened by the system's browser.
 */
object HeyUrlNavigator {
    @JvmStatic
    fun open(context: Context, type: Int, heyUrl: String) {
        if (heyUrl.isEmpty()) {
            return
        }
        if (type == 1) {
            Routers.build(heyUrl).open(context)
            return
        }
        val intent = Intent(Intent.ACTION_VIEW, Uri.parse(heyUrl))
        if (context !is android.app.Activity) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        }
        if (intent.resolveActivity(context.packageManager) != null) {
            context.startActivity(intent)
        }
    }
}
