package app.core.image

/** Where an image request comes from, for the image-load tracking; DEFULT is an untagged request. */
enum class ImageSourceType {
    DEFULT,
    NOTE
}
