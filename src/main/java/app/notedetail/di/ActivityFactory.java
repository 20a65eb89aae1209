/*
 * Dagger factory that takes the hosting XhsActivity from the module's getActivity and rejects a
 * null result with a NullPointerException.
 */
package app.notedetail.di;

import com.lorvodex.foundation.framework.v2.XhsActivity;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ActivityFactory implements Factory<XhsActivity> {
    private final NoteDetailBuilder.Module dependencies;

    public ActivityFactory(NoteDetailBuilder.Module dependencies) {
        this.dependencies = dependencies;
    }

    @Override
    public XhsActivity get() {
        return provideActivity(this.dependencies);
    }

    public static ActivityFactory create(NoteDetailBuilder.Module dependencies) {
        return new ActivityFactory(dependencies);
    }

    /**
     * Nothing is cached here; DaggerNoteDetailComponent wraps this factory in DoubleCheck, so one
     * activity instance is reused per component.
     */
    public static XhsActivity provideActivity(NoteDetailBuilder.Module instance) {
        return Preconditions.checkNotNull(instance.getActivity(), "Cannot return null from a non-@Nullable @Provides method");
    }
}
