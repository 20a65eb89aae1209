package dialog.anim;

import android.view.View;

/**
 * STAND-IN (dialog library): a dialog's content shrinks to half its size and fades out.
 */
public class ZoomExitAnim extends DialogAnimation {

    @Override
    public void start(View view, Runnable end) {
        view.animate().scaleX(0.5f).scaleY(0.5f).alpha(0f).setDuration(duration).withEndAction(end);
    }
}
