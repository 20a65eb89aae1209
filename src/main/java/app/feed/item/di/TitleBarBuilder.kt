/*
 * Builds the header area of a feed item. create makes a FrameLayout root and a TitleBarController,
 * then hands both, with the update and tracking streams, to a component built from Scope. It
 * returns them in a NoteFeedFrameController. Unlike the other two builders, updates arrive as a
 * Triple of an Int supplier, a TitleBarConfig and an untyped value, and tracking events are typed
 * as BaseItemModel.
 */
package app.feed.item.di

import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.FrameLayout
import app.creator.config.FeatureFlags
import app.feed.layout.HeaderInfoLayout
import com.lorvodex.matrix.R
import io.reactivex.Observable
import io.reactivex.subjects.PublishSubject
import lorvodex.lifecycle.linker.Injector
import lorvodex.lifecycle.linker.ViewBuilder
import lorvodex.lifecycle.linker.ViewController

class TitleBarBuilder(dependency: TitleBarBuilder.Dependency) :
    ViewBuilder<FrameLayout, NoteFeedFrameController, TitleBarBuilder.Dependency>(dependency) {
    fun create(
        parentViewGroup: ViewGroup,
        updateObservable: Observable<Triple<() -> Int, TitleBarConfig, Any>>,
        feedTrackObservable: PublishSubject<BaseItemModel>
    ): NoteFeedFrameController {
        val view = createView(parentViewGroup)
        val controller = TitleBarController()
        val component: Component = ListComponentImpl.builder()
            .setDependency(dependency)
            .setModule(Scope(view, controller, updateObservable, feedTrackObservable))
            .build()
        return NoteFeedFrameController(view, controller, component)
    }

    override fun inflateView(inflater: LayoutInflater, parentViewGroup: ViewGroup): FrameLayout {
        val context = inflater.context
        // Build the view in code when the flag is on, otherwise inflate it from XML
        val linearLayout = if (FeatureFlags.INSTANCE.isInflateFlatLightTheme(context)) {
            HeaderInfoLayout().inflate(context, parentViewGroup, false)
        } else {
            inflater.inflate(
                R.layout.matrix_layout_r10_header_info,
                parentViewGroup,
                false
            )
        }
        return linearLayout as FrameLayout
    }

    class Scope(
        view: FrameLayout,
        controller: TitleBarController,
        val updateObservable: Observable<Triple<() -> Int, TitleBarConfig, Any>>,
        val feedTrackObservable: PublishSubject<BaseItemModel>
    ) : ViewController<FrameLayout, TitleBarController>(view, controller) {
        /**
         * Returns a new UserHeaderPresenter over the root view each time it is called.
         */
        fun presenter(): UserHeaderPresenter {
            return UserHeaderPresenter(view)
        }
    }

    interface Component : Injector<TitleBarController>
    interface Dependency
}
