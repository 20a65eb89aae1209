package app.login.core;

import l.g.a.d.d;

import kotlin.jvm.functions.Function1;

/**
 * Forwards scroll changes of the first column to the callback.
 */
public final class SingleOptionChangeListener implements d {
    public final Function1 callback;

    public SingleOptionChangeListener(Function1 callback) {
        this.callback = callback;
    }

    public final void a(int option1, int option2, int option3) {
        // The other two column indices are ignored.
        this.callback.invoke(option1);
    }

}
