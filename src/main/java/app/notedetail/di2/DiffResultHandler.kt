/*
 * Applies a computed list diff to the note detail fragment's adapter. When a top comment id is
 * set, it also schedules scrolling item 0 to the top and, later, clearing that comment's
 * highlight.
 */
package app.notedetail.di2

import android.content.res.Resources
import android.util.TypedValue
import androidx.recyclerview.widget.DiffUtil
import app.view.util.RecyclerScrollKt

class DiffResultHandler(private val fragment: NoteDetailFragment) : (Pair<List<Any>, DiffUtil.DiffResult>) -> Unit {
    override fun invoke(resultPair: Pair<List<Any>, DiffUtil.DiffResult>) {
        val (items, diffResult) = resultPair
        fragment.updateAdapter(items, diffResult)

        // Scroll and highlight clearing run only when a target comment id exists.
        if (fragment.arguments.topCommentId.isNotEmpty()) {
            val rv = fragment.presenter.recyclerView
            // Both delays count from the same moment, so the highlight is cleared about 2.5
            // seconds after the scroll runs.
            rv.postDelayed({
                // 设置 92dp 的底部偏移后滚动到顶部
                fragment.presenter.applyBottomOffset(
                    TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 92f, Resources.getSystem().displayMetrics).toInt()
                )
                RecyclerScrollKt.scrollItemToTop(
                    rv, 0,
                    0
                )
            }, 500)

            rv.postDelayed({
                fragment.clearHighlight(fragment.arguments.topCommentId)
            }, 3000)
        }
    }
}
