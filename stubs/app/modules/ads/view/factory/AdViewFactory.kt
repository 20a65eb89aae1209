package app.modules.ads.view.factory

import android.content.Context
import android.view.View
import android.widget.FrameLayout
import app.modules.ads.AdBindable
import app.modules.ads.AdViewContainer

/**
 * STAND-IN for the ad SDK's video ad views (no ad network or ad player here): the creator makes an empty card
 * view and a presenter that shows nothing for the ad it is bound to.
 */
object AdViewFactory {

    interface AdView {
        val anchorView: View
    }

    interface Presenter {
        fun onRecycled()
    }

    val creator = Creator()

    class Creator {
        fun createView(context: Context): AdView = StandInAdView(context)

        fun createPresenter(view: AdView): Presenter = StandInPresenter()
    }

    private class StandInAdView(context: Context) : FrameLayout(context), AdView, AdViewContainer {
        override val anchorView: View
            get() = this
        override val adView: View
            get() = this
    }

    private class StandInPresenter : Presenter, AdBindable {
        override fun bind(data: Any) {
        }

        override fun onRecycled() {
        }
    }
}
