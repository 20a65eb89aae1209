/*
 * Picks the binder class for an ad in a feed list; the position argument is ignored and only the
 * ad's type decides.
 */
package com.lorvodex.matrix.telmero.refactor.view

import feedcard.AdsCardItemBinder
import app.core.widgets.adapter.BaseItemBinder
import com.lorvodex.matrix.notedetail.r10.entities.AdsInfo
import com.lorvodex.matrix.telmero.refactor.itembinder.NativeVideoAdsViewBinder
import kotlin.reflect.KClass

// 广告绑定器选择函数
internal object AdsBinderSelector : (Int, AdsInfo) -> KClass<out BaseItemBinder<AdsInfo, *>> {
    override fun invoke(position: Int, ads: AdsInfo): KClass<out BaseItemBinder<AdsInfo, *>> {
        // Exact, case-sensitive match: only "banner" maps to the card binder, and any other value,
        // including an empty one, maps to the native video binder.
        return when (ads.adsType) {
            "banner" -> AdsCardItemBinder::class
            else -> NativeVideoAdsViewBinder::class
        }
    }
}
