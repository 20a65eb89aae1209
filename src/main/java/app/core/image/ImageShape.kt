package app.core.image

/** How an image view crops what it loads: as is, to a circle, or to a rectangle with round corners. */
enum class ImageShape {
    DEFAULT,
    CIRCLE,
    ROUNDED_RECT
}
