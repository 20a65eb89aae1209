/*
 * Builds the old-user interest screen: it inflates the view, creates its controller and wires both
 * into a Dagger component. The parent supplies an activity through OldUserInterestDependency. The
 * module hands the view and controller to the generated component, which provides a presenter and
 * a fresh click subject. build returns a linker holding the view, the controller and the
 * component.
 */
package app.login.interest2

import android.view.LayoutInflater
import android.view.ViewGroup
import lorvodex.lifecycle.linker.Injector
import lorvodex.lifecycle.linker.ViewBuilder
import lorvodex.lifecycle.linker.ViewController
import app.login.interest.InterestComponent
import app.login.interest.oldUser.OldUserTitleBuilder
import com.lorvodex.foundation.framework.v2.XhsActivity
import com.lorvodex.login.R
import com.lorvodex.login.olduser.interest.OldUserInterestPresenter
import com.lorvodex.login.olduser.interest.OldUserInterestView
import io.reactivex.subjects.PublishSubject

class OldUserSelectInfoComponent(dependency: OldUserInterestDependency) : ViewBuilder<OldUserInterestView,
        OldUserInterestLinker, OldUserSelectInfoComponent.OldUserInterestDependency>(dependency) {
    /**
     * The component injects the controller and also acts as the dependency for the title builder
     * and InterestComponent, so child screens draw on the same graph.
     */
    internal interface OldUserInterestComponent :
        Injector<OldUserInterestController>, OldUserTitleBuilder.OldUserTitleDependency,
        InterestComponent.ComponentDependency

    internal class OldUserInterestModule constructor(view: OldUserInterestView,
                                                     controller: OldUserInterestController) :
        ViewController<OldUserInterestView, OldUserInterestController>(view, controller) {

        /**
         * Each call creates a new subject, so consumers share one only if the graph scopes it.
         */
        fun createClickSubject(): PublishSubject<Int> {
            return PublishSubject.create<Int>()
        }

        fun presenter(): OldUserInterestPresenter {
            return OldUserInterestPresenter(view)
        }
    }

    /**
     * The view and controller must exist before the module can be made, and the component must be
     * built before the linker that owns all three.
     */
    fun build(parentViewGroup: ViewGroup): OldUserInterestLinker {
        val view: OldUserInterestView = createView(parentViewGroup)
        val controller = OldUserInterestController()
        val dependency: OldUserInterestComponent =
            DaggerOldUserInterestComponent.builder().let {
                it.setDependency(this.dependency)
                it.setModule(OldUserInterestModule(view, controller))
                it.build()
            }
        return OldUserInterestLinker(view, controller, dependency)
    }

    override fun inflateView(inflater: LayoutInflater, parentViewGroup: ViewGroup): OldUserInterestView {
        // attachToRoot is false, so the parent only supplies layout params; the cast fails if the
        // layout root is not an OldUserInterestView.
        return inflater.inflate(R.layout.login_old_user_layout_select_interest, parentViewGroup, false) as OldUserInterestView
    }

    /**
     * The parent's graph must implement this to give the screen its host activity.
     */
    interface OldUserInterestDependency {
        fun activity(): XhsActivity
    }
}
