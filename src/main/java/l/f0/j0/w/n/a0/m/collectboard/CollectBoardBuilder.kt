/*
 * Builds one board item holder per call. It inflates the item view, creates a BoardItemController,
 * and builds a Dagger component from the parent dependency and a module carrying the view, the
 * controller and two observables. The dependency needs only the album-info subject, which
 * CollectToBoardBuilder's component satisfies. The presenter is BoardItemScope-scoped, so each
 * item's component yields a single presenter.
 */
package l.f0.j0.w.n.a0.m.collectboard

import android.view.LayoutInflater
import android.view.ViewGroup
import com.lorvodex.entities.WishBoardDetail
import com.lorvodex.matrix.R
import com.lorvodex.matrix.v2.follow.norneno.itembinder.board.CollectBoardView
import io.reactivex.Observable
import io.reactivex.subjects.PublishSubject
import l.f0.j0.w.n.a0.collectalbum.CollectAlbumInfo
import app.core.widgets.list.item.base.LifecycleEvent
import lorvodex.lifecycle.linker.Injector
import lorvodex.lifecycle.linker.ViewBuilder
import lorvodex.lifecycle.linker.ViewController
import dagger.Module
import dagger.Provides

class CollectBoardBuilder(dependency: CollectBoardDependency) : ViewBuilder<CollectBoardView,
        BoardItemHolder, CollectBoardBuilder.CollectBoardDependency>(dependency) {

    /**
     * The first member of each updateObservable triple is a lambda returning an Int rather than a
     * fixed Int, so a consumer reads the value when it invokes it; lifecycleObservable pairs a
     * LifecycleEvent with an Int.
     */
    fun build(parentViewGroup: ViewGroup,
              updateObservable: Observable<Triple<() -> Int, WishBoardDetail, Any>>,
              lifecycleObservable: Observable<Pair<LifecycleEvent, Int>>
    )
            :
            BoardItemHolder {
        val view = createView(parentViewGroup);
        val controller = BoardItemController();
        val component = DaggerBoardItemComponent.builder().setComponent(dependency)
                .setModule(CollectBoardModule(view, controller, updateObservable,
                        lifecycleObservable)).build();
        return BoardItemHolder(view, controller, component);
    }

    override fun inflateView(inflater: LayoutInflater, parentViewGroup: ViewGroup)
            : CollectBoardView {
        // attachToRoot is false; the cast requires the layout root to be a CollectBoardView.
        val view = inflater.inflate(R.layout.matrix_item_board_new_layout, parentViewGroup, false)
        return view as CollectBoardView
    }

    interface CollectBoardDependency {
        val albumInfoSubject: PublishSubject<CollectAlbumInfo>
    }

    /**
     * Keeps both observables as public vals alongside the view and controller passed up to
     * ViewController.
     */
    @Module
    class CollectBoardModule(view: CollectBoardView, controller: BoardItemController,
                             val updateObservable: Observable<Triple<() -> Int, WishBoardDetail, Any>>,
                             val lifecycleObservable: Observable<Pair<LifecycleEvent, Int>>)
        : ViewController<CollectBoardView, BoardItemController>(view, controller) {
        @BoardItemScope
        @Provides
        fun presenter(): BoardItemPresenter {
            return BoardItemPresenter(view);
        }
    }

    @BoardItemScope
    @dagger.Component(dependencies = [CollectBoardDependency::class],
            modules = [CollectBoardModule::class])
    interface Component : Injector<BoardItemController>
}
