package com.lorvodex.chatbase.bean

/**
 * A card message (content type 3): its card type (e.g. "goods", a coupon, a brand, a "note" of noteType "video" or not) and the
 * card's fields as the chat's card rows show them; hasGet marks a coupon claimed, ruleId the
 * coupon rule it is claimed by.
 */
data class MsgMultiBean(
    var type: String = "",
    var id: String? = "",
    var title: String = "",
    var desc: String = "",
    var link: String = "",
    var avatar: String = "",
    var brandId: String = "",
    var brandName: String = "",
    var shopName: String = "",
    var price: Int = 0,
    var offer: String = "",
    var expireTime: String = "",
    var hasGet: Boolean? = false,
    var ruleId: String? = "",
    var noteType: String = "",
    /** The author of a shared note (its id and name). */
    var user: com.lorvodex.entities.chat.MsgUserBean? = null,
    /** The card's picture (cover, else image), a hey card's kind ("IMAGE" or a video) and a user card's background. */
    var cover: String? = "",
    var image: String? = "",
    var heyType: String = "",
    var background: String = "",
    /** The jump row's text: actionContent, else the button's. */
    var actionContent: String? = null,
    var button: MsgCardButton? = null,
    /** A goods card's billboard line. */
    var rankTitle: String? = "",
    /** A user card's counts and its official verification (type 0: none). */
    var fans: String? = null,
    var notes: Int = 0,
    var officialVerifyType: Int? = null,
    var officialVerifyContent: String? = "",
    /** A shared card's text (the share screen's cards), a shared user's id, red id and badge, a shared brand page's counts and rank. */
    var content: String = "",
    var userId: String = "",
    var redNumber: String = "",
    var redOfficialVerifyShowIcon: Boolean = false,
    var noteNum: String = "",
    var rankType: Int = 0,
    var ranking: Int = 0
)

/** A card's button: its text and link. */
data class MsgCardButton(
    var text: String? = "",
    var link: String? = ""
)

/** The card's description line (guess: its desc). */
fun MsgMultiBean.getDescText(): String = desc
