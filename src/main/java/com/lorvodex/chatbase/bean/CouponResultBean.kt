package com.lorvodex.chatbase.bean

/** The IM server's answer to a coupon claim: 0 when claimed, else its refusal and message. */
class CouponResultBean {
    var errorCode: Int = 0
    var msg: String = ""
}
