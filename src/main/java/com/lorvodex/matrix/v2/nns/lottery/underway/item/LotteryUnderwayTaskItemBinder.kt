/*
 * Binds each lottery task into a row with an icon, a title, an optional sub-description and an
 * action button, and turns button taps into DoTaskClickInfo events. The task type (1, 2 or 3)
 * picks the icon and the button label. The isDone flag chooses between a grey, borderless finished
 * state and a red, outlined call to action. Clicks are throttled and pushed into
 * doTaskClickObservable, which callers subscribe to in order to react.
 */
package com.lorvodex.matrix.v2.nns.lottery.underway.item

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView

import com.lorvodex.matrix.R
import com.lorvodex.matrix.v2.nns.lottery.LotteryResponse
import com.lorvodex.redview.multiadapter.arch.itembinder.CVH

import app.core.utils.rx.RxUtils
import app.core.utils.view.ViewUtils
import lib.core.widgets.adapter.arch.binder.ItemBinder
import app.core.theme.color.ColorUtils

import io.reactivex.subjects.PublishSubject

class LotteryUnderwayTaskItemBinder : ItemBinder<LotteryResponse.Task>(null) {
    /**
     * A PublishSubject only delivers clicks that happen after a subscriber attaches; earlier taps
     * are dropped.
     */
    val doTaskClickObservable = PublishSubject.create<DoTaskClickInfo>()

    override fun onBindViewHolder(holder: CVH, item: LotteryResponse.Task) {
        val lotteryHolder = holder as LotteryViewHolder
        // Only types 1, 2 and 3 are matched; any other type sets no icon here and no button text
        // below.
        when (item.type) {
            1 -> lotteryHolder.lotteryTaskLogoIV.setImageDrawable(ColorUtils.getDrawable(R.drawable.matrix_ic_lottery_layer_task_follow))
            2 -> lotteryHolder.lotteryTaskLogoIV.setImageDrawable(ColorUtils.getDrawable(R.drawable.matrix_ic_lottery_layer_task_tap))
            3 -> lotteryHolder.lotteryTaskLogoIV.setImageDrawable(ColorUtils.getDrawable(R.drawable.matrix_ic_lottery_layer_task_publish))
        }
        lotteryHolder.lotteryTaskTitleTV.text = item.desc
        // isBlank treats empty and whitespace-only text alike, so "  " hides the line just as ""
        // does.
        if (!item.subDesc.isBlank()) {
            ViewUtils.show(lotteryHolder.lotteryTaskSubDescTV)
            lotteryHolder.lotteryTaskSubDescTV.text = item.subDesc
        } else {
            ViewUtils.hide(lotteryHolder.lotteryTaskSubDescTV)
        }

        val context = lotteryHolder.itemView.context
        if (item.isDone) {
            when (item.type) {
                1 -> lotteryHolder.lotteryDoTaskTV.text = context.getString(R.string.matrix_has_follow)
                2 -> lotteryHolder.lotteryDoTaskTV.text = context.getString(R.string.matrix_r10_lottery_layer_task_has_done)
                3 -> lotteryHolder.lotteryDoTaskTV.text = context.getString(R.string.matrix_r10_lottery_layer_task_has_publish)
            }
            lotteryHolder.lotteryDoTaskTV.setTextColor(ColorUtils.getColor(com.lorvodex.xhstheme.R.color.xhsTheme_colorGrayLevel3))
            // Clearing the background removes the red outline set by the not-done branch, since a
            // holder may be reused for a task in the other state.
            lotteryHolder.lotteryDoTaskTV.background = null
        } else {
            when (item.type) {
                1 -> lotteryHolder.lotteryDoTaskTV.text = context.getString(R.string.matrix_follow_it)
                2 -> lotteryHolder.lotteryDoTaskTV.text = context.getString(R.string.matrix_r10_lottery_layer_task_do)
                3 -> lotteryHolder.lotteryDoTaskTV.text = context.getString(R.string.matrix_r10_lottery_layer_task_publish)
            }
            lotteryHolder.lotteryDoTaskTV.setTextColor(ColorUtils.getColor(com.lorvodex.xhstheme.R.color.xhsTheme_colorRed))
            lotteryHolder.lotteryDoTaskTV.background = ColorUtils.getDrawable(R.drawable.matrix_minezo_note_detail_red_stroke)
        }

        // The position is read inside map, so it is taken at click time: if the row moved from 4
        // to 2 after binding, the event carries 2.
        RxUtils.throttleClicks(lotteryHolder.lotteryDoTaskTV).map { DoTaskClickInfo(holder.adapterPosition, item) }
                .subscribe(doTaskClickObservable)
    }

    override fun onCreateViewHolder(inflater: LayoutInflater, parent: ViewGroup): CVH {
        return LotteryViewHolder(inflater.inflate(R.layout.matrix_layout_item_lottery_underway, parent, false))
    }

    /**
     * Looks up the four views once when the holder is created, so each bind only sets their
     * content.
     */
    inner class LotteryViewHolder(view: View) : CVH(view) {
        val lotteryTaskLogoIV = view.findViewById<ImageView>(R.id.lotteryTaskLogoIV)
        val lotteryTaskTitleTV = view.findViewById<TextView>(R.id.lotteryTaskTitleTV)
        val lotteryTaskSubDescTV = view.findViewById<TextView>(R.id.lotteryTaskSubDescTV)
        val lotteryDoTaskTV = view.findViewById<TextView>(R.id.lotteryDoTaskTV)
    }

    data class DoTaskClickInfo(val position: Int, val task: LotteryResponse.Task)

}
