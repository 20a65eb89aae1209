/*
 * Groups DislikeBean options under an id and a subtitle for one feedback list.
 */
package feedback.type

import com.lorvodex.matrix.notedetail.r10.entities.DislikeBean

data class NoteDetailFeedbackListBean(val id: String, val subTitle: String, val dataList: List<DislikeBean>)
