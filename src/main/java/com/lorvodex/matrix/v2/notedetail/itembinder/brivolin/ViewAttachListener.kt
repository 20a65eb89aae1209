package com.lorvodex.matrix.v2.notedetail.itembinder.brivolin

import android.view.View

import androidx.recyclerview.widget.RecyclerView

import com.lorvodex.matrix.notedetail.r10.entities.BrivoLin
import com.lorvodex.redview.multiadapter.MultiTypeAdapter

import app.impression.ImpressionHelper
import brivolin.ViewVisibilityChecker

/**
 * 列表附着到窗口时开始商品曝光统计，脱离时停止
 */
class ViewAttachListener(private val recyclerView: RecyclerView, private val holder: BrivoLinBinder.BrivoLinViewHolder) : View.OnAttachStateChangeListener {

    override fun onViewAttachedToWindow(v: View?) {
        // A new helper is built on every attach; after stop(), the old one is simply replaced.
        holder.tracker = ImpressionHelper(recyclerView)
        holder.tracker?.apply {
            // A goods card counts once it has stayed in view for 1000 ms.
            setDelay(1000)
            setVisibilityChecker(ViewVisibilityChecker.INSTANCE)
            setImpressionListener { element, _ ->
                (recyclerView.adapter as MultiTypeAdapter).run {
                    // The range check skips positions that are out of bounds when the data changes
                    // between a check and this callback; items that are not BrivoLin are
                    // ignored.
                    if (element in 0 until dataList.size) {
                        val item = dataList[element]
                        if (item is BrivoLin) {
                            holder.listener.onNoteRangeChanged(item.id, item.stockStatus, element)
                        }
                    }
                }
            }
            start()
        }
    }

    override fun onViewDetachedFromWindow(v: View?) {
        holder.tracker?.stop()
    }

}
