/*
 * Builds the basic info header of the profile page and acts as the parent that wires its child
 * sections. build inflates the view and creates a UserInfoController. It feeds the builder's
 * dependency, plus a module holding view, controller and refresh layout, into a component, and
 * returns it all as a UserInfoRouter. The component extends the dependency interfaces of the
 * action bar and of the avatar, extra, info, badge, stats, tag and bottom sections, so that one
 * object can be handed to each child builder. The module adds the refresh layout, a
 * BehaviorSubject for action bar events and the presenter.
 */
package matrix.profile.basicinfo

import android.view.LayoutInflater
import android.view.ViewGroup
import lib.app.matrix.v2.profile.newpage.entities.PageSource
import app.profile.followuser.di.event.NoteNumChangeEvent
import app.profile.followuser.di.repo.UserInfoRepository
import app.profile.userpage.header.UserPageActionBarBuilder.UserPageActionBarDependency
import app.profile.userpage.header.UserPageActionBarEvent
import com.lorvodex.foundation.framework.v2.XhsFragment
import com.lorvodex.matrix.R
import com.lorvodex.matrix.v2.profile.newpage.basicinfo.UserBasicInfoView
import com.lorvodex.matrix.v2.profile.newpage.widgets.ProfilePullToZoomHeaderAndMaskRefreshLayout
import com.lorvodex.matrix.v2.profile.newpage.widgets.XhsFragmentInPager
import io.reactivex.Observable
import io.reactivex.subjects.BehaviorSubject
import io.reactivex.subjects.PublishSubject
import matrix.profile.basicinfo.avatar.AvatarSectionBuilder.AvatarSectionDependency
import matrix.profile.basicinfo.extra.ExtraSectionBuilder.ExtraSectionDependency
import matrix.profile.basicinfo.badge.BadgeSectionBuilder.BadgeSectionDependency
import matrix.profile.basicinfo.stats.StatsSectionBuilder.StatsSectionDependency
import matrix.profile.basicinfo.info.InfoSectionBuilder.InfoSectionDependency
import matrix.profile.basicinfo.tag.TagSectionBuilder.TagSectionDependency
import matrix.profile.basicinfo.bottom.BottomSectionBuilder.BottomSectionDependency
import lorvodex.lifecycle.linker.Injector
import lorvodex.lifecycle.linker.ViewBuilder
import lorvodex.lifecycle.linker.ViewController

class UserBasicInfoBuilder(dependency: UserBasicInfoDependency) : ViewBuilder<
        UserBasicInfoView,
        UserInfoRouter,
        UserBasicInfoBuilder.UserBasicInfoDependency>(dependency) {

    /**
     * refreshLayout is not part of UserBasicInfoDependency, so it is passed in per build and
     * handed to the module, which exposes it through getRefreshLayout.
     */
    fun build(parentViewGroup: ViewGroup, refreshLayout: ProfilePullToZoomHeaderAndMaskRefreshLayout): UserInfoRouter {
        val view = createView(parentViewGroup)
        // The controller is created before the component because the module needs it alongside the
        // view and the refresh layout.
        val controller = UserInfoController()
        val component = DaggerUserBasicInfoComponentImpl
            .builder()
            .withDependencies(dependency)
            .withModule(UserBasicInfoModule(view, controller, refreshLayout))
            .build()
        return UserInfoRouter(view, controller, component)
    }


    override fun inflateView(inflater: LayoutInflater, parentViewGroup: ViewGroup): UserBasicInfoView {
        // attachToRoot is false, so the view is not added to the parent here; a layout root that
        // is not a UserBasicInfoView makes the cast throw.
        return inflater.inflate(R.layout.matrix_profile_new_page_basicinfo, parentViewGroup, false) as UserBasicInfoView
    }

    class UserBasicInfoModule(view: UserBasicInfoView, controller: UserInfoController,private val refreshLayout: ProfilePullToZoomHeaderAndMaskRefreshLayout) : ViewController<UserBasicInfoView,
            UserInfoController>(view, controller) {

        fun getRefreshLayout(): ProfilePullToZoomHeaderAndMaskRefreshLayout {
            return refreshLayout
        }

        /**
         * Returns a new BehaviorSubject on every call. It replays its latest event to each new
         * subscriber, so a late subscriber still sees the current action bar event. Its type
         * matches getEventSubject in UserPageActionBarDependency.
         */
        fun createPageActionSubject(): BehaviorSubject<UserPageActionBarEvent> {
            return BehaviorSubject.create()
        }

        fun presenter(): UserBasicInfoPresenter {
            return UserBasicInfoPresenter(view)
        }
    }

    /**
     * Because it extends UserPageActionBarDependency and every section's dependency interface,
     * this component must provide each of their getters, including the action bar's getUserId and
     * getFragment, which share names with those in UserBasicInfoDependency.
     */
    interface UserBasicInfoComponent : Injector<UserInfoController>, AvatarSectionDependency,
            ExtraSectionDependency,
            UserPageActionBarDependency,
            InfoSectionDependency,
            BadgeSectionDependency,
            StatsSectionDependency,
            TagSectionDependency,
            BottomSectionDependency
    {

        fun injectView(view: UserBasicInfoView)
    }

    interface UserBasicInfoDependency {
        fun getUserId(): String
        fun getFragment(): XhsFragment
        fun getModel(): UserInfoRepository
        fun getSettings(): PageSource
        fun getEventSubject(): PublishSubject<NoteNumChangeEvent>
        fun getUnitSubject(): PublishSubject<Unit>
        fun getPagerEvents(): PublishSubject<XhsFragmentInPager.PagerEvent>
        fun getIntObservable(): Observable<Int>
    }
}
