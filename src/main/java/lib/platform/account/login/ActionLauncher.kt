package lib.platform.account.login

import android.content.Context
import app.core.account.login.HapticFeedbackTask
import app.core.account.login.PlayerLoginGate

/**
 * Runs an action once the user is signed in: at once when signed in, else after the login page
 * (opened for the target) reports a sign-in. Without a context nothing runs.
 */
class ActionLauncher(private val action: () -> Unit, private val target: ActionTarget) {

    fun launch(context: Context?) {
        context ?: return
        PlayerLoginGate.runAfterLogin(action)
        PlayerLoginGate.add(HapticFeedbackTask(context, target.ordinal))
        PlayerLoginGate.execute()
    }
}
