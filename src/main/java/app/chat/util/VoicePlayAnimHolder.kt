package app.chat.util

/** The playing animation of a received voice message (guess: one Lottie file, by the sender's file's name). */
object VoicePlayAnimHolder {

    class VoicePlayAnim(private val animPath: String) {
        fun getAnimPath(): String = animPath
    }

    private val voicePlayAnim = VoicePlayAnim("anim/chat/voice_other_light_dark.json")

    @JvmStatic
    fun getVoicePlayAnim(): VoicePlayAnim = voicePlayAnim
}
