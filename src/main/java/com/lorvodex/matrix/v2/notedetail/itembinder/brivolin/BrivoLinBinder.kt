/*
 * Shows a row of related goods as a horizontal list nested in the note detail list, and turns
 * activity on that list into events. Each view holder owns its own MultiTypeAdapter, whose
 * BrivoLinItemBinder reports taps through the holder's listener. That listener pushes detail
 * jumps, clicks and impressions onto the binder's single subject. Impressions come from
 * ViewAttachListener, which creates an ImpressionHelper when the nested list attaches to a window,
 * stores it in the holder's tracker and stops it on detach.
 */
package com.lorvodex.matrix.v2.notedetail.itembinder.brivolin

import android.content.res.Resources
import android.graphics.Color
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.lorvodex.matrix.R
import com.lorvodex.matrix.base.widgets.recyclerview.divider.RVLinearDivider
import com.lorvodex.matrix.notedetail.r10.entities.BrivoLin
import com.lorvodex.matrix.notedetail.r10.entities.BrivoLinHolder
import com.lorvodex.matrix.notedetail.r10.itembinder.BrivoLinItemBinder
import com.lorvodex.redview.multiadapter.MultiTypeAdapter
import com.lorvodex.redview.multiadapter.arch.itembinder.CVH

import app.impression.ImpressionHelper
import note.detail.callback.NoteActionListener as GoodsItemListener
import app.notedetail.events.BrivoLinClick
import app.notedetail.events.BrivoLinImpression
import app.notedetail.events.JumpToBrivoLinDetailClick
import app.core.utils.view.ViewUtils
import app.core.theme.color.ColorUtils
import lib.core.widgets.adapter.arch.binder.ItemBinder

import io.reactivex.subjects.BehaviorSubject

/**
 * 关联购买商品 binder
 */
class BrivoLinBinder : ItemBinder<BrivoLinHolder>() {

    /**
     * Every holder created by this binder emits into this one subject; being a BehaviorSubject, it
     * also hands its latest event to each new subscriber.
     */
    val subject: BehaviorSubject<Any> = BehaviorSubject.create()

    /**
     * 绑定数据
     */
    override fun onBindViewHolder(holder: CVH, item: BrivoLinHolder) {
        // The null-or-empty branch hides the row; a non-empty list shows it again, so a recycled
        // holder that was hidden earlier becomes visible.
        super.onBindViewHolder(holder, item)

        val brivoLinList = item.brivoLinList
        if (brivoLinList.isNullOrEmpty()) {
            ViewUtils.hide(holder.itemView)
        } else {
            holder.itemView.visibility = View.VISIBLE
            // The cast holds only because onCreateViewHolder always returns a
            // BrivoLinViewHolder.
            with(holder as BrivoLinViewHolder) {
                // The whole list is replaced and redrawn on each bind, with no diffing, so a
                // recycled holder never keeps the previous note's cards.
                adapter.dataList = item.brivoLinList
                adapter.notifyDataSetChanged()
                // Set on every bind from the theme colour.
                titleView.setBackgroundColor(ColorUtils.getColor(com.lorvodex.xhstheme.R.color.xhsTheme_colorGrayLevel7))
            }
        }
    }

    /**
     * 创建viewHolder
     */
    override fun onCreateViewHolder(inflater: LayoutInflater, parent: ViewGroup): CVH {
        val view = inflater.inflate(R.layout.matrix_item_r10_related_goods_list, parent, false)
        return BrivoLinViewHolder(view)
    }

    /**
     * Inner so that the listener can reach the outer binder's subject.
     */
    inner class BrivoLinViewHolder(view: View) : CVH(view) {

        val titleView: TextView = view.findViewById(R.id.brivoLinTitleTV)
        private val recyclerView: RecyclerView = view.findViewById(R.id.mBrivoLinRV)

        /**
         * Used both by the nested adapter's card binder and by ViewAttachListener's impression
         * callback.
         */
        val listener = object : GoodsItemListener {
            override fun onNoteClicked(link: String) {
                subject.onNext(JumpToBrivoLinDetailClick(link))
            }

            // Despite the name, this emits a click event; BrivoLinItemBinder calls it when a goods
            // card is tapped.
            override fun onNoteRangeInserted(goodsId: String, goodsStatus: Int, goodsPosition: Int) {
                subject.onNext(BrivoLinClick(goodsId, goodsStatus, goodsPosition))
            }

            // ViewAttachListener calls this with the adapter position once a card passes its
            // impression check.
            override fun onNoteRangeChanged(goodsId: String, goodsStatus: Int, goodsPosition: Int) {
                subject.onNext(BrivoLinImpression(goodsId, goodsStatus, goodsPosition))
            }
        }
        val adapter: MultiTypeAdapter = MultiTypeAdapter().apply {
            register(BrivoLin::class.java, BrivoLinItemBinder(listener))
        }
        /**
         * Null until the list first attaches; each attach replaces it with a new helper.
         */
        var tracker : ImpressionHelper<Any>? = null

        init {
            recyclerView.setHasFixedSize(true)
            // The horizontal strip sits inside the scrolling note page, so it does not take part
            // in nested scrolling.
            recyclerView.isNestedScrollingEnabled = false
            recyclerView.layoutManager = LinearLayoutManager(recyclerView.context, RecyclerView.HORIZONTAL, false)
            RVLinearDivider.Builder().apply {
                color(Color.TRANSPARENT)
                showFirstDivider(true)
                showLastDivider(true)
                // 10 dp converted with the system display density: at density 3.0 this is a 30 px
                // gap, also placed before the first and after the last card.
                size(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 10f, Resources.getSystem().displayMetrics).toInt())
                attachTo(*arrayOf<RecyclerView>(recyclerView))
            }
            recyclerView.adapter = adapter
            // The listener gets this holder so it can set the tracker and call the listener.
            recyclerView.addOnAttachStateChangeListener(ViewAttachListener(recyclerView, this@BrivoLinViewHolder))
        }
    }
}
