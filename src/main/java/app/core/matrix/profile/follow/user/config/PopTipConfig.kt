package app.core.matrix.profile.follow.user.config

import com.lorvodex.xhs.xhsstorage.XhsKV

/**
 * The user pop tip's setting on the device: whether the tip placed below its anchor has been
 * tapped through to its link.
 */
object PopTipConfig {
    private const val KEY_TIP_SHOWN = "user_pop_tip_shown"

    fun setTipShown(shown: Boolean) {
        XhsKV.getDefaultKV().putBoolean(KEY_TIP_SHOWN, shown)
    }
}
