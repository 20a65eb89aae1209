/*
 * Maps activity lifecycle events onto the follow controller. Resume is passed on only when
 * isResumeAllowed returns true, and pause always reaches the controller. Destroy posts an
 * ActivityHashEvent carrying the activity's hash code on the EventBus.
 */
package com.lorvodex.matrix.v2.follow

import com.lorvodex.foundation.framework.v2.XhsActivity
import app.notes.widgets.events.ActivityHashEvent
import app.util.bus.EventBus
import app.core.ui.lifecycle.ActivityLifecycle.LifecycleEvent

class CollectStateHandler(
    private val activity: XhsActivity,
    private val controller: FollowController,
) : (LifecycleEvent?) -> Unit {
    override fun invoke(event: LifecycleEvent?) {
        // A null event returns before the when, so no branch runs and the controller is not
        // touched.
        if (event == null) return
        when (event) {
            LifecycleEvent.ON_RESUME -> {
                if (controller.isResumeAllowed()) {
                    controller.onResume()
                }
            }
            // Pausing runs the controller's pause (impressions, music).
            LifecycleEvent.ON_PAUSE -> controller.onPause()
            LifecycleEvent.ON_DESTROY -> {
                EventBus.post(ActivityHashEvent(activity.hashCode()))
            }
            else -> Unit
        }
    }
}
