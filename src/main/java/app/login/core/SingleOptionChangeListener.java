/*
 * Forwards live wheel-scroll changes to a one-argument function with only the first wheel index,
 * letting the single-option picker react before the user confirms.
 */
package app.login.core;

import com.bigkoo.pickerview.listener.OnOptionsSelectChangeListener;

import kotlin.jvm.functions.Function1;

public final class SingleOptionChangeListener implements OnOptionsSelectChangeListener {
    public final Function1 callback;

    public SingleOptionChangeListener(Function1 callback) {
        this.callback = callback;
    }

    public final void onOptionsSelectChanged(int option1, int option2, int option3) {
        this.callback.invoke(option1);
    }

}
