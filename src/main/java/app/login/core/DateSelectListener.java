/*
 * Adapts the picker library's time-selection callback to a Kotlin one-argument function,
 * forwarding only the chosen date and dropping the view.
 */
package app.login.core;

import android.view.View;

import java.util.Date;

import com.bigkoo.pickerview.listener.OnTimeSelectListener;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class DateSelectListener implements OnTimeSelectListener {
    public final Function1 callback;

    public DateSelectListener(Function1 callback) {
        this.callback = callback;
    }

    @Override
    public final void onTimeSelect(Date date, View view) {
        Function1 selectCallback = this.callback;
        // The check throws if the library hands back a null date, so the callback never receives
        // null.
        Intrinsics.checkExpressionValueIsNotNull(date, "date");
        selectCallback.invoke(date);
    }

}
