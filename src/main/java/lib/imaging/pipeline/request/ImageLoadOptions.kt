package lib.imaging.pipeline.request

/** How an image load is kept: the cache it goes to (the image view's loadImage takes it with the request). */
class ImageLoadOptions {
    enum class CacheType { DEFAULT, SMALL }
}
