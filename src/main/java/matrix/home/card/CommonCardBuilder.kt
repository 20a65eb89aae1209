/*
 * Builds a home card as a BannerLinker: a CardView inflated from matrix_home_common_card_view, a
 * new BannerController, and a component made from the shared dependency and a CardRouter module.
 * The update and lifecycle streams passed to build are held unchanged by the router and handed out
 * through its accessors. The router also supplies a presenter for the view and a fresh subject.
 * Because Component also extends the child builder's Dependency, the graph built here must meet
 * the child's needs too.
 */
package matrix.home.card

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.cardview.widget.CardView
import com.lorvodex.entities.NativeMediaBean
import com.lorvodex.matrix.R
import app.core.widgets.list.item.base.LifecycleEvent
import feedback.type.AdsTrackParams
import feedback.type.CommonFeedbackChannel
import io.reactivex.Observable
import io.reactivex.subjects.PublishSubject
import matrix.home.card.banner.NativeAdsBannerChildBuilder
import lorvodex.lifecycle.linker.Injector
import lorvodex.lifecycle.linker.ViewBuilder
import lorvodex.lifecycle.linker.ViewController

class CommonCardBuilder(dependency: CommonCardBuilder.Dependency) :
    ViewBuilder<CardView, BannerLinker, CommonCardBuilder.Dependency>(dependency) {

    /**
     * Each call creates its own view, controller and component, so cards made by the same builder
     * share nothing but the dependency.
     */
    fun build(
        parentViewGroup: ViewGroup,
        updateObservable: Observable<Triple<() -> Int, NativeMediaBean, Any>>,
        lifecycleObservable:Observable<Pair<LifecycleEvent, Int>>
    ): BannerLinker {
        val view = createView(parentViewGroup)
        val controller = BannerController()
        val component=BannerComponentImpl.builder().setDependency(dependency)
            .setModule(CardRouter(view, controller, updateObservable, lifecycleObservable))
            .build()
        return BannerLinker(view, controller, component)
    }

    override fun inflateView(inflater: LayoutInflater, parentViewGroup: ViewGroup): CardView {
        // With attachToRoot false, the parent only supplies layout params and the view comes back
        // unattached. The cast throws if the layout's root is not a CardView.
        return inflater.inflate(R.layout.matrix_home_common_card_view, parentViewGroup, false) as CardView
    }


    interface Component : Injector<BannerController>, NativeAdsBannerChildBuilder.Dependency

    interface Dependency {
        fun nativeAdsBannerEventSubject(): PublishSubject<Triple<String, NativeMediaBean, Int>>
        fun canVerticalScrollSubject(): PublishSubject<Boolean>
        fun trackDataInfo(): CommonFeedbackChannel
        fun feedbackItemClickSubject(): PublishSubject<AdsTrackParams>
    }


    class CardRouter(
        view: CardView, controller: BannerController,
        val updateObservable: Observable<Triple<() -> Int, NativeMediaBean, Any>>,
        val lifecycleObservable: Observable<Pair<LifecycleEvent, Int>>
    ) :
        ViewController<CardView, BannerController>(view, controller) {
        fun presenter(): BannerPresenter {
            return BannerPresenter(view)
        }

        /**
         * Returns a new subject on each call, and a PublishSubject replays nothing, so subscribers
         * see only later events. Its type matches the child Dependency's nativeAdsClickSubject,
         * which this builder's own Dependency does not list.
         */
        fun createPublishSubject(): PublishSubject<Pair<() -> Int, NativeMediaBean>> {
            return PublishSubject.create()
        }

        fun lifecycleObservable(): Observable<Pair<LifecycleEvent, Int>> {
            return lifecycleObservable
        }

        fun updateObservable(): Observable<Triple<() -> Int, NativeMediaBean, Any>> {
            return updateObservable
        }

    }

}
