package lib.core.theme.engine

/**
 * The skin engine as the follow feed calls it when the skin changes (getInstance().reload()): the app's skin
 * comes from SkinManager, so reloading reads nothing more.
 */
class SkinEngine private constructor() {
    fun reload() {
    }

    companion object {
        private val instance = SkinEngine()

        @JvmStatic
        fun getInstance(): SkinEngine = instance
    }
}
