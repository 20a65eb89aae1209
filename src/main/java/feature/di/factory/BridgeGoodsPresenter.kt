/*
 * Drives the horizontal goods carousel in note detail. setupRecyclerView runs from didLoad and
 * gives the view a horizontal layout, spacing, page snapping, the injected adapter, and impression
 * tracking that pushes ImpressionAction values into impressionSubject. showGoods then fills the
 * adapter and fades and grows the view to the requested height, or hides the view when swan goods
 * must not be shown. The adapter field must be injected before didLoad runs, since both methods
 * read it.
 */
package feature.di.factory

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.animation.ObjectAnimator
import android.content.res.Resources
import android.graphics.Rect
import android.util.TypedValue
import android.view.animation.AccelerateInterpolator
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.PagerSnapHelper
import app.impression.ImpressionHelper
import com.lorvodex.utils.core.NetworkUtils
import lorvodex.lifecycle.linker.ViewPresenter
import app.modules.utils.channel.ChannelUtils
import app.core.utils.view.ViewUtils
import com.lorvodex.matrix.base.widgets.recyclerview.divider.RVLinearDivider
import com.lorvodex.matrix.minezo.entities.SwanGoods.SwanGoodsItems
import com.lorvodex.matrix.notedetail.widgets.MatrixHorizontalRecyclerView
import com.lorvodex.matrix.v2.notedetail.content.imagecontent.bridgegoods.BridgeGoodsView
import com.lorvodex.redview.multiadapter.MultiTypeAdapter
import com.lorvodex.utils.XYUtilsCenter
import io.reactivex.subjects.BehaviorSubject
import javax.inject.Inject

class BridgeGoodsPresenter(view: BridgeGoodsView): ViewPresenter<BridgeGoodsView>(view) {

    @Inject
    lateinit var adapter: MultiTypeAdapter

    /**
     * BehaviorSubject keeps the latest action, so a new subscriber first receives the most recent
     * impression.
     */
    val impressionSubject = BehaviorSubject.create<ImpressionAction>()

    data class ImpressionAction(val item: Any, val position: Int)

    fun showGoods(items: List<Any>?, height: Int) {
        val context = view as MatrixHorizontalRecyclerView
        // A null or empty list returns early, leaving visibility, size and adapter contents
        // unchanged.
        if (items.isNullOrEmpty()) {
            return
        }

        // Swan goods are not shown on the Google Play channel or when the network check passes
        val isWifiConnected = NetworkUtils.isWifiConnected(XYUtilsCenter.getApp())
            if (ChannelUtils.getChannel(XYUtilsCenter.getApp()) == "GooglePlay" || isWifiConnected) {
                if (items.any { it is SwanGoodsItems }) {
                    ViewUtils.hide(context)
                    return
                }
            }

            // Animates from 0 to 1 over 200 ms, and each frame sets alpha to the value and height
            // to height times the value: with height 300, a value of 0.5 gives alpha 0.5 and 150
            // px.
            val heightAnimator = ObjectAnimator.ofFloat(0f, 1f)
            heightAnimator.addUpdateListener {
                val value = it.animatedValue as Float
                context.alpha = value
                val layoutParams = context.layoutParams
                if (layoutParams != null) {
                    layoutParams.height = (height * value).toInt()
                    context.layoutParams = layoutParams
                }
            }
            heightAnimator.addListener(object : AnimatorListenerAdapter() {
                override fun onAnimationStart(animation: Animator?) {
                    // Shown when the animation starts so that the growing frames are visible.
                    ViewUtils.show(context)
                }
            })

            with(heightAnimator) {
                duration = 200
                interpolator = AccelerateInterpolator()
                start()
            }
            // Items are set as the animation begins, not when it ends, so the content is already
            // present while the view grows.
            adapter.items = items
            adapter.notifyDataSetChanged()
    }

    fun setupRecyclerView() {
        val context = view as MatrixHorizontalRecyclerView
        context.apply {
            setHasFixedSize(true)
            isNestedScrollingEnabled = false
            layoutManager = LinearLayoutManager(this.context, LinearLayoutManager.HORIZONTAL, false)

            RVLinearDivider.Builder().apply {
                color(0)
                showFirstDivider(true)
                showLastDivider(true)
                // Converts 10 dp to pixels with the system density, for example 30 px at density
                // 3; showFirstDivider and showLastDivider also put that gap before the first item
                // and after the last.
                space(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 10f, Resources.getSystem().displayMetrics).toInt())
            }.into(context)
            // Snaps scrolling so that one item at a time settles into place.
            PagerSnapHelper().attachToRecyclerView(context)
            adapter = this@BridgeGoodsPresenter.adapter
            val helper = ImpressionHelper<Any>(context)
            helper.withDelay(1000)
            // Reports only when the visible width is more than 80% of the item's hit-rect width:
            // 170 of 200 px gives 0.85 and counts, while 150 gives 0.75 and does not. A view with
            // no local visible rect keeps overView at 0 and never counts.
            helper.setVisibilityChecker { _, view ->
                val rect = Rect()
                var overView = 0

                //可见区域
                if (view.getLocalVisibleRect(rect)) {
                    overView = rect.width()
                }
                view.getHitRect(rect)
                //如果可见区域大于view区域的80% 上报
                (overView.toFloat() + 0f) / rect.width() > 0.8
            }
            helper.setImpressionCallback { position, _ ->
                impressionSubject.onNext(ImpressionAction(this@BridgeGoodsPresenter.adapter.items.getOrNull(position) ?: Unit, position))
            }
            helper.bind()
        }
    }

    fun notifyAdapterChanged() {
        adapter.notifyDataSetChanged()
    }


    override fun didLoad() {
        super.didLoad()
        setupRecyclerView()
    }
}
