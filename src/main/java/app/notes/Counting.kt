package app.notes

/**
 * A count as a card shows it: below 10,000 the number itself, from there in units of 万 (10,000) with one decimal
 * that is dropped when it is zero (12,345 -> "1.2万", 20,000 -> "2万").
 */
fun Int.counting(): String {
    if (this < 10000) {
        return toString()
    }
    val tenThousands = this / 1000 / 10.0
    val text = String.format(java.util.Locale.US, "%.1f", tenThousands)
    return (if (text.endsWith(".0")) text.dropLast(2) else text) + "万"
}
