/*
 * Builds the bottom-sheet linker for collecting into a board. build inflates the view, creates a
 * BoardSheetController, and assembles a Dagger component from the caller's dependency and a module
 * that holds the view, the controller and the dialog. It then wraps all three in a
 * BoardSheetLinker. The component implements Injector for the controller and also satisfies
 * CollectBoardBuilder.CollectBoardDependency, so it can seed per-item board builders. Its
 * providers are BoardScope-scoped, so each component hands out a single presenter, adapter and
 * album-info subject.
 */
package l.f0.j0.w.n.a0.collecttoboard

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import com.lorvodex.foundation.framework.v2.XhsActivity
import com.lorvodex.foundation.framework.v2.dialog.XhsBottomSheetDialog
import com.lorvodex.matrix.R
import com.lorvodex.matrix.v2.follow.norneno.collecttoboard.CollectToBoardView
import com.lorvodex.redview.multiadapter.MultiTypeAdapter
import io.reactivex.subjects.PublishSubject
import app.dialog.model.NorneNoInfo
import matrix.wishboard.albums.WishAlbumListLoader
import l.f0.j0.w.n.a0.collectalbum.CollectAlbumInfo
import l.f0.j0.w.n.a0.m.collectboard.CollectBoardBuilder
import lorvodex.lifecycle.linker.Injector
import lorvodex.lifecycle.linker.ViewBuilder
import lorvodex.lifecycle.linker.ViewController
import dagger.Module
import dagger.Provides

class CollectToBoardBuilder(dependency: CollectToBoardDependency) : ViewBuilder<CollectToBoardView, BoardSheetLinker, CollectToBoardBuilder.CollectToBoardDependency>(dependency) {

    fun build(parentViewGroup: ViewGroup, dialog: XhsBottomSheetDialog): BoardSheetLinker {
        val view = createView(parentViewGroup)
        val controller = BoardSheetController()
        // A new module is created on every call, so each sheet gets its own component and its own
        // scoped instances.
        val component = DaggerCollectToBoardBuilder_Component.builder().collectToBoardDependency(dependency)
                .collectToBoardModule(CollectToBoardModule(view, controller, dialog)).build()
        return BoardSheetLinker(view, controller, component)
    }

    override fun inflateView(inflater: LayoutInflater, parentViewGroup: ViewGroup): CollectToBoardView {
        // attachToRoot is false, so the parent only supplies layout params; the cast fails if the
        // layout's root is not a CollectToBoardView.
        val view = inflater.inflate(R.layout.matrix_collect_to_board_new_layout, parentViewGroup, false)
        return view as CollectToBoardView
    }

    //定义依赖
    interface CollectToBoardDependency {
        fun activity(): XhsActivity
        val dataRepository: NorneNoInfo
        val boardSubject: PublishSubject<Unit>
        /**
         * Each emission pairs the new list with its precomputed DiffUtil result.
         */
        val listSubject: PublishSubject<Pair<MutableList<Any>, DiffUtil.DiffResult>>
        val boardComponent: WishAlbumListLoader
    }

    //定义module module用来组装需要流向 这一层ViewBuilder 内部的Component的对象
    @Module
    class CollectToBoardModule(view: CollectToBoardView, controller: BoardSheetController,
                               val dialog: XhsBottomSheetDialog)
        : ViewController<CollectToBoardView, BoardSheetController>(view, controller) {
        @BoardScope
        @Provides
        fun presenter(): BoardSheetPresenter {
            return BoardSheetPresenter(view)
        }

        @BoardScope
        @Provides
        fun adapter(): MultiTypeAdapter {
            return MultiTypeAdapter()
        }

        /**
         * The component exposes this as CollectBoardDependency.albumInfoSubject, so every board
         * item built from this component shares this one scoped subject.
         */
        @BoardScope
        @Provides
        fun createSubject(): PublishSubject<CollectAlbumInfo> {
            return PublishSubject.create<CollectAlbumInfo>()
        }
    }

    //定义component 最后种出的ViewLinker需要持有的component 会将dependency和module提供的对象综合起来
    @BoardScope
    @dagger.Component(dependencies = [(CollectToBoardDependency::class)], modules = [(CollectToBoardModule::class)])
    interface Component : Injector<BoardSheetController>, CollectBoardBuilder.CollectBoardDependency
}
