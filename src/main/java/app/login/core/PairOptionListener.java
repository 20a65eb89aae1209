/*
 * Adapts the picker's option-selection callback to a two-argument function, passing the first two
 * wheel indices and ignoring the third index and the view.
 */
package app.login.core;

import android.view.View;

import com.bigkoo.pickerview.listener.OnOptionsSelectListener;

import kotlin.jvm.functions.Function2;

public final class PairOptionListener implements OnOptionsSelectListener {
    public final Function2 callback;

    public PairOptionListener(Function2 callback) {
        this.callback = callback;
    }

    @Override
    public final void onOptionsSelect(int option1, int option2, int option3, View view) {
        this.callback.invoke(option1, option2);
    }

}
