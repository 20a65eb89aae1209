package com.lorvodex.chatbase.bean.postbody

import com.google.gson.annotations.SerializedName

/** The body of a group announcement's release: the group and its new announcement ("" clears it). */
class UploadGroupAnnouncementBody(
    @SerializedName("group_id") val groupId: String,
    @SerializedName("group_announcement") val announcement: String
)
