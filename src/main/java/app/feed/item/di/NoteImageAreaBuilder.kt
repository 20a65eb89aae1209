/*
 * Builds the image area of a single-column note. create makes a LinearLayout root and a
 * NoteImageController, then builds a component whose Scope carries the view, the controller, the
 * update stream, the list adapter and the tracking subject. inflateView reads a feature flag with
 * the inflater's context and either builds the view in code or inflates it from XML. The result is
 * wrapped in a NoteFeedLinearController.
 */
package app.feed.item.di

import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.LinearLayout
import app.creator.config.FeatureFlags
import app.feed.layout.SingleColumnNoteInflater
import app.feed.story.FriendPostFeedWrapper
import com.lorvodex.matrix.R
import com.lorvodex.redview.multiadapter.MultiTypeAdapter
import io.reactivex.Observable
import io.reactivex.subjects.PublishSubject
import lorvodex.lifecycle.linker.Injector
import lorvodex.lifecycle.linker.ViewBuilder
import lorvodex.lifecycle.linker.ViewController

class NoteImageAreaBuilder(dependency: NoteImageAreaBuilder.Dependency) :
    ViewBuilder<LinearLayout, NoteFeedLinearController, NoteImageAreaBuilder.Dependency>(dependency) {
    fun create(
        parentViewGroup: ViewGroup,
        updateObservable: Observable<FriendPostFeedWrapper>,
        adapter: MultiTypeAdapter,
        feedTrackObservable: PublishSubject<Any>
    ): NoteFeedLinearController {
        val view = createView(parentViewGroup)
        val controller = NoteImageController()


        // Scope keeps the caller's adapter reference as a val, so anything injected from it works
        // on the same MultiTypeAdapter instance the caller holds.
        val component: Component = AdapterComponentImpl.builder()
            .setDependency(dependency)
            .setModule(Scope(view, controller, updateObservable, adapter, feedTrackObservable))
            .build()
        return NoteFeedLinearController(view, controller, component)
    }

    override fun inflateView(inflater: LayoutInflater, parentViewGroup: ViewGroup): LinearLayout {
        val context = inflater.context
        // Build the view in code when the flag is on, otherwise inflate it from XML
        val linearLayout = if (FeatureFlags.INSTANCE.isInflateFlatLightTheme(context)) {
            // Whichever branch runs, its result is cast below, so both must yield a LinearLayout
            // root or the cast throws ClassCastException.
            SingleColumnNoteInflater().inflateSingleColumnNote(context, parentViewGroup, false)
        } else {
            inflater.inflate(R.layout.matrix_follow_feed_single_column_image_note_item_v2,
                parentViewGroup,
                false)
        }
        return linearLayout as LinearLayout
    }

    class Scope(
        view: LinearLayout,
        controller: NoteImageController,
        val updateObservable: Observable<FriendPostFeedWrapper>,
        val adapter: MultiTypeAdapter,
        val feedTrackObservable: PublishSubject<Any>
    ) : ViewController<LinearLayout, NoteImageController>(view, controller) {
        /**
         * A new NoteGalleryPresenter is created over the root view on every call.
         */
        fun presenter(): NoteGalleryPresenter {
            return NoteGalleryPresenter(view)
        }

    }

    interface Component : Injector<NoteImageController>
    interface Dependency
}
