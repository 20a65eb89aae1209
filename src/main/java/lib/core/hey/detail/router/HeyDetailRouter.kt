package lib.core.hey.detail.router

import android.app.Activity
import com.lorvodex.android.xhscomm.router.Routers
import com.lorvodex.entities.hey.HeyItem
import com.lorvodex.entities.hey.HeyList

/**
 * Opens a hey's page (written from its caller: the follow feed opens the hey the user just published). Guess: the
 * hey module's detail link with the hey's id, as the story row opens it; its page is the one posted hey of its user
 * (the story page's minezo entry shows the lists it is given).
 */
object HeyDetailRouter {
    fun open(activity: Activity, item: HeyItem) {
        Routers.build("xhsdiscover://hey/hey_id")
            .withString("hey_id", item.id)
            .withString("from", "minezo")
            .withParcelableArrayList("heylist", arrayListOf(HeyList(user = item.user, hey_list = arrayListOf(item), total_count = 1)))
            .open(activity)
    }
}
