/*
 * Builds one ads banner child as a BannerChildLinker. It pairs a NativeAdsBannerChildView inflated
 * from matrix_item_ads_banner_new_child with a new BannerChildController. It also builds a
 * component through the DaggerBannerChildComponent builder, fed with the dependency and a
 * ChildRouter module. The router makes a NativeAdsBannerChildPresenter for its view, and Component
 * declares setPresenter for handing such a presenter over.
 */
package matrix.home.card.banner

import android.view.LayoutInflater
import android.view.ViewGroup
import com.lorvodex.entities.NativeMediaBean
import com.lorvodex.matrix.R
import com.lorvodex.matrix.v2.explore.nativeadsbanner.child.NativeAdsBannerChildView
import feedback.type.AdsTrackParams
import feedback.type.CommonFeedbackChannel
import io.reactivex.subjects.PublishSubject
import lorvodex.lifecycle.linker.Injector
import lorvodex.lifecycle.linker.ViewBuilder
import lorvodex.lifecycle.linker.ViewController

class NativeAdsBannerChildBuilder(dependency: NativeAdsBannerChildBuilder.Dependency) :
    ViewBuilder<NativeAdsBannerChildView, BannerChildLinker, NativeAdsBannerChildBuilder.Dependency>(
        dependency
    ) {

    /**
     * Each call creates a separate view, controller and component.
     */
    fun build(parentViewGroup: ViewGroup): BannerChildLinker {
        val view = createView(parentViewGroup)
        val controller = BannerChildController()
        val component = DaggerBannerChildComponent.builder().dependency(dependency)
            .module(ChildRouter(view, controller)).build()
        return BannerChildLinker(view, controller, component)
    }

    override fun inflateView(
        inflater: LayoutInflater,
        parentViewGroup: ViewGroup
    ): NativeAdsBannerChildView {
        // The view is returned unattached to the parent. The cast throws if the layout root is not
        // a NativeAdsBannerChildView.
        return inflater.inflate(
            R.layout.matrix_item_ads_banner_new_child,
            parentViewGroup,
            false
        ) as NativeAdsBannerChildView
    }

    interface Component :
        Injector<BannerChildController> {
        fun setPresenter(presenter: NativeAdsBannerChildPresenter)
    }

    class ChildRouter(
        view: NativeAdsBannerChildView, controller: BannerChildController
    ) :
        ViewController<NativeAdsBannerChildView, BannerChildController>(view, controller) {
        /**
         * Creates a new presenter bound to this router's view on each call.
         */
        fun presenter(): NativeAdsBannerChildPresenter {
            return NativeAdsBannerChildPresenter(view)
        }
    }

    /**
     * Four members share their types with the presenter's lateinit fields
     * nativeAdsBannerEventSubject, feedbackItemClick, canVerticalScroll and trackDataInfo.
     * nativeAdsClickSubject has no matching field there.
     */
    interface Dependency {
        fun nativeAdsBannerEventSubject(): PublishSubject<Triple<String, NativeMediaBean, Int>>
        fun nativeAdsClickSubject(): PublishSubject<Pair<() -> Int, NativeMediaBean>>
        fun canVerticalScrollSubject(): PublishSubject<Boolean>
        fun trackDataInfo(): CommonFeedbackChannel
        fun feedbackItemClickSubject(): PublishSubject<AdsTrackParams>
    }
}
