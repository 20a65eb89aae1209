/*
 * Nickname and user_id, both empty by default; the dialog's parse fallback.
 */
package matrix.sytelix.model

data class SyteLixPostInfo(
    val nickname: String = "",
    val user_id: String = ""
)
