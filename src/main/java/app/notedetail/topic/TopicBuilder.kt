/*
 * Builds the topic section of the note detail by inflating the topic layout, creating a
 * TopicController and a Dagger component drawn from TopicDependency and TopicModule, and wrapping
 * the three in a TopicControllerBuilder. TopicModule provides a TopicPresenter over the inflated
 * NoteTopicView.
 */
package app.notedetail.topic

import android.view.LayoutInflater
import android.view.ViewGroup
import com.lorvodex.foundation.framework.v2.XhsActivity
import com.lorvodex.matrix.R
import com.lorvodex.matrix.v2.notedetail.content.imagecontent.topic.NoteTopicView
import com.lorvodex.matrix.v2.notedetail.content.repo.NoteDetailRepository
import lorvodex.lifecycle.linker.Injector
import lorvodex.lifecycle.linker.ViewBuilder
import lorvodex.lifecycle.linker.ViewController
import app.notedetail.args.NoteDetailArgs
import dagger.Component
import dagger.Module
import dagger.Provides

class TopicBuilder(dependency: TopicDependency) :
    ViewBuilder<NoteTopicView, TopicControllerBuilder, TopicBuilder.TopicDependency>(
        dependency
    ) {

    /**
     * Each call makes a new view, controller and component, and the component gets the same view
     * and controller that the returned TopicControllerBuilder holds.
     */
    fun build(parentViewGroup: ViewGroup): TopicControllerBuilder {
        val view = createView(parentViewGroup)
        val controller = TopicController()
        val component = app.notedetail.topic.DaggerTopicBuilder_TopicComponent.builder()
            .topicDependency(dependency)
            .topicModule(TopicModule(view, controller))
            .build()
        return TopicControllerBuilder(view, controller, component)
    }

    override fun inflateView(inflater: LayoutInflater, parentViewGroup: ViewGroup): NoteTopicView {
        // The view is not added to the parent here, and the cast fails with ClassCastException if
        // the root is not a NoteTopicView.
        return inflater.inflate(
            R.layout.matrix_layout_r10_note_detail_topic,
            parentViewGroup,
            false
        )
                as NoteTopicView
    }

    @Component(dependencies = [TopicDependency::class], modules = [TopicModule::class])
    interface TopicComponent: Injector<TopicController>

    @Module
    class TopicModule(view: NoteTopicView, controller: TopicController) : ViewController<NoteTopicView, TopicController>(view, controller) {

        /**
         * This is unscoped, so each request builds a new presenter over the same view.
         */
        @Provides
        fun presenter() = TopicPresenter(view)
    }

    /**
     * Values the host supplies to the topic graph: note arguments, the shared ReplaySubject event
     * stream, the repository and the activity.
     */
    interface TopicDependency {
        fun getRouter(): NoteDetailArgs
        fun getEventSource(): io.reactivex.subjects.ReplaySubject<Any>
        fun getRepository(): NoteDetailRepository
        fun getActivity(): XhsActivity
    }
}
