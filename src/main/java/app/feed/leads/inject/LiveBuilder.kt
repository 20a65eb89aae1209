/*
 * Puts the live reservation dialog together. build inflates the view and creates a
 * LiveReserveController, then wraps both in LiveModule with the note, activity, dialog, source
 * string and live data. It returns the view, the controller and the built component in
 * LiveReserveViewHolder. LiveModule exposes each stored argument through a @Provides method and
 * makes a new LiveRepository and LiveReservePresenter on every call.
 */
package app.feed.leads.inject

import android.view.LayoutInflater
import android.view.ViewGroup
import app.core.matrix.feature.nns.live.entities.LiveData as LiveData2
import com.lorvodex.foundation.framework.v2.XhsActivity
import com.lorvodex.matrix.R
import com.lorvodex.matrix.minezo.entities.NoteFeed
import com.lorvodex.matrix.v2.nns.live.LiveDialog
import com.lorvodex.matrix.v2.nns.live.LiveRepository
import com.lorvodex.matrix.v2.nns.live.LiveView
import dagger.Provides
import lorvodex.lifecycle.linker.Injector
import lorvodex.lifecycle.linker.ViewBuilder
import lorvodex.lifecycle.linker.ViewController

class LiveBuilder : ViewBuilder<LiveView, LiveReserveViewHolder, Unit>(Unit) {

    override fun inflateView(inflater: LayoutInflater, parentViewGroup: ViewGroup): LiveView {
        // The root is not attached to the parent here; the cast throws if the layout root is not a
        // LiveView.
        return inflater.inflate(R.layout.matrix_dialog_nns_live, parentViewGroup, false) as LiveView
    }

    fun build(
        parentViewGroup: ViewGroup,
        dialog: LiveDialog,
        noteFeed: NoteFeed,
        context: XhsActivity,
        source: String,
        liveData: LiveData2
    ): LiveReserveViewHolder {
        val view = createView(parentViewGroup)
        val controller = LiveReserveController()
        // The component comes from LeadsComponent.newBuilder with this module; the controller
        // passed in is the same one later returned in the holder.
        val component =
            LeadsComponent.newBuilder().setModule(
                LiveModule(
                    view,
                    controller,
                    noteFeed,
                    context,
                    dialog,
                    source,
                    liveData
                )
            ).build()
        return LiveReserveViewHolder(view, controller, component)
    }

    /**
     * Declares no members beyond the controller injection it inherits from Injector.
     */
    interface LiveComponent : Injector<LiveReserveController>

    class LiveModule(
        view: LiveView,
        controller: LiveReserveController,
        val noteFeed: NoteFeed,
        val context: XhsActivity,
        val dialog: LiveDialog,
        val source: String,
        val liveData: LiveData2
    ) :
        ViewController<LiveView, LiveReserveController>(view, controller) {

        @Provides
        fun provideLiveData(): LiveData2 = liveData

        @Provides
        fun provideNoteFeed(): NoteFeed = noteFeed

        @Provides
        fun provideContext(): XhsActivity = context

        @Provides
        fun provideDialog(): LiveDialog = dialog

        @Provides
        fun provideSource(): String = source

        @Provides
        fun repository(): LiveRepository {
            return LiveRepository()
        }

        @Provides
        fun presenter(): LiveReservePresenter {
            // The presenter gets the module's view, so it works on the same LiveView instance that
            // build returns.
            return LiveReservePresenter(view)
        }
    }
}
