package com.lorvodex.chatbase.db.entity

/** A row of the message lists (a chat of any kind), ordered by when it was last active. */
abstract class CommonChat {
    abstract var lastActivatedAt: Long
}
