/*
 * Assembles one note card: it inflates the view, pairs it with a new controller, and builds a
 * component from the parent dependency plus a module that carries the card's update and lifecycle
 * streams. The module hands out PublishSubjects for state, actions, events, results and signals.
 * The component also implements the image, middle, title and bottom builders' dependency
 * interfaces, so it can be passed to them. build returns a linker that holds the view, controller
 * and component together.
 */
package matrix.card.click

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.lorvodex.matrix.R
import com.lorvodex.matrix.v2.card.NoteCardView
import lorvodex.lifecycle.linker.Injector
import lorvodex.lifecycle.linker.ViewBuilder
import lorvodex.lifecycle.linker.ViewController
import io.reactivex.Observable
import io.reactivex.subjects.PublishSubject
import io.reactivex.subjects.Subject
import note.card.bottom.BottomBuilder
import app.image.linker.ImageCardBuilder
import app.matrix.note.card.middle.MiddleCardBuilder
import app.matrix.note.card.title.TitleCardBuilder
import app.core.widgets.list.item.base.LifecycleEvent

class NoteCardBuilder(dependency: NoteCardDependency) :
    ViewBuilder<NoteCardView, NoteCardLinker, NoteCardBuilder.NoteCardDependency>(dependency) {
    /**
     * Both streams are stored in the module as given and are not subscribed to here. Their element
     * types allow null entries.
     */
    fun build(
        parentViewGroup: ViewGroup,
        updateObservable: Observable<Triple<() -> Int, NoteDetailView2, Any?>?>,
        lifecycleObservable: Observable<Pair<LifecycleEvent, Int>?>
    ): NoteCardLinker {
        val resultView: NoteCardView = createView(parentViewGroup)
        val controller = NoteCardController()
        // The component must be built after the view and controller exist, because the module
        // takes both.
        val component = ClickComponent
            .builder()
            .dependency(dependency)
            .presenterModule(
                NoteCardModule(
                    resultView, controller, updateObservable, lifecycleObservable
                )
            )
            .build()
        return NoteCardLinker(resultView, controller, component)
    }

    interface NoteCardDependency {
        /**
         * Nullable at both levels, so callers must handle a missing subject as well as null
         * events.
         */
        fun getEventSubject(): Subject<ClickEvent?>?
    }

    interface NoteCardComponent :
        Injector<NoteCardController?>,
        ImageCardBuilder.ImageCardDependency,
        MiddleCardBuilder.MiddleCardDependency,
        TitleCardBuilder.TitleCardDependency,
        BottomBuilder.BottomDependency

    class NoteCardModule(
        view: View,
        controller: NoteCardController,
        private val updateObservable: Observable<Triple<() -> Int, NoteDetailView2, Any?>?>,
        private val lifecycleObservable: Observable<Pair<LifecycleEvent, Int>?>
    ) : ViewController<View, NoteCardController>(view, controller) {
        fun presenter(): NoteCardPresenter {
            return NoteCardPresenter(view)
        }

        /**
         * Each factory call makes a new PublishSubject, which replays nothing: subscribers only
         * see items sent after they subscribe.
         */
        fun createStateSubject(): Subject<Unit?> {
            return PublishSubject.create<Unit>()
        }

        fun createActionSubject(): Subject<NoteDetailView2.Action?> {
            return PublishSubject.create<NoteDetailView2.Action>()
        }

        fun createEventSubject(): Subject<NoteDetailView2.Event?> {
            return PublishSubject.create<NoteDetailView2.Event>()
        }

        fun createResultSubject(): Subject<NoteDetailView2.Result?> {
            return PublishSubject.create<NoteDetailView2.Result>()
        }

        fun createSignalSubject(): Subject<NoteDetailView2.Signal?> {
            return PublishSubject.create<NoteDetailView2.Signal>()
        }

        fun lifecycleObservable(): Observable<Pair<LifecycleEvent, Int>?> {
            return lifecycleObservable
        }

        fun updateObservable(): Observable<Triple<() -> Int, NoteDetailView2, Any?>?> {
            return updateObservable
        }
    }

    override fun inflateView(
        inflater: LayoutInflater,
        parentViewGroup: ViewGroup
    ): NoteCardView {
        // attachToRoot is false, so the parent only supplies layout params. The cast throws if the
        // layout root is not a NoteCardView.
        return inflater.inflate(R.layout.matrix_note_card_view, parentViewGroup, false) as NoteCardView
    }
}
