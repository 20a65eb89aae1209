/*
 * Supplies the floating-note module's XhsActivity to the component. get() delegates to the static
 * activity(), which asks the module for its activity and rejects a null result.
 */
package app.matrix.floating.activity;

import com.lorvodex.foundation.framework.v2.XhsActivity;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ActivityProvider implements Factory<XhsActivity> {
    public final FloatingNoteBuilder.FloatingNoteModule module;

    public ActivityProvider(FloatingNoteBuilder.FloatingNoteModule module) {
        this.module = module;
    }

    public static XhsActivity activity(FloatingNoteBuilder.FloatingNoteModule instance) {
        XhsActivity activity = instance.activity();
        // A null activity from the module fails here, at injection time, instead of later in a
        // controller callback.
        Preconditions.checkNotNull(activity, "Cannot return null from a non-@Nullable @Provides method");
        return activity;
    }

    public static ActivityProvider create(FloatingNoteBuilder.FloatingNoteModule module) {
        // The component wraps this factory in DoubleCheck, so the module's activity() runs at most
        // once per component.
        return new ActivityProvider(module);
    }

    @Override
    public XhsActivity get() {
        return activity(module);
    }
}
