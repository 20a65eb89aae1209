package app.mall.home.widget.view.pager.item

import com.lorvodex.matrix.store.banner.BannerLayout

/** A store page banner module, as its trackers read it: its id and its layout (whose module type they report). */
class BannerItemModel(
    val id: String = "",
    val bannerLayout: BannerLayout = BannerLayout()
)
