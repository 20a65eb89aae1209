/*
 * Immutable record of a price with an index and type; all values required.
 */
package app.profile.model2

data class UserGoodsPriceItem(
        val index: Int,
        val price: Float,
        val type: String
)
