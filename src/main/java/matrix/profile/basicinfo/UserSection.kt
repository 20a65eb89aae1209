package matrix.profile.basicinfo

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import app.core.utils.rx.RxUtils
import app.profile.followuser.di.repo.UserInfoRepository
import com.lorvodex.account.entities.UserInfo
import lorvodex.lifecycle.linker.Controller
import lorvodex.lifecycle.linker.Injector
import lorvodex.lifecycle.linker.ViewBuilder
import lorvodex.lifecycle.linker.ViewLinker

/**
 * One section of the profile header (tag, info, bottom, extra, badge, stats): its view shows a part
 * of the user that the page's repository holds and is drawn again on every update of that user.
 */
class UserSectionController(private val render: (UserInfo) -> Unit) : Controller<Unit, UserSectionController, UserSectionLinker>() {

    lateinit var userInfoRepo: UserInfoRepository

    override fun onAttach(savedInstanceState: Bundle?) {
        super.onAttach(savedInstanceState)
        RxUtils.subscribe(userInfoRepo.getUpdates(), this) { update ->
            update.userInfo?.let(render)
            Unit
        }
    }
}

/** Hands the page's repository to a section's controller. */
class UserSectionComponent(private val userInfoRepo: UserInfoRepository) : Injector<UserSectionController> {
    override fun inject(controller: UserSectionController) {
        controller.userInfoRepo = userInfoRepo
    }
}

class UserSectionLinker(view: View, controller: UserSectionController, component: UserSectionComponent) :
    ViewLinker<View, UserSectionController, UserSectionLinker, UserSectionComponent>(view, controller, component)

/** Builds one header section: a text view that render draws again from every update of the page's user. */
abstract class UserSectionBuilder<D : UserSectionBuilder.SectionDependency>(dependency: D) : ViewBuilder<TextView, UserSectionLinker, D>(dependency) {

    fun build(parentViewGroup: ViewGroup): UserSectionLinker {
        val view = createView(parentViewGroup)
        return UserSectionLinker(view, UserSectionController { render(view, it) }, UserSectionComponent(dependency.getPageParams()))
    }

    override fun inflateView(inflater: LayoutInflater, parentViewGroup: ViewGroup): TextView {
        return TextView(parentViewGroup.context)
    }

    protected abstract fun render(view: TextView, userInfo: UserInfo)

    interface SectionDependency {
        fun getPageParams(): UserInfoRepository
    }
}
