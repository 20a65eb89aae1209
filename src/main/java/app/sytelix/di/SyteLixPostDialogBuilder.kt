/*
 * Wires up a post dialog. create inflates the view, makes a controller, passes both with the
 * Dialog and raw JSON to a SyteLixPostLinker module, builds the component from it, and returns all
 * three in a SyteLixPostHolder. The linker then supplies the dialog, the parsed SyteLixPostInfo
 * and a presenter for the view.
 */
package app.sytelix.di

import android.app.Dialog
import android.view.LayoutInflater
import android.view.ViewGroup
import com.google.gson.GsonBuilder
import com.lorvodex.matrix.R
import com.lorvodex.matrix.post.sytelix.SyteLixPostView
import matrix.sytelix.model.SyteLixPostInfo
import lorvodex.lifecycle.linker.Injector
import lorvodex.lifecycle.linker.ViewBuilder
import lorvodex.lifecycle.linker.ViewController

class SyteLixPostBuilder : ViewBuilder<SyteLixPostView, SyteLixPostHolder, Unit>(Unit) {

    override fun inflateView(inflater: LayoutInflater, parentViewGroup: ViewGroup): SyteLixPostView {
        // Inflated without attaching to the parent, and the cast fails unless the layout root is a
        // SyteLixPostView.
        return inflater.inflate(R.layout.matrix_iron_fans_post_dialog, parentViewGroup, false) as SyteLixPostView
    }

    fun create(parentViewGroup: ViewGroup, dialog: Dialog, jsonData: String): SyteLixPostHolder {
        val view = createView(parentViewGroup)
        val ctrl = SyteLixPostController()

        val component = SyteLixPostComponentImpl
                .builder()
                .setModule(SyteLixPostLinker(view, ctrl, dialog, jsonData))
                .build()

        return SyteLixPostHolder(view, ctrl, component)
    }


    interface Component : Injector<SyteLixPostController> {


    }


    class SyteLixPostLinker (view: SyteLixPostView, ctrl: SyteLixPostController, private val dialog: Dialog, private val jsonData: String) :
            ViewController<SyteLixPostView, SyteLixPostController>(view, ctrl) {

        fun getDialog() = dialog

        // Falls back to an empty info when the JSON parses to null
        fun parseInfo() = GsonBuilder().create().fromJson(jsonData, SyteLixPostInfo::class.java) ?: SyteLixPostInfo()

        /**
         * Each call creates a new presenter bound to the current view.
         */
        fun presenter() = SyteLixPostPresenter(getView())

    }
}
