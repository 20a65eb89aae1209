/*
 * Builds the danmaku settings screen in the same steps as the tip screen. It inflates a
 * DanmakuSettingView and creates a DanmakuSettingController. It then builds a Dagger component
 * from the activity-only dependency and a DanmakuSettingScope, and returns a DanmakuSettingLinker
 * over the view, controller and component.
 */
package app.matrix.danmaku.setting

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.appcompat.app.AppCompatActivity
import com.lorvodex.matrix.R
import com.lorvodex.matrix.v2.danmaku.ui.setting.DanmakuSettingDialog
import com.lorvodex.matrix.v2.danmaku.ui.setting.DanmakuSettingView
import lorvodex.lifecycle.linker.Injector
import lorvodex.lifecycle.linker.ViewBuilder
import lorvodex.lifecycle.linker.ViewController

class DanmakuSettingBuilder(dependency: DanmakuSettingDependency) : ViewBuilder<DanmakuSettingView, DanmakuSettingLinker, DanmakuSettingBuilder.DanmakuSettingDependency>(dependency) {

    /**
     * The settings dialog is passed per call rather than through the dependency, so each built
     * screen is tied to its own DanmakuSettingDialog.
     */
    fun build(parentViewGroup: ViewGroup, dialog: DanmakuSettingDialog): DanmakuSettingLinker {
        val view = createView(parentViewGroup)
        val controller = DanmakuSettingController()

        val component = DaggerDanmakuSettingComponent
                .builder()
                .dependency(getDependency())
                .module(DanmakuSettingScope(view, controller, dialog))
                .build()
        return DanmakuSettingLinker(view, controller, component)
    }

    interface DanmakuSettingDependency {
        fun activity(): AppCompatActivity
    }

    interface DanmakuSettingComponent : Injector<DanmakuSettingController>

    /**
     * Holds the dialog from build for the component to provide; presenter() returns a fresh
     * DanmakuSettingPresenter on every call.
     */
    class DanmakuSettingScope(view: DanmakuSettingView,
                              controller: DanmakuSettingController,
                              private val dialog: DanmakuSettingDialog) : ViewController<DanmakuSettingView, DanmakuSettingController>(view, controller) {

        fun dialog(): DanmakuSettingDialog {
            return dialog
        }

        fun presenter(): DanmakuSettingPresenter {
            return DanmakuSettingPresenter(view)
        }

    }

    override fun inflateView(inflater: LayoutInflater, parentViewGroup: ViewGroup): DanmakuSettingView {
        // The parent supplies layout params only; a layout root that is not a DanmakuSettingView
        // makes the cast throw ClassCastException.
        return inflater.inflate(R.layout.matrix_layout_danmaku_setting, parentViewGroup, false) as DanmakuSettingView
    }

}
