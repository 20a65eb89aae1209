/*
 * No-op callback for places that require a () -> Unit action.
 */
package app.notedetail.di2

object EmptyAction : () -> Unit {
    override fun invoke() {
        // 空实现
    }
}
