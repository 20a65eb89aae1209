/*
 * Looks up child views of hostView by id and caches each result in a SparseArray, so later lookups
 * skip findViewById. It also wires click streams on the host or on cached children to a callback
 * that receives the clicked view. These click subscriptions use an unbound scope.
 */
package app.follow.live.holder

import android.util.SparseArray
import android.view.View
import app.core.utils.view.clicks
import com.lorvodex.utils.ext.subscribeWithProvider as subscribeScoped
import com.uber.autodispose.ScopeProvider
abstract class CachedViewHolder(val hostView: View) {
    val mCachedViewMap: SparseArray<View> by lazy(ViewMapFactory)

    fun <T : View> findView(id: Int): T {
        // A cached null counts as a miss, so an id that hostView lacks is looked up again on every
        // call.
        var view = mCachedViewMap[id]
        if (view == null) {
            view = hostView.findViewById(id)
            mCachedViewMap.put(id, view)
        }
        @Suppress("UNCHECKED_CAST")
        return view as T
    }

    fun onHostClick(block: (View) -> Unit) {
        hostView.clicks().subscribeScoped(ScopeProvider.UNBOUND) { block.invoke(hostView) }
    }

    fun onIdsClick(ids: IntArray, block: (View) -> Unit) {
        for (id in ids) {
            val targetView = findView<View>(id)
            targetView.clicks().subscribeScoped(ScopeProvider.UNBOUND) { block.invoke(targetView) }
        }
    }

    private object ViewMapFactory : () -> SparseArray<View> {
        override fun invoke(): SparseArray<View> {
            return SparseArray()
        }
    }
}
