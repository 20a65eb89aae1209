/*
 * Puts the same-prop dialog together. build inflates a SamePropView and creates a
 * SamePropController. It passes both, with the prop id, dialog, tracking data and prop data, into
 * SamePropModule, and returns the view, controller and component in SamePropLinker. The module
 * returns the stored values unchanged, requests a NoteDetailService through XhsApi on each call,
 * and makes a new repository and presenter per request.
 */
package app.music.header.di2

import android.view.LayoutInflater
import android.view.ViewGroup
import app.capa.model.DislikeItem
import com.lorvodex.matrix.R
import com.lorvodex.matrix.notedetail.NoteDetailService
import com.lorvodex.matrix.v2.nns.sameprop.SamePropDialog
import com.lorvodex.matrix.v2.nns.sameprop.SamePropView
import com.lorvodex.net.api.XhsApi
import dagger.Provides
import lorvodex.lifecycle.linker.Injector
import lorvodex.lifecycle.linker.ViewBuilder
import lorvodex.lifecycle.linker.ViewController

class SamePropBuilder: ViewBuilder<SamePropView, SamePropLinker, Unit>(Unit) {

    override fun inflateView(inflater: LayoutInflater, parentViewGroup: ViewGroup): SamePropView {
        // Not attached to the parent; the cast throws if the layout root is not a SamePropView.
        return inflater.inflate(R.layout.matrix_dialog_nns_same_prop, parentViewGroup, false) as SamePropView
    }

    fun build(
        parentViewGroup: ViewGroup,
        propId: String,
        dialog: SamePropDialog,
        trackData: SamePropTrackData,
        samePropData: DislikeItem
    ): SamePropLinker {
        val view = createView(parentViewGroup)
        val controller = SamePropController()
        // The component comes from DaggerMusicHeaderComponent's builder with this module; the
        // controller here is the same one returned in the linker.
        val component = DaggerMusicHeaderComponent.builder()
            .module(
                SamePropModule(
                    view,
                    controller,
                    propId,
                    dialog,
                    trackData,
                    samePropData
                )
            )
            .build()
        return SamePropLinker(view, controller, component)
    }

    interface SamePropComponent : Injector<SamePropController> {

        /**
         * Injects into a SamePropRepository made outside the component, besides the controller
         * injection that comes from Injector.
         */
        fun inject8(loader: SamePropRepository)

    }

    class SamePropModule(
        view: SamePropView,
        controller: SamePropController,
        val propId: String,
        val dialog: SamePropDialog,
        val trackData: SamePropTrackData,
        val propData: DislikeItem
    ) : ViewController<SamePropView, SamePropController>(view, controller) {

        @Provides
        fun provideNoteDetailService(): NoteDetailService {
            // The service is requested from XhsApi.createApi on each call; the module keeps no
            // reference to it.
            return XhsApi.createApi(NoteDetailService::class.java)
        }

        @Provides
        fun providePropId(): String {
            return propId
        }

        @Provides
        fun createRouter(): SamePropRepository {
            return SamePropRepository()
        }

        @Provides
        fun provideDialog(): SamePropDialog {
            return dialog
        }

        @Provides
        fun providePropData(): DislikeItem {
            return propData
        }

        @Provides
        fun provideTrackData(): SamePropTrackData {
            return trackData
        }

        @Provides
        fun presenter(): SamePropPresenter {
            return SamePropPresenter(view)
        }
    }

}
