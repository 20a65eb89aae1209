package com.lorvodex.im.utils

import app.experiment.ConfigCenter

/** The chat screen's experiments (read from the config each time; unset reads as off). */
object ImExpConfig {

    /** Stickers matching the typed text are offered above the input: flag android_im_associate_emotion is 1. */
    @JvmStatic
    fun enableAssociateEmotion(): Boolean =
            ConfigCenter.getConfig().getFlagValue("android_im_associate_emotion", Int::class) == 1

    /** How long typing must pause before the stickers are looked up, in ms (0: the caller's default). */
    @JvmStatic
    fun associateDelay(): Long =
            (ConfigCenter.getConfig().getFlagValue("android_im_associate_delay", Int::class) ?: 0).toLong()

    /** The voice input's mode: 1 and 3 offer voice messages, others do not. */
    @JvmStatic
    fun voiceMode(): Int =
            ConfigCenter.getConfig().getFlagValue("android_im_voice_mode", Int::class) ?: 0
}
