/*
 * Assembles the user page action bar. build creates the view and pairs it with a new
 * UserProfileController. It then combines the builder's dependency with a module holding both into
 * a component, and returns all three inside an ActionBarLink. The dependency interface lists what
 * a parent must supply, and the module hands out an ActionBarPresenter bound to the same view.
 */
package app.profile.userpage.header

import android.view.LayoutInflater
import android.view.ViewGroup
import com.lorvodex.foundation.framework.v2.XhsFragment
import com.lorvodex.matrix.R
import com.lorvodex.matrix.v2.profile.newpage.basicinfo.actionbar.UserPageActionBarView
import com.lorvodex.matrix.v2.profile.newpage.widgets.XhsFragmentInPager
import lib.app.matrix.v2.profile.newpage.entities.PageSource
import app.profile.followuser.di.repo.UserInfoRepository
import io.reactivex.subjects.BehaviorSubject
import io.reactivex.subjects.PublishSubject
import lorvodex.lifecycle.linker.Injector
import lorvodex.lifecycle.linker.ViewBuilder
import lorvodex.lifecycle.linker.ViewController

class UserPageActionBarBuilder(dependency: UserPageActionBarDependency) : ViewBuilder<
  UserPageActionBarView,
  ActionBarLink,
  UserPageActionBarBuilder.UserPageActionBarDependency>(dependency) {

  /**
   * Each call makes a fresh view and controller, so two calls give two independent action bars
   * that share only the parent dependency.
   */
  fun build(parentViewGroup: ViewGroup): ActionBarLink {
    val view = createView(parentViewGroup)
    val controller = UserProfileController()
    val component = DaggerActionBarComponentImpl
      .builder()
      .withDependencies(dependency)
      .withModule(UserPageActionBarModule(view, controller))
      .build()

    return ActionBarLink(view, controller, component)
  }


  override fun inflateView(inflater: LayoutInflater, parentViewGroup: ViewGroup): UserPageActionBarView {
    // attachToRoot is false, so the parent only supplies layout params; a layout root that is not
    // a UserPageActionBarView makes the cast throw ClassCastException.
    return inflater.inflate(R.layout.matrix_profile_new_page_action_bar, parentViewGroup, false) as UserPageActionBarView
  }


  class UserPageActionBarModule(view: UserPageActionBarView, controller: UserProfileController) : ViewController<UserPageActionBarView,
    UserProfileController>(view, controller) {


    fun presenter(): ActionBarPresenter {
      return ActionBarPresenter(view)
    }
  }

  interface UserPageActionBarComponent : Injector<UserProfileController>


  interface UserPageActionBarDependency {
    fun getUserId(): String
    fun getFragment(): XhsFragment
    fun getTrackingHelper(): UserInfoRepository
    fun getEventSubject(): BehaviorSubject<UserPageActionBarEvent>
    fun getProfileRepo(): PageSource
    fun getPagerEventSubject(): PublishSubject<XhsFragmentInPager.PagerEvent>
  }
}
