package rx.subscriber.event;

import android.view.View;
import android.view.ViewTreeObserver;

import app.base.mvp.Action;

/**
 * The soft keyboard's height changed under rootView: the value is the height that it opened by
 * (positive) or closed by (negative), sent by the layout listener that measured it.
 */
public final class DislikePresenter extends Action<Integer> {
    public final View rootView;
    public final ViewTreeObserver.OnGlobalLayoutListener source;

    public DislikePresenter(int keyboardHeight, View rootView, ViewTreeObserver.OnGlobalLayoutListener source) {
        super(keyboardHeight);
        this.rootView = rootView;
        this.source = source;
    }
}
