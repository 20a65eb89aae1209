package com.lorvodex.chatbase.bean.postbody

import com.google.gson.annotations.SerializedName

/** The club whose messages were read (the message list's club row). */
data class ClubPostBody(@SerializedName("club_id") val clubId: String)
