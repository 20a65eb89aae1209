/*
 * Immutable record of a tag name with an index and integer type; all required.
 */
package app.profile.model2

data class UserGoodsTagItem(
        val index: Int,
        val name: String,
        val type: Int
)
