package com.lorvodex.chatbase.bean

import com.google.gson.annotations.SerializedName

/** The stickers suggested for a keyword, a page of them, with the pagination. */
data class AssociateEmotionBean(
        @SerializedName("associate_datas") var associateDatas: List<AssociateEmotionContent> = emptyList(),
        var pagination: AssociateEmotionPagination = AssociateEmotionPagination()
)

data class AssociateEmotionPagination(
        @SerializedName("total_count") var totalCount: Int = 0,
        @SerializedName("total_page") var totalPage: Int = 0
)
