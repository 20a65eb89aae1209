package app.hey.startup

import android.app.Activity
import android.app.Application
import java.lang.ref.WeakReference

/**
 * Knows the activity on top (the last one resumed and not yet paused away), for the hey start-up: it posts
 * the waiting heys when the network returns only while the stories page is not on top. HeyStartup.onAppCreate
 * starts it (init).
 */
object imageGalleryActionSubject : ActivityLifecycleAdapter() {
    private var top = WeakReference<Activity>(null)
    private var app: Application? = null

    fun init(context: Application) {
        if (app !== context) {
            app?.unregisterActivityLifecycleCallbacks(this)
            app = context
            context.registerActivityLifecycleCallbacks(this)
        }
    }

    fun getTopActivity(): Activity? = top.get()

    override fun onActivityResumed(activity: Activity) {
        top = WeakReference(activity)
    }

    override fun onActivityDestroyed(activity: Activity) {
        if (top.get() === activity) {
            top = WeakReference<Activity>(null)
        }
    }
}
