/*
 * Builds the profile page. It inflates the view and uses a new UserInfoFragment as the controller.
 * Both go into a DislikeDependency module, which is combined with the external DislikeView2
 * dependency to build a component. The component is then given the dependency's repository through
 * injectView, and the view, controller and component are wrapped in a ProfilePageController. Most
 * module providers create a fresh subject, model or repository on each call. getSubject is the
 * exception: it returns the controller's existing update stream, which the controller and injected
 * consumers share.
 */
package app.profile.followuser.di

import android.view.LayoutInflater
import android.view.ViewGroup
import lorvodex.lifecycle.linker.Injector
import lorvodex.lifecycle.linker.ViewBuilder
import lorvodex.lifecycle.linker.ViewController
import profile.repo.UserRepository
import matrix.profile.basicinfo.UserBasicInfoBuilder
import app.profile.followuser.di.event.NoteNumChangeEvent
import app.profile.followuser.di.update.UserInfoUpdate
import matrix.profile.notesinfo.NotesInfoBuilder
import app.profile.followuser.di.repo.UserInfoRepository
import lib.app.matrix.v2.profile.newpage.entities.PageSource
import matrix.profile.tabs.TabsBuilder as TabBuilder
import com.lorvodex.foundation.framework.v2.XhsFragment
import com.lorvodex.matrix.R
import com.lorvodex.matrix.minezo.model.FeedModel
import com.lorvodex.matrix.v2.profile.newpage.ProfilePageView
import com.lorvodex.matrix.v2.profile.newpage.widgets.XhsFragmentInPager
import io.reactivex.subjects.PublishSubject

/**
 * The dependency's type is the DislikeView2 interface declared below, and it is passed straight to
 * the component builder.
 */
class ProfilePageBuilder(dependency: DislikeView2) : ViewBuilder<ProfilePageView, ProfilePageController, ProfilePageBuilder.DislikeView2>(dependency) {

    class DislikeDependency(view: ProfilePageView, controller: UserInfoFragment) : ViewController<ProfilePageView, UserInfoFragment>(view, controller) {

        fun presenter(): ProfilePageRenderer {
            return ProfilePageRenderer(view)
        }

        fun getRepo(): UserRepository {
            return UserRepository()
        }

        /**
         * This returns the controller's own userInfoRepo.updates, not a new subject. Being a
         * BehaviorSubject, it replays the latest update to each new subscriber.
         */
        fun getSubject(): io.reactivex.subjects.BehaviorSubject<UserInfoUpdate> {
            return controller.userInfoRepo.updates
        }

        /**
         * Each call makes a distinct subject, so values emitted on one are not seen by subscribers
         * of another.
         */
        fun getUnitSubject(): PublishSubject<Unit> {
            return PublishSubject.create()
        }

        fun getLongSubject(): PublishSubject<Long> {
            return PublishSubject.create()
        }

        fun getEventSubject(): PublishSubject<NoteNumChangeEvent> {
            return PublishSubject.create<NoteNumChangeEvent>()
        }

        fun getFeedModel(): FeedModel {
            return FeedModel()
        }

        /**
         * The offsets come from the view's app bar, so this stream only emits for the view built
         * in build.
         */
        fun getIntObservable(): io.reactivex.Observable<Int> {
            return view.getAppBarLayoutOffsetChanges()
        }

    }

    /**
     * The external inputs the page needs. Most are plain strings, plus the hosting fragment, the
     * repository, the page source and a subject carrying pager events.
     */
    interface DislikeView2 {

        val userId: String
        val fragment: XhsFragment
        val model: UserInfoRepository
        val settings: PageSource
        val sourceId: String
        val nickname: String
        val pagerEvents: PublishSubject<XhsFragmentInPager.PagerEvent>
        val sourcePage: String
        val noteId: String
        val trackId: String
        val pinNoteIds: String
    }

    override fun inflateView(inflater: LayoutInflater, parentViewGroup: ViewGroup): ProfilePageView {
        return inflater.inflate(R.layout.matrix_profile_new_page, parentViewGroup, false) as ProfilePageView
    }

    fun build(parentViewGroup: ViewGroup): ProfilePageController {
        val view = createView(parentViewGroup)
        // UserInfoFragment is the controller type here; the module reads its userInfoRepo when
        // getSubject is called.
        val controller = UserInfoFragment()
        val module = DislikeDependency(view, controller)
        val component = DaggerProfilePageComponent
            .builder()
            .dependency(dependency)
            .module(module)
            .build()
            .also {
                // injectView runs right after the component is built and before the page
                // controller wraps it, handing over the dependency's model.
                it.injectView(dependency.model)
            }
        return ProfilePageController(view, controller, component)
    }

    /**
     * One component injects UserInfoFragment and also serves as the dependency for the notes-info,
     * tabs and basic-info builders.
     */
    interface DislikeComponent : Injector<UserInfoFragment>, NotesInfoBuilder.NotesInfoDependency, TabBuilder.TabDependency, UserBasicInfoBuilder.UserBasicInfoDependency {

        fun injectView(coordinator: UserInfoRepository)

    }

}
