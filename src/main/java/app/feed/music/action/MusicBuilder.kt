/*
 * Puts the music dialog together. build inflates a MusicView and creates a LiveReserveFragment as
 * the controller. It passes both, plus the note, a status observer, the activity and the dialog,
 * to MusicModule, and returns the view, controller and component in MusicPresenter. MusicModule
 * hands back the stored arguments as they are and makes a new MusicHeaderPresenter and
 * MusicHeaderRepository on each call.
 */
package app.feed.music.action

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.fragment.app.FragmentActivity
import com.lorvodex.matrix.R
import com.lorvodex.matrix.minezo.entities.NoteFeed
import com.lorvodex.matrix.v2.nns.music.MusicDialog
import com.lorvodex.matrix.v2.nns.music.MusicView
import dagger.Provides
import io.reactivex.Observer
import lorvodex.lifecycle.linker.Injector
import lorvodex.lifecycle.linker.ViewBuilder
import lorvodex.lifecycle.linker.ViewController

class MusicBuilder: ViewBuilder<MusicView, MusicPresenter, Unit>(Unit) {

    override fun inflateView(inflater: LayoutInflater, parentViewGroup: ViewGroup): MusicView {
        // Inflated unattached; the cast throws if the layout root is not a MusicView.
        return inflater.inflate(R.layout.matrix_dialog_nns_music, parentViewGroup, false) as MusicView
    }

    fun build(
        parentViewGroup: ViewGroup,
        noteFeed: NoteFeed,
        musicStatusObserver: Observer<LiveReserveFragment.DialogMusicStatus>,
        context: FragmentActivity,
        dialog: MusicDialog
    ): MusicPresenter {
        val view = createView(parentViewGroup)
        val controller = LiveReserveFragment()
        // The controller built here is both placed in the module and returned in MusicPresenter,
        // so they share one LiveReserveFragment.
        val component = LiveReserveComponentImpl.builder().setModule(
            MusicModule(
                view,
                controller,
                noteFeed,
                musicStatusObserver,
                context,
                dialog
            )
        ).build()
        return MusicPresenter(view, controller, component)
    }

    /**
     * Adds no members of its own to Injector<LiveReserveFragment>.
     */
    interface MusicComponent : Injector<LiveReserveFragment> {

    }

    class MusicModule(
        view: MusicView,
        controller: LiveReserveFragment,
        val noteFeed: NoteFeed,
        val musicStatusObserver: Observer<LiveReserveFragment.DialogMusicStatus>,
        val context: FragmentActivity,
        val dialog: MusicDialog
    ) : ViewController<MusicView, LiveReserveFragment>(view, controller) {

        @Provides
        fun provideMusicStatusObserver(): Observer<LiveReserveFragment.DialogMusicStatus> {
            // Returns the caller's observer itself, so whatever is injected with it reports to the
            // same observer that was passed to build.
            return musicStatusObserver
        }

        @Provides
        fun provideNoteFeed(): NoteFeed {
            return noteFeed
        }

        @Provides
        fun provideContext(): FragmentActivity {
            return context
        }

        @Provides
        fun provideDialog(): MusicDialog {
            return dialog
        }

        @Provides
        fun presenter(): MusicHeaderPresenter {
            return MusicHeaderPresenter(view)
        }

        @Provides
        fun createRouter(): MusicHeaderRepository {
            return MusicHeaderRepository()
        }

    }

}
