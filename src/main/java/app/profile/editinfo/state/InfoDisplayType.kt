/*
 * Maps the integer codes 0, 1 and 2 to profile info display modes.
 */
package app.profile.editinfo.state

enum class InfoDisplayType(val value: Int) {       //0=>关闭，1=>星座 2=>年龄
    HIDE(0), CONSTELLATION(1), AGE(2);

    companion object {
        /**
         * A null or unmatched code, such as 5, yields defaultType instead.
         */
        fun valueOf(integer: Int?, defaultType: InfoDisplayType? = null): InfoDisplayType? =
            InfoDisplayType.values().firstOrNull { integer != null && it.value == integer } ?: defaultType
    }
}
