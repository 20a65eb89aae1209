/*
 * Callback that delegates each call to the wrapped VoiceRecordDialogAction.
 */
package app.chat.group.manage

internal class VoiceRecordDialogRelay(
    private val action: VoiceRecordDialogAction
) : () -> Unit {
    override fun invoke() {
        action.invoke()
    }
}
