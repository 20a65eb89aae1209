/*
 * Extends the framework's ViewLinker with typed methods for adding and removing child linkers.
 * Both pass the child straight to the inherited attachChild and detachChild. Narrowing the
 * parameter to PagerViewLinker means only pager linkers can be added through this route.
 */
package ui.pager;

import android.view.View;

import lorvodex.lifecycle.linker.Controller;
import lorvodex.lifecycle.linker.Injector;
import lorvodex.lifecycle.linker.Linker;
import lorvodex.lifecycle.linker.ViewLinker;

public abstract class BaseViewLinker<V extends View, C extends Controller<?, C, L>, L extends Linker<C, L, D>, D extends Injector<C>>
        extends ViewLinker<V, C, L, D> {

    public BaseViewLinker(V view, C controller, D component) {
        super(view, controller, component);
    }

    public final void attachChildLinker(PagerViewLinker<?, ?, ?, ?> childLinker) {
        attachChild(childLinker);
    }

    public final void detachChildLinker(PagerViewLinker<?, ?, ?, ?> childLinker) {
        detachChild(childLinker);
    }
}
