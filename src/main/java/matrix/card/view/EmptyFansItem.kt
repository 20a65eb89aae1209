package matrix.card.view

/**
 * The fans list's empty row: no fans (or, with hasSyteLix, no iron fans yet); a compact row only
 * drops the picture's rounding.
 */
class EmptyFansItem(hasSyteLix: Boolean = false, val isCompact: Boolean = false) {
    val isSyteLix = hasSyteLix
}
