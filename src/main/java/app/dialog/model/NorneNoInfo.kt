/*
 * Note holder whose id and image can be reassigned; position defaults to -1 and feed to null.
 */
package app.dialog.model

import com.lorvodex.matrix.minezo.entities.NoteFeed

data class NorneNoInfo constructor(
    var noteId: String = "",
    var noteImage: String = "",
    val originBoardId: String = "",
    val notePosition: Int = -1,
    val noteFeed: NoteFeed? = null
)
