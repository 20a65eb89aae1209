/*
 * Shortens a decimal price string to at most two places and drops trailing zeros.
 */
package app.bean

import android.text.TextUtils
import java.util.Locale

object PriceFormatter {
    fun formatPriceRegular(price: String): String {
        if (TextUtils.isEmpty(price)) return ""
        // Strings with no dot are returned as-is, without parsing.
        if (!price.contains(".")) return price

        try {
            val data = price.toDouble()
            // Rounding comes first, so "12.504" gives "12.50", then "12.5"; "3.00" ends as "3".
            var dataStr = String.format(Locale.US, "%.2f", data)
            if (!dataStr.contains(".")) return dataStr

            // strip trailing zeros, then a dangling decimal point
            while (dataStr.endsWith("0")) {
                dataStr = dataStr.substring(0, dataStr.length - 1)
            }

            if (dataStr.endsWith(".")) {
                dataStr = dataStr.substring(0, dataStr.length - 1)
            }

            return dataStr
        } catch (e: NumberFormatException) {
            // Input that cannot be parsed is returned unchanged.
            return price
        }

    }
}
