package com.lorvodex.chatbase.bean

/**
 * A message's stored content (Message.content as JSON): the payload (plain text, or the JSON of an image,
 * voice or card), its content type and the sender's nickname.
 */
class MsgContentBean {
    var content: String = ""
    var contentType: Int = 0
    var nickname: String = ""
}
