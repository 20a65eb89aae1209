/*
 * Adapts a picker's time-selection listener to a Kotlin function, so each newly selected date is
 * handed to the stored callback.
 */
package app.profile.editbirthday;

import java.util.Date;

import com.bigkoo.pickerview.listener.OnTimeSelectChangeListener;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class DateCallback implements OnTimeSelectChangeListener {

    public final Function1 callback;

    @Override
    public final void onTimeSelectChanged(Date date) {
        // The callback's result is only null-checked and then discarded; a null result throws
        // IllegalStateException.
        Intrinsics.checkExpressionValueIsNotNull(this.callback.invoke(date), "invoke(...)");
    }

    public DateCallback(Function1 callback) {
        this.callback = callback;
    }
}
