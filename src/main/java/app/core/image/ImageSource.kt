package app.core.image

import com.facebook.imagepipeline.request.ImageRequest
import com.facebook.imagepipeline.request.ImageRequestBuilder
import java.util.Locale

/**
 * A pipeline request that carries where it comes from (its source tag: the source type and a
 * parameter such as the image's index), so that image-load tracking can tell requests apart.
 */
class ImageSource(builder: ImageRequestBuilder, val sourceTag: String) : ImageRequest(builder) {

    companion object {
        /** The tag of a request from [type] with [param], e.g. NOTE and image index 2: "note:2". */
        fun createTrackTag(type: ImageSourceType, param: String): String =
                type.name.toLowerCase(Locale.ROOT) + ":" + param

        /** The same tag, as the preload helper names it. */
        fun createConfig(type: ImageSourceType, param: String): String = createTrackTag(type, param)
    }
}
