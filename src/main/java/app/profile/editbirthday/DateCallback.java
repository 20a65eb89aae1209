package app.profile.editbirthday;

import java.util.Date;

import l.g.a.d.f;
import p.z.b.Function1;
import p.z.c.Intrinsics;

/**
 * Adapts a Kotlin-style function into the date listener interface, so any lambda can receive the
 * picked date.
 */
public final class DateCallback implements f {

    public final Function1 callback;

    @Override
    public final void a(Date date) {
        // The callback's result is checked to be non-null, so a callback that returns null fails
        // here.
        Intrinsics.a(this.callback.invoke(date), "invoke(...)");
    }

    public DateCallback(Function1 callback) {
        this.callback = callback;
    }
}
