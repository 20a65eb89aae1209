/*
 * Fetches one page of the user's notes when the section attaches and shows each note's title as a
 * plain text row. build makes a vertical LinearLayout and hands it to NotesInfoController,
 * together with a new NotesListController and a component holding the dependency. The component's
 * inject must run before the controller's onAttach, because the request reads the lateinit
 * dependency. Each response also replaces the repository's noteInfo, so other readers of
 * UserInfoRepository see the latest page.
 */
package matrix.profile.notesinfo

import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.LinearLayout
import android.widget.TextView
import app.core.utils.rx.RxUtils
import app.profile.followuser.di.repo.UserInfoRepository
import com.lorvodex.matrix.profile.services.NoteServices
import com.lorvodex.net.api.XhsApi
import io.reactivex.android.schedulers.AndroidSchedulers
import lorvodex.lifecycle.linker.Controller
import lorvodex.lifecycle.linker.Injector
import lorvodex.lifecycle.linker.ViewBuilder
import lorvodex.lifecycle.linker.ViewLinker

/**
 * The profile page's notes section: the titles of the notes the user posted (the first page from
 * the server, the note the page was opened for and the pinned ones asked for first).
 */
class NotesInfoBuilder(dependency: NotesInfoDependency) : ViewBuilder<LinearLayout, NotesInfoController, NotesInfoBuilder.NotesInfoDependency>(dependency) {

    fun build(parentViewGroup: FrameLayout): NotesInfoController {
        val view = createView(parentViewGroup)
        // A fresh controller and component are made on each build, so every section instance makes
        // its own request.
        return NotesInfoController(view, NotesListController(), NotesInfoComponent(dependency))
    }

    override fun inflateView(inflater: LayoutInflater, parentViewGroup: ViewGroup): LinearLayout {
        return LinearLayout(parentViewGroup.context).apply { orientation = LinearLayout.VERTICAL }
    }

    interface NotesInfoDependency {
        fun getUserId(): String
        fun getNoteId(): String
        fun getPinNoteIds(): String
        fun provideModel(): UserInfoRepository
    }

    class NotesInfoComponent(private val dependency: NotesInfoDependency) : Injector<NotesListController> {
        override fun inject(controller: NotesListController) {
            controller.dependency = dependency
        }
    }

    class NotesListController : Controller<Unit, NotesListController, NotesInfoController>() {
        lateinit var dependency: NotesInfoDependency

        override fun onAttach(savedInstanceState: Bundle?) {
            super.onAttach(savedInstanceState)
            // PAGE_SIZE (20) is passed along with the page's note id and the pinned ids. The
            // result is moved to the main thread because the callback adds views.
            val list = XhsApi.getJarvisApi(NoteServices::class.java)
                .getUserNoteList(dependency.getUserId(), "", "", PAGE_SIZE, true, dependency.getNoteId(), dependency.getPinNoteIds())
                .observeOn(AndroidSchedulers.mainThread())
            RxUtils.subscribe(list, this) { response ->
                val view = linker?.getView() ?: return@subscribe Unit
                dependency.provideModel().noteInfo = response.getNotes()
                // Clearing first stops repeated responses from stacking rows, and an empty note
                // list leaves the section blank.
                view.removeAllViews()
                response.getNotes().forEach { note ->
                    view.addView(TextView(view.context).apply { text = note.getShowTitle() })
                }
                Unit
            }
        }
    }

    companion object {
        const val PAGE_SIZE = 20
    }
}

class NotesInfoController(view: LinearLayout, controller: NotesInfoBuilder.NotesListController, component: NotesInfoBuilder.NotesInfoComponent) :
    ViewLinker<LinearLayout, NotesInfoBuilder.NotesListController, NotesInfoController, NotesInfoBuilder.NotesInfoComponent>(view, controller, component)
