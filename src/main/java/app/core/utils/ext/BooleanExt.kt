package app.core.utils.ext

/**
 * Runs [block] when the value is true; gives the value back.
 */
inline fun Boolean.ifTrue(block: () -> Unit): Boolean {
    if (this) block()
    return this
}
