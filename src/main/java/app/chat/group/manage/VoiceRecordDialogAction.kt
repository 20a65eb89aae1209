/*
 * Callback that reuses the presenter's loading dialog to show the voice-record cancel hint and the
 * voice-record Lottie animation.
 */
package app.chat.group.manage

import com.airbnb.lottie.LottieAnimationView
import com.lorvodex.im.R

internal class VoiceRecordDialogAction(
    private val presenter: ChatPresenter
) : () -> Unit {
    override fun invoke() {
        presenter.loadingDialog.let { dialog ->
            dialog.setLoadingTitle(presenter.context.getString(R.string.im_chat_record_dialog_up_top_cancel))
            // The dialog switches to its progress state after the title is set and before the
            // animation view is configured.
            dialog.showProgressState()
            (dialog.findViewById<LottieAnimationView>(R.id.loading_lottie) as LottieAnimationView)
                .setAnimation("anim/chat/voice_record.json")
            (dialog.findViewById<LottieAnimationView>(R.id.loading_lottie) as LottieAnimationView).playAnimation()
        }
    }
}
