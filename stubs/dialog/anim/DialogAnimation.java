package dialog.anim;

import android.view.View;

/**
 * STAND-IN (dialog library, see dialog.bottomsheet.BottomSheetDialogConfig): an animation a dialog's
 * content plays when it is shown or dismissed, over duration ms (0: none, the change is at once).
 */
public abstract class DialogAnimation {

    protected long duration = 300L;

    public DialogAnimation duration(long duration) {
        this.duration = duration;
        return this;
    }

    public long getDuration() {
        return duration;
    }

    /** Plays on view; then runs end (may be null). */
    public abstract void start(View view, Runnable end);
}
