/*
 * Adapts the picker's confirm callback to a one-argument function, passing only the first wheel
 * index and ignoring the other indices and the view.
 */
package app.login.core;

import android.view.View;

import com.bigkoo.pickerview.listener.OnOptionsSelectListener;

import kotlin.jvm.functions.Function1;

public final class SingleOptionListener implements OnOptionsSelectListener {

    public final Function1 callback;

    public SingleOptionListener(Function1 callback) {
        this.callback = callback;
    }

    @Override
    public final void onOptionsSelect(int option1, int option2, int option3, View view) {
        this.callback.invoke(option1);
    }
}
