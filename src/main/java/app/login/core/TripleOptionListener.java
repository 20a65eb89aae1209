/*
 * Adapts the picker's option-selection callback to a three-argument function, passing all three
 * wheel indices and dropping the view.
 */
package app.login.core;

import android.view.View;

import com.bigkoo.pickerview.listener.OnOptionsSelectListener;

import kotlin.jvm.functions.Function3;

public final class TripleOptionListener implements OnOptionsSelectListener {
    public final Function3  callback;

    public TripleOptionListener(Function3 callback) {
        this.callback = callback;
    }

    @Override
    public final void onOptionsSelect(int option1, int option2, int option3, View view) {
        this.callback.invoke(option1, option2, option3);
    }

}
