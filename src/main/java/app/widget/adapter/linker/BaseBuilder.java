package app.widget.adapter.linker;

import app.core.widgets.adapter.BaseItemBinder;
import lorvodex.lifecycle.linker.DependencyHolder;
import lorvodex.lifecycle.linker.Linker;

/**
 * Builds the linker of a list binder: a subclass makes the binder ({@link #createBinder()}), its
 * controller and component, and returns the router that ties them.
 *
 * @param B the binder
 * @param R the router (linker) built
 * @param D what the builder needs from its parent
 */
public abstract class BaseBuilder<B extends BaseItemBinder<?, ?>, R extends Linker<?, ?, ?>, D> extends DependencyHolder<R, D> {

    public BaseBuilder(D dependency) {
        super(dependency);
    }

    public abstract B createBinder();
}
