package app.widget.adapter.linker;

import app.core.widgets.adapter.BaseItemBinder;
import lorvodex.lifecycle.linker.Controller;
import lorvodex.lifecycle.linker.Injector;
import lorvodex.lifecycle.linker.Linker;

/**
 * The linker of a list binder: it holds the binder that the parent registers with its adapter, and
 * attaches the binder's controller to the lifecycle.
 */
public abstract class BaseRouter<B extends BaseItemBinder<?, ?>, C extends Controller<?, C, R>, R extends Linker<C, R, D>, D extends Injector<C>>
        extends Linker<C, R, D> {

    public final B binder;

    public BaseRouter(B binder, C controller, D component) {
        super(controller, component);
        this.binder = binder;
    }

    public final B getBinder() {
        return binder;
    }
}
