/*
 * Gives callers the floating note view's click streams and child views through the presenter. Each
 * method is one forwarding call to the FloatingNoteView passed to the constructor, so the
 * presenter keeps no state of its own.
 */
package app.matrix.floating.activity;

import android.widget.LinearLayout;

import com.airbnb.lottie.LottieAnimationView;
import com.lorvodex.matrix.v2.floating.note.FloatingNoteView;

import lorvodex.lifecycle.linker.ViewPresenter;

import io.reactivex.Observable;

import kotlin.Unit;

public final class FloatingPresenter extends ViewPresenter<FloatingNoteView> {

    public FloatingPresenter(FloatingNoteView view) {
        super(view);
    }

    public final Observable<Unit> closeClicks() {
        return getView().getBackClicks();
    }

    public final Observable<Unit> tipsClicks() {
        return getView().getGuideTipsClicks();
    }

    public final LottieAnimationView getTipsAnimationView() {
        return getView().getTips();
    }

    public final LinearLayout getTipsLayout() {
        return getView().getGuideTips();
    }

    /**
     * Hands back the view's own getSelf() result, so callers can reach the container without
     * keeping a view reference.
     */
    public final FloatingNoteView getContainerLayout() {
        return getView().getSelf();
    }
}
