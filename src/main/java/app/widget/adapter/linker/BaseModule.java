package app.widget.adapter.linker;

/** The module of a binder's linker: it hands the binder and the controller to the component. */
public abstract class BaseModule<B, C> {
    public final B binder;
    public final C controller;

    public BaseModule(B binder, C controller) {
        this.binder = binder;
        this.controller = controller;
    }

    public final B getBinder() {
        return binder;
    }

    public final C getController() {
        return controller;
    }
}
