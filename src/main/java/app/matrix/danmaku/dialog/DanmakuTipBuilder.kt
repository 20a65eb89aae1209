/*
 * Builds the danmaku tip screen. build inflates a DanmakuTipView and creates a
 * DanmakuTipController. It then makes a Dagger component from the caller's dependency and a
 * DanmakuTipScope holding the view, the controller and the given DanmakuDialog, and returns all
 * three as a DanmakuTipLinker.
 */
package app.matrix.danmaku.dialog

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.appcompat.app.AppCompatActivity
import com.lorvodex.matrix.R
import com.lorvodex.matrix.v2.danmaku.ui.dialog.DanmakuDialog
import com.lorvodex.matrix.v2.danmaku.ui.dialog.DanmakuTipView
import lorvodex.lifecycle.linker.Injector
import lorvodex.lifecycle.linker.ViewBuilder
import lorvodex.lifecycle.linker.ViewController

class DanmakuTipBuilder(dependency: DanmakuTipDependency) : ViewBuilder<DanmakuTipView, DanmakuTipLinker, DanmakuTipBuilder.DanmakuTipDependency>(dependency) {

    /**
     * The dialog comes in as a parameter rather than through the dependency, so each build is
     * bound to the dialog it is given.
     */
    fun build(parentViewGroup: ViewGroup, dialog: DanmakuDialog): DanmakuTipLinker {
        val view = createView(parentViewGroup)
        val controller = DanmakuTipController()

        val component = DaggerDanmakuTipComponent
                .builder()
                .dependency(getDependency())
                .module(DanmakuTipScope(view, controller, dialog))
                .build()
        return DanmakuTipLinker(view, controller, component)
    }

    interface DanmakuTipDependency {
        fun activity(): AppCompatActivity
    }

    interface DanmakuTipComponent : Injector<DanmakuTipController>

    /**
     * Keeps the dialog passed to build, so dialog() returns that same instance; presenter() makes
     * a new DanmakuTipPresenter on each call.
     */
    class DanmakuTipScope(view: DanmakuTipView, controller: DanmakuTipController, private val dialog: DanmakuDialog) : ViewController<DanmakuTipView, DanmakuTipController>(view, controller) {

        fun dialog(): DanmakuDialog {
            return dialog
        }

        fun presenter(): DanmakuTipPresenter {
            return DanmakuTipPresenter(view)
        }
    }

    override fun inflateView(inflater: LayoutInflater, parentViewGroup: ViewGroup): DanmakuTipView {
        // Inflated without attaching to the parent; the layout's root must be a DanmakuTipView or
        // the cast throws.
        return inflater.inflate(R.layout.matrix_layout_danmaku_tip, parentViewGroup, false) as DanmakuTipView
    }

}
