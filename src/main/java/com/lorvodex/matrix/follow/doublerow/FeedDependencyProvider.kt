/*
 * Gives the collect-to-board builder its collaborators, mostly shared state from the fragment: its
 * feed parameters as the data repository, and its diff and refresh subjects for list updates and
 * board refreshes. Each call to getBoardComponent builds a new WishAlbumListLoader.
 */
package com.lorvodex.matrix.follow.doublerow

import android.content.Context
import androidx.recyclerview.widget.DiffUtil
import com.lorvodex.foundation.framework.v2.XhsActivity
import io.reactivex.subjects.PublishSubject
import app.dialog.model.NorneNoInfo
import matrix.wishboard.albums.WishAlbumListLoader
import l.f0.j0.w.n.a0.collecttoboard.CollectToBoardBuilder

class FeedDependencyProvider(
    private val context: Context?,
    private val fragment: DoubleRowMineZoFragment
) : CollectToBoardBuilder.CollectToBoardDependency {

    override fun getBoardComponent(): WishAlbumListLoader {
        return WishAlbumListLoader()
    }

    override fun activity(): XhsActivity {
        // The nullable context is cast directly, so a null or non-XhsActivity context throws here.
        return context as XhsActivity
    }

    override fun getDataRepository(): NorneNoInfo {
        return fragment.feedParams
    }

    override fun getListSubject(): PublishSubject<Pair<List<Any>, DiffUtil.DiffResult>> {
        return fragment.diffSubject
    }

    override fun getBoardSubject(): PublishSubject<Unit> {
        return fragment.refreshSubject
    }
}
