package app.mall.home.widget.view.pager.item

/** One item of a store page module, as its trackers read it: its id and the link it opens. */
class ItemRef(
    val id: String = "",
    val link: String = ""
)
