/*
 * Binds lottery winners to rows with a circular avatar and a name, and turns taps on a row into
 * events. Each bind pipes that row's click stream into the shared winnerUserClicks subject. Each
 * event pairs the tapped winner with the holder's adapter position.
 */
package com.lorvodex.matrix.v2.nns.lottery.end.item

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import com.lorvodex.matrix.R
import com.lorvodex.matrix.v2.nns.lottery.LotteryResponse
import com.lorvodex.redview.multiadapter.arch.itembinder.CVH
import com.lorvodex.widgets.XYImageView
import io.reactivex.subjects.PublishSubject
import lib.core.widgets.adapter.arch.binder.ItemBinder as TrackingHelper
import app.core.image.ImageRequest
import app.core.image.ImageShape
import app.core.utils.view.clicks as click

class LotteryEndItemBinder : TrackingHelper<LotteryResponse.Winner>(null) {
    data class WinnerUserClickInfo(val position: Int, val winner: LotteryResponse.Winner)

    /**
     * As a PublishSubject, it passes on only taps made after a consumer subscribes; earlier taps
     * are lost.
     */
    val winnerUserClicks = PublishSubject.create<WinnerUserClickInfo>()

    override fun onCreateViewHolder(inflater: LayoutInflater, parent: ViewGroup): CVH {
        val itemView = inflater.inflate(R.layout.matrix_layout_item_lottery_winner, parent, false)
        return WinnerUserViewHolder(itemView)
    }

    override fun onBindViewHolder(holder: CVH, item: LotteryResponse.Winner) {
        // Smart cast; it throws if a holder made by another binder is passed in.
        holder as WinnerUserViewHolder
        holder.lotteryWinnerIV.loadImage(ImageRequest(item.userImageUri, shape = ImageShape.CIRCLE))
        holder.lotteryWinnerNameTV.text = item.userName

        // adapterPosition is read inside map, so events carry the position at tap time rather than
        // at bind time.
        holder.itemView.click()
                .map { WinnerUserClickInfo(holder.adapterPosition, item) }
                .subscribe(winnerUserClicks)
    }

    inner class WinnerUserViewHolder(view: View) : CVH(view) {
        val lotteryWinnerIV = view.findViewById<XYImageView>(R.id.lotteryWinnerIV)
        val lotteryWinnerNameTV = view.findViewById<TextView>(R.id.lotteryWinnerNameTV)
    }
}
