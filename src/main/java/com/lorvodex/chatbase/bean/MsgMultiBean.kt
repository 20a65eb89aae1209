package com.lorvodex.chatbase.bean

/**
 * A card message (content type 3): its card type (e.g. "goods", a coupon, a brand, a "note" of noteType "video" or not) and the
 * card's fields as the chat's card rows show them; hasGet marks a coupon claimed, ruleId the
 * coupon rule it is claimed by.
 */
class MsgMultiBean {
    var type: String = ""
    var id: String? = ""
    var title: String = ""
    var desc: String = ""
    var link: String = ""
    var avatar: String = ""
    var brandId: String = ""
    var brandName: String = ""
    var shopName: String = ""
    var price: Int = 0
    var offer: String = ""
    var expireTime: String = ""
    var hasGet: Boolean? = false
    var ruleId: String? = ""
    var noteType: String = ""
    /** The author of a shared note (its id and name). */
    var user: com.lorvodex.entities.chat.MsgUserBean? = null
}
