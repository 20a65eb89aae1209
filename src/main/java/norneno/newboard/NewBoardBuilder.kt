/*
 * Builds the linker for the create-board sheet. build inflates the view, makes a
 * NewBoardController, and assembles a Dagger component from the caller's dependency and a module
 * holding the view, the controller and the bottom-sheet dialog. It then wraps all three in a
 * NewBoardLinker. The dependency supplies the activity, the NorneNoInfo repository and the
 * WishAlbumListLoader. Unlike CollectToBoardBuilder's component, this one only implements Injector
 * for the controller.
 */
package norneno.newboard

import android.view.LayoutInflater
import android.view.ViewGroup
import com.lorvodex.foundation.framework.v2.XhsActivity
import com.lorvodex.foundation.framework.v2.dialog.XhsBottomSheetDialog
import com.lorvodex.matrix.R
import com.lorvodex.matrix.v2.follow.norneno.newboard.NewBoardView
import app.dialog.model.NorneNoInfo
import matrix.wishboard.albums.WishAlbumListLoader
import lorvodex.lifecycle.linker.Injector
import lorvodex.lifecycle.linker.ViewBuilder
import lorvodex.lifecycle.linker.ViewController
import dagger.Module
import dagger.Provides

class NewBoardBuilder(dependency: NewBoardDependency)
    : ViewBuilder<NewBoardView, NewBoardLinker, NewBoardBuilder.NewBoardDependency>(dependency) {
    fun build(parentViewGroup: ViewGroup, dialog: XhsBottomSheetDialog): NewBoardLinker {
        val view = createView(parentViewGroup)
        val controller = NewBoardController()
        // A fresh module per call means each built sheet gets its own NewBoardScope presenter.
        val component = DaggerNewBoardBuilder_Component.builder().newBoardDependency(dependency)
                .newBoardModule(NewBoardModule(view, controller, dialog)).build()
        return NewBoardLinker(view, controller, component);
    }

    override fun inflateView(inflater: LayoutInflater, parentViewGroup: ViewGroup): NewBoardView {
        // attachToRoot is false; the layout root must be a NewBoardView, or the cast throws.
        val view = inflater.inflate(R.layout.matrix_create_board_new_layout, parentViewGroup, false)
        return view as NewBoardView
    }

    //定义依赖
    interface NewBoardDependency {
        fun activity(): XhsActivity
        val dataRepository: NorneNoInfo
        val boardComponent: WishAlbumListLoader
    }

    //定义module module用来组装需要流向 这一层ViewBuilder 内部的Component的对象
    @Module
    class NewBoardModule(view: NewBoardView,
                         controller: NewBoardController,
                         val dialog: XhsBottomSheetDialog) : ViewController<NewBoardView, NewBoardController>(view, controller) {


        /**
         * Scoped, so the component returns the same presenter on every request.
         */
        @NewBoardScope
        @Provides
        fun presenter(): NewBoardPresenter {
            return NewBoardPresenter(view)
        }
    }

    //定义component 最后种出的ViewLinker需要持有的component 会将dependency和module提供的对象综合起来
    @NewBoardScope
    @dagger.Component(dependencies = [NewBoardDependency::class], modules = [NewBoardModule::class])
    interface Component : Injector<NewBoardController>
}
