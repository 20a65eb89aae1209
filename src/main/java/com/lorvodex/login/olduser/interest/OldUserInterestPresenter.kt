/*
 * Sets up a recycler view as a two-column grid and reports which recommended tags the user sees.
 * initView must run first: it installs the layout, spacing and adapter, then creates and binds the
 * impression helper. releaseImpression unbinds that helper and does nothing before initView.
 * getVisibleSubject only passes on the view's own subject.
 */
package com.lorvodex.login.olduser.interest

import android.content.res.Resources
import android.util.TypedValue
import androidx.recyclerview.widget.GridLayoutManager
import com.lorvodex.login.entities.SimpleRecommendTagBean
import com.lorvodex.login.interest.DefaultItemDecoration
import com.lorvodex.redview.multiadapter.MultiTypeAdapter
import io.reactivex.subjects.PublishSubject
import app.impression.ImpressionHelper
import lorvodex.lifecycle.linker.ViewPresenter
import app.core.tracker.Tracker as InterestTracker
import login.olduser.select.title.OldUserTitle as TrackingHelper
import ui.helper.GrowthLogger
import tracker.model.ActionType

class OldUserInterestPresenter(view: OldUserInterestView) : ViewPresenter<OldUserInterestView>(view) {

    private var impressionHelper: ImpressionHelper<Any>? = null

    fun initView(adapter: MultiTypeAdapter) {
        val layoutManager = GridLayoutManager(view.context, 2).apply {
            spanSizeLookup = object : GridLayoutManager.SpanSizeLookup() {
                override fun getSpanSize(position: Int): Int {
                    // TrackingHelper items take both columns, so each one sits on its own row and
                    // the other items pair up two per row: a title at 0 spans 2, then items 1 and
                    // 2 share a row.
                    return if (adapter.items[position] is TrackingHelper) 2 else 1
                }
            }
        }
        view.layoutManager = layoutManager
        // Converts 7.5 dp to pixels with the system density; at density 3.0 that is 22.5,
        // truncated to 22.
        val spacing = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 7.5f, Resources.getSystem().displayMetrics).toInt()
        view.addItemDecoration(DefaultItemDecoration(spacing, spacing))
        view.adapter = adapter
        view.itemAnimator = null
        impressionHelper = ImpressionHelper(view)
        impressionHelper?.setImpressionCallback { position, _ ->
            val dataList = adapter.items.toList()
            val dataListSize = dataList.size
            // Positions outside the list are not tracked, but the log line below still runs for
            // them.
            if (position >= 0 && dataListSize > position) {
                val tagBean = dataList[position]
                if (tagBean is SimpleRecommendTagBean) {
                    InterestTracker.trackTag(ActionType.impression, tagBean.name, tagBean.id, position)
                }
            }
            GrowthLogger.logTagged("Egos", "withImpressionCall")
        }
        impressionHelper?.bind()
    }

    fun getVisibleSubject(): PublishSubject<Boolean> {
        return view.visibilitySubject
    }

    fun releaseImpression() {
        impressionHelper?.unbind()
    }

}
