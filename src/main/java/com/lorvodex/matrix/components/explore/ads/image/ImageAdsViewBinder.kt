package com.lorvodex.matrix.components.explore.ads.image

import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.TextView
import app.core.widgets.adapter.BaseItemBinder
import com.lorvodex.matrix.notedetail.r10.entities.AdsInfo
import com.lorvodex.redview.multiadapter.KotlinViewHolder
import io.reactivex.subjects.PublishSubject

/**
 * The explore feed's image-ad card (an ad that is not a video ad): the ad's description; a tap reports the
 * card's position and the ad's link. Written from its caller ExploreView (Builder().build(), clickSubject of
 * position and link); the ad's link is its note's page (a guess: AdsInfo carries no other link).
 */
class ImageAdsViewBinder private constructor() : BaseItemBinder<AdsInfo, KotlinViewHolder>() {

    class Click(val position: Int, val link: String)

    val clickSubject: PublishSubject<Click> = PublishSubject.create()

    override fun onCreateViewHolder(inflater: LayoutInflater, parent: ViewGroup): KotlinViewHolder {
        return KotlinViewHolder(TextView(parent.context))
    }

    override fun onBindViewHolder(holder: KotlinViewHolder, item: AdsInfo) {
        (holder.itemView as TextView).text = item.adsDesc
        holder.itemView.setOnClickListener {
            clickSubject.onNext(Click(getPosition(holder), "xhsdiscover://item?id=" + item.noteId))
        }
    }

    class Builder {
        fun build(): ImageAdsViewBinder = ImageAdsViewBinder()
    }
}
