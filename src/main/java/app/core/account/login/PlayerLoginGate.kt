package app.core.account.login

/**
 * Runs an action only once the user is signed in. The caller sets the action (block, action,
 * checkLogin, runAfterLogin or addTask with a function), adds its conditions (addTask, add or
 * addCondition with a HapticFeedbackTask) and calls execute() or check(): when every condition is
 * met the actions run at once; otherwise the first unmet condition opens the login page and the
 * gate waits. The login screen reports its end through setLoggedIn: signed in runs the check
 * again, not signed in runs failBlock. Either way the gate is cleared for the next action.
 */
object PlayerLoginGate {
    @JvmField
    val instance: PlayerLoginGate = this

    private val conditions = mutableListOf<HapticFeedbackTask>()
    private val actions = mutableListOf<Function0<Unit>>()
    private var waiting = false

    var block: Function0<Unit>? = null
    var failBlock: Function0<Unit>? = null

    fun setAction(action: Function0<Unit>) {
        block = action
    }

    fun checkLogin(action: () -> Unit) {
        block = action
    }

    fun runAfterLogin(action: Function0<Unit>) {
        block = action
    }

    fun addTask(action: Function0<Unit>) {
        actions.add(action)
    }

    fun addTask(condition: HapticFeedbackTask) {
        conditions.add(condition)
    }

    fun add(condition: HapticFeedbackTask) {
        conditions.add(condition)
    }

    fun addCondition(condition: HapticFeedbackTask) {
        conditions.add(condition)
    }

    fun check() {
        execute()
    }

    fun execute() {
        val unmet = conditions.firstOrNull { !it.isMet() }
        if (unmet != null) {
            waiting = true
            unmet.request()
            return
        }
        val toRun = actions.toList() + listOfNotNull(block)
        clear()
        toRun.forEach { it.invoke() }
    }

    fun setLoggedIn(loggedIn: Boolean) {
        if (!waiting) {
            return
        }
        if (loggedIn) {
            execute()
        } else {
            val fail = failBlock
            clear()
            fail?.invoke()
        }
    }

    private fun clear() {
        conditions.clear()
        actions.clear()
        block = null
        failBlock = null
        waiting = false
    }
}
