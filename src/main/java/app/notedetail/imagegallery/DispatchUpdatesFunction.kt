/*
 * Adapts ImageGalleryController.dispatchUpdatesToRecyclerView to a Function1, so a stream that
 * emits pairs of a new item list and its DiffUtil.DiffResult can hand each pair to the controller.
 */
package app.notedetail.imagegallery

import androidx.recyclerview.widget.DiffUtil
import kotlin.jvm.internal.Lambda
import kotlin.jvm.internal.Reflection
import kotlin.reflect.KDeclarationContainer

// Bound reference to ImageGalleryController.dispatchUpdatesToRecyclerView
class DispatchUpdatesFunction(val receiver: ImageGalleryController) : Lambda<Unit>(1), Function1<Pair<List<Any>, DiffUtil.DiffResult>, Unit> {
    fun getSignature(): String = "dispatchUpdatesToRecyclerView(Lkotlin/Pair;)V"

    fun getName(): String = "dispatchUpdatesToRecyclerView"

    fun getOwner(): KDeclarationContainer = Reflection.getOrCreateKotlinClass(ImageGalleryController::class.java)

    /**
     * The pair is passed on unchanged, and the controller takes the list and the diff result
     * apart.
     */
    override fun invoke(p1: Pair<List<Any>, DiffUtil.DiffResult>) {
        (this.receiver as ImageGalleryController).dispatchUpdatesToRecyclerView(p1)
    }


}
