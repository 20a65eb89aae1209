package app.login.core;

import android.view.View;

import l.g.a.d.e;

import kotlin.jvm.functions.Function2;

/**
 * Adapts the picker's confirm callback to a two-index callback.
 */
public final class PairOptionListener implements e {
    public final Function2 callback;

    public PairOptionListener(Function2 callback) {
        this.callback = callback;
    }

    @Override
    public final void a(int option1, int option2, int option3, View view) {
        // The third index and the view are dropped.
        this.callback.invoke(option1, option2);
    }

}
