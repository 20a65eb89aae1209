/*
 * Builds the old-user select screen: it inflates the view, creates its controller and wires them,
 * with the given activity, into a Dagger component. The component also serves as
 * OldUserSelectInfoComponent's dependency, so the nested interest builder can take the activity
 * from it. build returns a router holding the view, the controller and the component.
 */
package login.olduser

import android.view.LayoutInflater
import android.view.ViewGroup
import lorvodex.lifecycle.linker.Injector
import lorvodex.lifecycle.linker.ViewBuilder
import lorvodex.lifecycle.linker.ViewController
import app.login.interest2.OldUserSelectInfoComponent
import com.lorvodex.foundation.framework.v2.XhsActivity
import com.lorvodex.login.R
import com.lorvodex.login.olduser.OldUserSelectInfoView

class OldUserSelectBuilder(dependency: OldUserSelectActivityModule) : ViewBuilder<OldUserSelectInfoView, OldUserSelectRouter, OldUserSelectBuilder.OldUserSelectActivityModule>(dependency) {

    /**
     * Extending OldUserInterestDependency requires this graph to provide an XhsActivity for the
     * child builder.
     */
    internal interface OldUserSelectComponent :
        Injector<OldUserSelectController>, OldUserSelectInfoComponent.OldUserInterestDependency

    /**
     * The module holds the activity passed to build, so it is fixed per built screen and not taken
     * from the parent dependency.
     */
    internal class OldUserSelectModule(
        view: OldUserSelectInfoView,
        controller: OldUserSelectController,
        val activity: XhsActivity
    ) :
        ViewController<OldUserSelectInfoView, OldUserSelectController>(view, controller) {

        fun activity(): XhsActivity {
            return activity
        }

        fun presenter(): OldUserSelectPresenter {
            return OldUserSelectPresenter(view);
        }
    }

    /**
     * The view and controller are created first because the module needs both; the router then
     * owns them together with the component.
     */
    fun build(activity: XhsActivity, parentViewGroup: ViewGroup): OldUserSelectRouter {
        val view = createView(parentViewGroup);
        val controller = OldUserSelectController()

        val dependency = DaggerOldUserSelectBuilder_OldUserSelectComponent.builder()
            .let {
                it.activityModule(this.dependency)
                it.module(OldUserSelectModule(view, controller, activity))
                it.build();
            }

        return OldUserSelectRouter(view, controller, dependency)
    }

    /**
     * Inflats [OldUserSelectInfoView] from the given [parentViewGroup] to initiate root view of
     * subtree.
     *
     * @param inflater the LayoutInflater to use to inflate views.
     * @param parentViewGroup the root ViewGroup for the subtree this Builder builds.
     * @return the inflated view.
     */
    override fun inflateView(inflater: LayoutInflater, parentViewGroup: ViewGroup): OldUserSelectInfoView {
        return inflater.inflate(R.layout.login_old_user_select_info, parentViewGroup, false) as OldUserSelectInfoView
    }

    /**
     * It has no members, so the parent only passes an instance into the component and does not
     * expose anything through it.
     */
    interface OldUserSelectActivityModule
}
