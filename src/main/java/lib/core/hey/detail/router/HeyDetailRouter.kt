package lib.core.hey.detail.router

import android.app.Activity
import com.lorvodex.android.xhscomm.router.Routers
import com.lorvodex.entities.hey.HeyItem

/**
 * Opens a hey's page (written from its caller: the follow feed opens the hey the user just published). Guess: the
 * hey module's detail link with the hey's id, as the story row opens it.
 */
object HeyDetailRouter {
    fun open(activity: Activity, item: HeyItem) {
        Routers.build("xhsdiscover://hey/hey_id")
            .withString("hey_id", item.id)
            .withString("from", "minezo")
            .open(activity)
    }
}
