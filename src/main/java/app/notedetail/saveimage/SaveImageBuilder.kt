/*
 * Builds the save-image view: build inflates a SaveImageView, creates a SaveImageController, and
 * packs the view, the controller and the per-call inputs (image, user, file path, activity,
 * dialog, tracking subject) into SaveImageModule, from which the component and a
 * SaveImageControllerBuilder are made. No dependency object is taken; every input arrives as a
 * build argument, so each build yields a component tied to one image and one dialog.
 */
package app.notedetail.saveimage

import android.view.LayoutInflater
import android.view.ViewGroup
import com.lorvodex.entities.BaseUserBean
import com.lorvodex.entities.ImageBean
import com.lorvodex.foundation.framework.v2.XhsActivity
import com.lorvodex.matrix.R
import com.lorvodex.matrix.v2.notedetail.saveimage.SaveImageDialog
import com.lorvodex.matrix.v2.notedetail.saveimage.SaveImageView
import io.reactivex.subjects.PublishSubject
import lorvodex.lifecycle.linker.Injector
import lorvodex.lifecycle.linker.ViewBuilder
import lorvodex.lifecycle.linker.ViewController

class SaveImageBuilder : ViewBuilder<SaveImageView, SaveImageControllerBuilder, Unit>(Unit) {

    /**
     * The seven extra arguments are stored unchanged on the module; none is checked here.
     */
    fun build(parentViewGroup: ViewGroup, imageInfo: ImageBean, user: BaseUserBean, filePath: String,
              context: XhsActivity, dialog: SaveImageDialog, trackEvent: PublishSubject<Boolean>): SaveImageControllerBuilder {
        val view = createView(parentViewGroup)
        val controller = SaveImageController()
        val component = SaveImageComponentImpl.builder()
            .module(SaveImageModule(view, controller, imageInfo, user, filePath, context, dialog, trackEvent))
            .build()

        return SaveImageControllerBuilder(view, controller, component)
    }

    override fun inflateView(inflater: LayoutInflater, parentViewGroup: ViewGroup): SaveImageView {
        // The cast requires the layout root to be a SaveImageView; attachToRoot false means the
        // view is not added to the parent here.
        return inflater.inflate(R.layout.matrix_dialog_save_picture, parentViewGroup, false) as SaveImageView
    }

    interface SaveImageInjector : Injector<SaveImageController>{
    }

    class SaveImageModule(
        view: SaveImageView,
        controller: SaveImageController,
        val imageInfo: ImageBean,
        val user: BaseUserBean,
        val filePath: String,
        val context: XhsActivity,
        val dialog: SaveImageDialog,
        val trackEvent: PublishSubject<Boolean>
    ) :ViewController<SaveImageView, SaveImageController>(view, controller) {

        /**
         * Apart from this presenter, the module only holds its inputs as vals and creates nothing.
         */
        fun presenter(): SaveImagePresenter {
            return SaveImagePresenter(view)
        }
    }
}
