package com.lorvodex.im.event

/** The payload of a "quickReply" app event: whether the quick replies changed (the chat then reloads them). */
class QuickReplyBean {
    var data: Data = Data()

    class Data {
        var quickReply: Boolean = false
    }
}
