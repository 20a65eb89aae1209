package app.core.common.guard

import android.content.Context
import app.view.util.ActivityUtilsKt

/**
 * Runs an action only for a signed-in user: check(context) runs [action] at once when the user
 * is signed in, otherwise asks them to sign in first (the app's login check) and runs [action]
 * once they have, or [cancel] when they do not.
 */
class ActionGuard(private val action: () -> Unit, private val scene: ActionScene, private val cancel: () -> Unit) {

    fun check(context: Context) {
        ActivityUtilsKt.runWithLoginCheck(context, scene.requestCode, { action() }, { cancel() })
    }
}
