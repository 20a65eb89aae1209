package lorvodex.lifecycle.linker;

import android.view.View;

/**
 * Implementation of Presenter that also holds its view
 */
public abstract class ViewPresenter<V extends View> extends Presenter {

    /**
     * The view is fixed for the presenter's life.
     */
    public final V view;

    public ViewPresenter(V view) {
        this.view = view;
    }

    public final V getView() {
        return view;
    }
}
