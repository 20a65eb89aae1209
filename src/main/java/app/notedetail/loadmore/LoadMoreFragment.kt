/*
 * Loads the next page of note comments each time the presenter reports an impression, with the
 * loadingMore flag letting only one request run at a time. The repository returns a new item list
 * and a DiffUtil result, which are applied to the shared adapter together. On failure the flag is
 * cleared and the last load-more row in the adapter is marked as failed, so a later impression can
 * try again.
 */
package app.notedetail.loadmore

import android.os.Bundle
import androidx.recyclerview.widget.DiffUtil
import note.detail.comment.LoadState as LoadMoreHolder
import app.feed.tracking2.FeedEventType
import app.notedetail.di.BaseDetailController
import app.core.utils.rx.RxUtils
import com.lorvodex.matrix.v2.notedetail.content.repo.NoteDetailRepository
import com.lorvodex.redview.multiadapter.MultiTypeAdapter
import io.reactivex.android.schedulers.AndroidSchedulers
import javax.inject.Inject

class LoadMoreFragment : BaseDetailController<LoadMorePresenter, LoadMoreFragment, LoadMoreBinding>() {
    // 是否正在加载更多
    private var loadingMore = false


    @Inject
    lateinit var repository: NoteDetailRepository

    @Inject
    lateinit var adapter: MultiTypeAdapter

    /**
     * recycle diff 结果
     */
    private fun applyDiff(_data: List<*>, diffResult: DiffUtil.DiffResult) {
        // The items are replaced before the diff is dispatched, so the change notifications refer
        // to the list the diff was computed against.
        adapter.items = _data
        diffResult.dispatchUpdatesTo(adapter)
    }

    override fun onAttach(bundle: Bundle?) {
        super.onAttach(bundle)

        RxUtils.subscribeWithProvider(presenter.observeImpressions(), this@LoadMoreFragment, { impression ->
            // 检查是否正在加载更多
            if (!loadingMore) {
                loadingMore = true
                // Results are observed on the main thread, so the flag and the adapter are only
                // changed there.
                val pairObservable = repository.loadMore(arguments.noteId, arguments.source, arguments.topCommentId).observeOn(AndroidSchedulers.mainThread())
                RxUtils.subscribeWithProvider(pairObservable, this@LoadMoreFragment, { result ->
                    loadingMore = false
                    applyDiff(result.first, result.second)
                }, {
                    // error 加载更多 UI 给个标记
                    loadingMore = false
                    showLoadMoreError()
                })
            }
        })
    }

    /**
     * 加载更多失败
     */
    private fun showLoadMoreError() {

        // 找到最后一个LoadMoreHolder的index
        val rIndex = adapter.items.indexOfLast { it is LoadMoreHolder }
        // 数据大小
        val itemSize = adapter.items.size
        // 没有加载更多的item
        if (rIndex < 0) {
            // If the list has no load-more row, the error is not shown anywhere.
            return
        }
        if (itemSize > rIndex) {
            // adapter刷新loadMoreError的状态
            val item = adapter.items[rIndex] as LoadMoreHolder
            item.setLoadMoreError(true)
            // Passing a payload lets the holder update only its error state instead of fully
            // rebinding.
            adapter.notifyItemChanged(rIndex, FeedEventType.LOAD_MORE_ERROR)
        }
    }
}
