package dialog.anim;

import android.view.View;

/**
 * STAND-IN (dialog library): a dialog's content grows from half its size and fades in.
 */
public class ZoomEnterAnimation extends DialogAnimation {

    @Override
    public void start(View view, Runnable end) {
        view.setScaleX(0.5f);
        view.setScaleY(0.5f);
        view.setAlpha(0f);
        view.animate().scaleX(1f).scaleY(1f).alpha(1f).setDuration(duration).withEndAction(end);
    }
}
