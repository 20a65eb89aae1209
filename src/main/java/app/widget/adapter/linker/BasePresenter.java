package app.widget.adapter.linker;

import lorvodex.lifecycle.linker.Presenter;

/** The presenter of a binder's linker: the binder is its view. */
public abstract class BasePresenter<B> extends Presenter {
    public final B binder;

    public BasePresenter(B binder) {
        this.binder = binder;
    }

    public final B getBinder() {
        return binder;
    }
}
