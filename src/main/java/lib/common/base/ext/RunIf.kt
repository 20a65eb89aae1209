package lib.common.base.ext

/** Runs [action] only when [condition] holds. */
inline fun runIf(condition: Boolean, action: () -> Unit) {
    if (condition) {
        action()
    }
}
