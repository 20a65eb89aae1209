/*
 * A Linker that also keeps its view; the view field is still null while the super constructor
 * injects and links the controller.
 */
package lorvodex.lifecycle.linker;

import android.view.View;

/**
 * A linker that also holds its view.
 */
public abstract class ViewLinker<V extends View, C extends Controller<?, C, L>, L extends Linker<C, L, D>, D extends Injector<C>>
        extends Linker<C, L, D> {

    public final V view;

    public ViewLinker(V view, C controller, D component) {
        super(controller, component);
        this.view = view;
    }

    public final V getView() {
        return view;
    }
}
