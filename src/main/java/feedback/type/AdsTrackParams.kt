package feedback.type

import com.lorvodex.entities.NoteItemBean

/**
 * What a card's long-press feedback panel knows about the card it was opened on (position, author, note, ads and
 * channel ids for the dislike request and its tracking). Each option of the panel is a copy with its own title and
 * feedback type.
 */
data class AdsTrackParams(
    val position: Int,
    val userId: String? = null,
    val trackId: String? = null,
    val nickName: String? = null,
    val imageUrl: String? = null,
    val pageType: String = "",
    val noteItemBean: NoteItemBean? = null,
    val adsTrackId: String? = null,
    val channelId: String? = null,
    val channelName: String? = null,
    val isVideoNote: Boolean = false,
    val recommendType: String = "",
    val isFromSearch: Boolean = false,
    val isNoteDetail: Boolean = false
) {
    var itemTitle: String = ""
    var feedBackType: String = ""
}
