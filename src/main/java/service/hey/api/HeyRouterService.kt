package service.hey.api

import android.app.Activity
import android.app.Application
import android.content.Context
import android.os.Bundle
import android.view.View
import com.lorvodex.entities.hey.HeyList

/**
 * What the hey module offers the rest of the app (HeyStartup.registerHeyRouter registers it on the EventBus):
 * its start-up steps, opening the hey editor and a hey's detail page, the hey camera for a chance, a hey's
 * link, deleting a hey still being posted, posting one first, and the stories the follow feed loaded.
 */
interface HeyRouterService {
    fun onAppCreate(context: Application)

    fun onAsynCreate(context: Application)

    fun onAppTerminate(context: Application)

    fun onOpenEdit(context: Context, bundle: Bundle, code: Int)

    fun onOpenDetail(context: Context, bundle: Bundle, code: Int)

    fun onChanceChoose(context: Activity, source: String?)

    fun onOpenHeyUrl(context: Context, type: Int, heyUrl: String)

    fun onToastViewVisible(view: View?, isVisible: Boolean)

    fun ondeleteHey(sessionId: String, listener: OnDeleteHeyListener)

    fun onPostPriority(heyId: String, sessionId: String)

    fun onHeyStoriesLoad(stories: List<HeyList>)
}
