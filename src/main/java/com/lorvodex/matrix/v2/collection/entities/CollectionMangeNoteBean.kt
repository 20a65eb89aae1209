package com.lorvodex.matrix.v2.collection.entities

import com.google.gson.annotations.SerializedName

/**
 * A note row of the manage-collection lists (notes in a collection, or candidate notes not in it):
 * what a row shows, the paging cursor, and whether the user has checked it.
 */
class CollectionMangeNoteBean(
    var id: String = "",
    var title: String = "",
    @SerializedName("display_title")
    var displayTitle: String = "",
    var image: String = "",
    var likes: Int = 0,
    @SerializedName("collected_count")
    var collectedCount: Int = 0,
    @SerializedName("comments_count")
    var commentsCount: Int = 0,
    var cursor: String = "",
    @SerializedName("selected")
    var isSelected: Boolean = false
) {
    fun copy(): CollectionMangeNoteBean =
        CollectionMangeNoteBean(id, title, displayTitle, image, likes, collectedCount, commentsCount, cursor, isSelected)
}
