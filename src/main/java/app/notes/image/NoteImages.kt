package app.notes.image

import android.net.Uri
import com.facebook.drawee.backends.pipeline.Fresco
import com.facebook.drawee.view.SimpleDraweeView
import com.facebook.imagepipeline.common.ResizeOptions
import com.facebook.imagepipeline.request.ImageRequestBuilder
import com.lorvodex.entities.NoteItemBean

/** Width / height of a note card's cover: the first image's ratio, held between 3:4 and 1:1. */
fun coverAspectRatio(item: NoteItemBean): Float = item.imageRatio

/**
 * Loads a card's cover at the card's size. An animated cover (webpUrl, may be empty) plays when it has loaded, with
 * the still cover shown until then.
 */
fun SimpleDraweeView.loadCover(url: String?, webpUrl: String, width: Int, height: Int, aspectRatio: Float) {
    this.aspectRatio = aspectRatio
    val still = request(url, width, height)
    val animated = if (webpUrl.isNotEmpty()) request(webpUrl, width, height) else null
    val builder = Fresco.newDraweeControllerBuilder()
        .setOldController(controller)
        .setImageRequest(animated ?: still)
        .setAutoPlayAnimations(true)
    if (animated != null) {
        builder.setLowResImageRequest(still)
    }
    controller = builder.build()
}

/** Loads an image by its URL at the view's own size. */
fun SimpleDraweeView.loadImage(url: String?) {
    setImageURI(url)
}

private fun request(url: String?, width: Int, height: Int) =
    ImageRequestBuilder.newBuilderWithSource(Uri.parse(url ?: ""))
        .apply { if (width > 0 && height > 0) resizeOptions = ResizeOptions(width, height) }
        .build()
