/*
 * Builds the text area of the note detail, which holds the title and body text. build inflates the
 * text content layout, creates a TextContentController and a Dagger component fed by
 * TextContentDependency and TextContentModule, then hands the view, controller and component to a
 * TextContentControllerBuilder. The module supplies a TextContentPresenter that wraps the inflated
 * view.
 */
package app.notedetail.textcontent

import android.view.LayoutInflater
import android.view.ViewGroup
import com.lorvodex.foundation.framework.v2.XhsActivity
import com.lorvodex.matrix.R
import com.lorvodex.matrix.v2.notedetail.content.imagecontent.textcontent.TextContentView
import com.lorvodex.matrix.v2.notedetail.content.repo.NoteDetailRepository
import lorvodex.lifecycle.linker.Injector
import lorvodex.lifecycle.linker.ViewBuilder
import lorvodex.lifecycle.linker.ViewController
import app.notedetail.args.NoteDetailArgs
import dagger.Component
import dagger.Module
import dagger.Provides

class TextContentBuilder(dependency: TextContentDependency) :
    ViewBuilder<TextContentView, TextContentControllerBuilder, TextContentBuilder.TextContentDependency>(
        dependency
    ) {

    /**
     * createView is inherited from ViewBuilder, and every call produces a new, separate set of
     * view, controller and component.
     */
    fun build(parentViewGroup: ViewGroup): TextContentControllerBuilder {
        val view = createView(parentViewGroup)
        val controller = TextContentController()
        // The component builder is named by its full package path, which resolves to the
        // Dagger-built class for TextContentComponent in this package.
        val component = app.notedetail.textcontent.DaggerTextContentBuilder_TextContentComponent.builder()
            .textContentDependency(dependency)
            .textContentModule(TextContentModule(view, controller))
            .build()
        return TextContentControllerBuilder(view, controller, component)
    }

    override fun inflateView(inflater: LayoutInflater, parentViewGroup: ViewGroup): TextContentView {
        // attachToRoot is false, so the parent only provides layout parameters, and the cast
        // throws if the root is not a TextContentView.
        return inflater.inflate(
            R.layout.matrix_layout_r10_note_detail_text_content,
            parentViewGroup,
            false
        )
                as TextContentView
    }

    @Component(dependencies = [TextContentDependency::class], modules = [TextContentModule::class])
    interface TextContentComponent: Injector<TextContentController>

    @Module
    class TextContentModule(view: TextContentView, controller: TextContentController) : ViewController<TextContentView, TextContentController>(view, controller) {

        /**
         * This is unscoped, so each request for a TextContentPresenter builds a new one over the
         * same view.
         */
        @Provides
        fun presenter() = TextContentPresenter(view)
    }

    interface TextContentDependency {
        fun getRouter(): NoteDetailArgs
        fun getEventSource(): io.reactivex.subjects.ReplaySubject<Any>
        fun getRepository(): NoteDetailRepository
        fun getActivity(): XhsActivity
    }
}
