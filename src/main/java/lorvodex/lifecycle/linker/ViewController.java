package lorvodex.lifecycle.linker;

import android.view.View;

/**
 * an assistance class that holds view and controller
 */
public class ViewController<V extends View, C extends Controller<?, ?, ?>> extends ControllerHolder<C> {

    /**
     * View and controller are fixed at construction.
     */
    public final V view;

    public ViewController(V view, C controller) {
        super(controller);
        this.view = view;
    }

    public final V getView() {
        return view;
    }
}
