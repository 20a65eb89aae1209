/*
 * Builds one note item child card. build inflates the view, creates a NoteItemChildController and
 * a Dagger component that joins the caller's NoteItemChildDependency with a module wrapping view
 * and controller, then returns all three in a NoteItemChildLinker. The dependency supplies the
 * shared subjects for clicks, long clicks, touches, enabled state, ad tracking and actions. It
 * also supplies two flags that are read once at build time and handed to the module. The component
 * injects the controller and, separately, a NoteItemChildPresenter.
 */
package app.matrix.noteitem.child

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import lorvodex.lifecycle.linker.Injector
import lorvodex.lifecycle.linker.ViewBuilder
import lorvodex.lifecycle.linker.ViewController
import app.feed.layout.NoteItemChildLayout
import app.creator.config.FeatureFlags
import feedback.type.AdsTrackParams
import feedback.type.CommonFeedbackChannel
import app.note.item.card.NoteItemController.CollectionItemSubjectEvent
import app.matrix.noteitem.child.NoteItemChildPresenter.DisInclineEvent
import com.lorvodex.entities.NoteItemBean
import com.lorvodex.matrix.R
import com.lorvodex.matrix.v2.explore.noteitem.child.NewNoteItemChildView
import io.reactivex.subjects.PublishSubject

class NoteItemChildBuilder(dependency: NoteItemChildDependency) :
    ViewBuilder<NewNoteItemChildView, NoteItemChildLinker, NoteItemChildBuilder.NoteItemChildDependency>(dependency)  {

    fun build(parentViewGroup: ViewGroup): NoteItemChildLinker {
        val view = createView(parentViewGroup)
        val controller = NoteItemChildController()
        val component = DaggerNoteItemChildBuilder_NoteItemChildComponent.builder()
            .noteItemChildDependency(dependency)
            .noteItemChildModule(NoteItemChildModule(view, controller, dependency.isExpanded(), dependency.isAutoPlay()))
            .build()
        return NoteItemChildLinker(view, controller, component)
    }

    override fun inflateView(inflater: LayoutInflater, parentViewGroup: ViewGroup): NewNoteItemChildView {
        // The flag decides whether the view is built in code or inflated from XML
        return if (FeatureFlags.INSTANCE.isInflateFlatLightTheme(inflater.context)) {
            // This branch ignores parentViewGroup and passes a null parent.
            NoteItemChildLayout().inflate(inflater.context, null, false)
        } else {
            // attachToRoot is false, so the caller attaches the view. The cast requires the layout
            // root to be a NewNoteItemChildView.
            inflater.inflate(R.layout.matrix_new_explore_note_item_new_child, parentViewGroup, false) as NewNoteItemChildView
        }
    }

    @dagger.Component(modules = [NoteItemChildModule::class], dependencies = [NoteItemChildDependency::class])
    interface NoteItemChildComponent : Injector<NoteItemChildController> {
        /**
         * Lets an already created presenter receive its injected members from this component.
         */
        fun injectPresenter(presenter: NoteItemChildPresenter)
    }

    /**
     * Dependencies of the note item child view
     */
    interface NoteItemChildDependency {
        fun getNoteRepository(): CommonFeedbackChannel
        fun getClickEventSubject(): PublishSubject<CollectionItemSubjectEvent>
        fun getLongClickEventSubject(): PublishSubject<CollectionItemSubjectEvent>
        fun getClickEventSubjectProvided(): PublishSubject<CollectionItemSubjectEvent>
        fun getNoteItemSubjectProvided(): PublishSubject<NoteItemBean>
        fun getChangeSubject(): PublishSubject<AdsTrackParams>
        fun getTouchEventSubject() : PublishSubject<Triple<CollectionItemSubjectEvent, View, Boolean>>
        fun getEnabledSubject(): PublishSubject<Boolean>
        fun isExpanded(): Boolean
        fun getActionSubject(): PublishSubject<DisInclineEvent>
        fun isAutoPlay(): Boolean
    }

    /**
     * Module of the note item child view
     * Provides its presenter.
     */
    @dagger.Module class NoteItemChildModule(
        view: NewNoteItemChildView,
        controller: NoteItemChildController,
        val isPrivateNote: Boolean,
        val isLiveNote: Boolean
    ) : ViewController<NewNoteItemChildView, NoteItemChildController>(view, controller) {

        @dagger.Provides
        fun presenter(): NoteItemChildPresenter {
            // Passes the two flags in the same order they were given to the module.
            return NoteItemChildPresenter(view, isPrivateNote, isLiveNote)
        }
    }
}
