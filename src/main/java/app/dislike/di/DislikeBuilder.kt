/*
 * Assembles the dislike screen. build inflates a DislikeView and pairs it with a new
 * DislikeFragment controller. It then builds a Dagger component from the caller's
 * DislikeDependency and a DislikeScope module over that view and controller, and wraps all three
 * in a DislikePresenter. The component also extends the first-item, second-item and title
 * builders' dependency interfaces, so it can serve as their dependency.
 */
package app.dislike.di

import android.app.Dialog
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.appcompat.app.AppCompatActivity
import com.lorvodex.matrix.R
import com.lorvodex.matrix.notedetail.NoteDetailService
import com.lorvodex.matrix.notedetail.r10.entities.DislikeBean
import com.lorvodex.matrix.v2.dislike.DislikeView
import com.lorvodex.matrix.v2.dislike.item.first.DislikeFirstItemBinder
import com.lorvodex.matrix.v2.dislike.item.second.DislikeSecondItemBinder
import com.lorvodex.net.api.XhsApi
import com.lorvodex.redview.multiadapter.MultiTypeAdapter
import dislike.first.item.DislikeFirstBuilder
import dislike.request.ConfirmFollowEventSource
import dislike.request.DislikeRequestData
import dislike.second.item.DislikeSecondBuilder
import dislike.title.binding.DislikeTitleBuilder
import io.reactivex.subjects.PublishSubject
import lorvodex.lifecycle.linker.Injector
import lorvodex.lifecycle.linker.ViewBuilder
import lorvodex.lifecycle.linker.ViewController

class DislikeBuilder(dependency: DislikeDependency) : ViewBuilder<DislikeView, DislikePresenter, DislikeBuilder.DislikeDependency>(dependency) {

    /**
     * The view is created first because DislikeScope is built from it, and its getDataHolder and
     * presenter providers read it.
     */
    fun build(parentViewGroup: ViewGroup): DislikePresenter {
        val view = createView(parentViewGroup)
        val controller = DislikeFragment()

        val component = DaggerDislikeComponent
                .builder()
                .dependency(getDependency())
                .module(DislikeScope(view, controller))
                .build()
        return DislikePresenter(view, controller, component)
    }

    interface DislikeDependency {
        fun getDataSource(): DislikeRequestData
        fun getViewHelper(): ConfirmFollowEventSource
        fun getDismissSubject(): PublishSubject<Unit>
        /**
         * Nullable, so anything using this dependency must handle the case where no dialog is
         * supplied.
         */
        fun dialog(): Dialog?
        fun getActivity(): AppCompatActivity
        fun getData(): List<DislikeBean>
    }

    /**
     * Extending the child builders' dependency interfaces lets this one component be handed to
     * each of them directly, without a separate adapter object.
     */
    interface DislikeComponent :
            Injector<DislikeFragment>,
            DislikeFirstBuilder.Dependency,
            DislikeSecondBuilder.Dependency,
            DislikeTitleBuilder.DislikeTitleDependency {
        fun onDislikeAction(dataManager: DislikeDataManager)
    }

    /**
     * Each provider builds a new object on every call, and the scope stores none of them; the
     * first and second lists get separate adapters and separate click subjects.
     */
    class DislikeScope(view: DislikeView, controller: DislikeFragment) : ViewController<DislikeView, DislikeFragment>(view, controller){

        fun getShowSubject(): PublishSubject<Unit> {
            return PublishSubject.create()
        }

        fun getHideSubject(): PublishSubject<Unit> {
            return PublishSubject.create()
        }

        /**
         * Built with the inflated view's context, so the data manager is tied to that view's
         * Context.
         */
        fun getDataHolder(): DislikeDataManager {
            return DislikeDataManager(view.context)
        }

        fun getAdapter() : MultiTypeAdapter {
            return MultiTypeAdapter()
        }

        fun getFirstItemSubject(): PublishSubject<DislikeFirstItemBinder.OnClickEvent> = PublishSubject.create()

        fun getNoteDetailService(): NoteDetailService {
            return XhsApi.getService(NoteDetailService::class.java)
        }

        fun getSecondAdapter(): MultiTypeAdapter {
            return MultiTypeAdapter()
        }

        fun getSecondItemSubject(): PublishSubject<DislikeSecondItemBinder.OnClickEvent> = PublishSubject.create()

        fun presenter(): DislikePresenter2 {
            return DislikePresenter2(view)
        }

    }

    override fun inflateView(inflater: LayoutInflater, parentViewGroup: ViewGroup): DislikeView {
        // attachToRoot is false, so the parent only supplies layout params; the cast throws
        // ClassCastException if the layout's root is not a DislikeView.
        return inflater.inflate(R.layout.matrix_note_dislike_layout, parentViewGroup, false) as DislikeView
    }

}
