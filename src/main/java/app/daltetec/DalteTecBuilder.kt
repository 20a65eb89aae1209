/*
 * Assembles a screen rooted at an inflated LinearLayout: build creates the view, then a
 * DalteTecController, passes both with the activity into DalteTecModule, builds the component from
 * that module and wraps view, controller and component in a DalteTecLinker. The module acts as the
 * factory, returning the activity, a fresh event subject, an adapter, a network service,
 * intent-derived arguments and a view holder around the same view. The builder is created with
 * Unit, so every input comes from build's arguments and the module.
 */
package app.daltetec

import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.LinearLayout
import app.feed.binder2.SingleColumnBuilder
import app.daltetec.model.DalteTecPresenter
import com.lorvodex.foundation.framework.v2.XhsActivity
import com.lorvodex.matrix.R
import com.lorvodex.matrix.notedetail.NoteDetailService
import com.lorvodex.matrix.v2.daltetec.DalteTecController
import com.lorvodex.net.api.XhsApi
import com.lorvodex.redview.multiadapter.MultiTypeAdapter
import profile.repo.UserRepository
import trend.feed.args.TrendFeedArgs
import lorvodex.lifecycle.linker.Injector
import lorvodex.lifecycle.linker.ViewBuilder
import lorvodex.lifecycle.linker.ViewController
import io.reactivex.subjects.PublishSubject

class DalteTecBuilder : ViewBuilder<LinearLayout, DalteTecLinker, Unit>(Unit) {

    fun build(parentViewGroup: ViewGroup, activity: XhsActivity): DalteTecLinker {
        // The view has to exist before the module, because the module hands it to ViewController
        // and later to presenter().
        val view = createView(parentViewGroup)
        val controller = DalteTecController()
        val component = DaggerDalteTecComponent.builder()
            .module(DalteTecModule(view, controller, activity))
            .build()
        return DalteTecLinker(view, controller, component);
    }

    override fun inflateView(inflater: LayoutInflater, parentViewGroup: ViewGroup): LinearLayout {
        // With attachToRoot false, the parent only supplies layout params and the caller must add
        // the view; the cast throws ClassCastException unless the layout root is a LinearLayout.
        return inflater.inflate(R.layout.matrix_poi_feed_activity, parentViewGroup, false) as LinearLayout
    }

    public interface DalteTecInjector : Injector<DalteTecController>, SingleColumnBuilder.SingleColumnDependency {
        fun injectRepo(model: DalteTecPresenter)
    }

    public class DalteTecModule(view: LinearLayout, controller: DalteTecController, val activity: XhsActivity) :
        ViewController<LinearLayout, DalteTecController>(view, controller) {

        fun createEventSubject(): PublishSubject<Any>{
            // Each call returns a new subject, and a PublishSubject gives subscribers only the
            // events emitted after they subscribe.
            return PublishSubject.create<Any>()
        }

        fun activity():XhsActivity{
            return activity
        }

        fun adapter():MultiTypeAdapter{
            return MultiTypeAdapter()
        }

        fun getNoteDetailService():NoteDetailService{
            // The cast throws if XhsApi returns an object of another type.
            return XhsApi.getService(NoteDetailService::class.java) as NoteDetailService
        }

        fun createIntentStore():TrendFeedArgs {
            val args = TrendFeedArgs()
            // Arguments come from the intent the activity holds when this method runs.
            args.readFromIntent(activity.intent)
            return args
        }

        fun createPoiModel():DalteTecPresenter {
            return DalteTecPresenter()
        }

        fun createTrackingHelper():UserRepository {
            return UserRepository()
        }

        fun presenter(): TrendFeedViewHolder {
            // Wraps the same LinearLayout the builder inflated, so the view holder and the
            // controller work on one view.
            return TrendFeedViewHolder(view)
        }
    }
}
