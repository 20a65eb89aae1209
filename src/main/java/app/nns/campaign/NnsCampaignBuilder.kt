/*
 * Builds the campaign dialog by inflating the layout as an NnsCampaignView, pairing it with a new
 * NnsCampaignController and passing both, with the caller's data, into a Dagger component through
 * Module. Module hands the component the note feed, source, instance id, host activity and dialog
 * it was given. buildHolder then returns a CampaignRouter that holds the view, the controller and
 * the component.
 */
package app.nns.campaign

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.fragment.app.FragmentActivity
import lorvodex.lifecycle.linker.Injector
import lorvodex.lifecycle.linker.ViewBuilder
import lorvodex.lifecycle.linker.ViewController
import com.lorvodex.matrix.R
import com.lorvodex.matrix.minezo.entities.NoteFeed
import com.lorvodex.matrix.v2.nns.campaign.NnsCampaignDialog
import com.lorvodex.matrix.v2.nns.campaign.NnsCampaignView

class NnsCampaignBuilder :ViewBuilder<NnsCampaignView , CampaignRouter , Unit>(Unit) {

    class Module (
        view: NnsCampaignView,
        controller: NnsCampaignController,
        val noteFeed: NoteFeed,
        private val context: FragmentActivity,
        val source: String,
        val instanceId: String,
        private val dialog: NnsCampaignDialog,
    ): ViewController<NnsCampaignView, NnsCampaignController>(view, controller){
        fun provideInstanceId(): String {
            return instanceId
        }

        fun provideNoteFeed(): NoteFeed {
            return noteFeed
        }

        /**
         * A new CampaignRepository is created on every call, unlike the provide methods that
         * return constructor values.
         */
        fun provideCampaignRepo(): CampaignRepository {
            return CampaignRepository()
        }

        fun provideSource(): String {
            return source
        }

        /**
         * The presenter wraps the view held by the ViewController base, so it shares that view
         * with the controller.
         */
        fun presenter(): CampaignPresenter {
            return CampaignPresenter(view)
        }

        fun provideContext(): FragmentActivity {
            return context
        }

        fun provideDialog(): NnsCampaignDialog {
            return dialog
        }
    }



    /**
     * The view is created first so that the same instance goes into both the Module and the
     * returned router, and the controller is shared in the same way.
     */
    fun buildHolder(parentViewGroup: ViewGroup, noteFeed: NoteFeed, context: FragmentActivity, source: String, instanceId: String, dialog: NnsCampaignDialog) : CampaignRouter {
        val view = createView(parentViewGroup)
        val linker = NnsCampaignController()
        val component = DaggerCampaignComponent.builder().component(
            Module(view, linker,
                noteFeed, context, source, instanceId, dialog)).build()
        return CampaignRouter(view, linker, component)
    }

    override fun inflateView(inflater: LayoutInflater, parentViewGroup: ViewGroup): NnsCampaignView {
        // Passing false means the view is not added to parentViewGroup here; the parent only
        // supplies layout params.
        return inflater.inflate(R.layout.matrix_dialog_nns_campaign, parentViewGroup, false) as NnsCampaignView
    }


    interface Component : Injector<NnsCampaignController>
}
