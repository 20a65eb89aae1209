package shared.app.matrix.feature.pending

import com.lorvodex.android.xhscomm.router.Routers
import com.lorvodex.utils.XYUtilsCenter

/**
 * Runs the action the follow feed kept for after its refresh (written from its caller): the action is a link,
 * opened once the feed has loaded.
 */
object PendingActionHandler {
    fun handle(action: String) {
        Routers.build(action).open(XYUtilsCenter.getApp())
    }
}
