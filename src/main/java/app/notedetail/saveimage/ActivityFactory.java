/*
 * Supplies the host activity for the save-image feature. get() and provide() read the module's
 * context, throw NullPointerException on null and cast it to XhsActivity, so a context of another
 * type fails with ClassCastException. SaveImageComponentImpl caches the result per component.
 */
package app.notedetail.saveimage;

import com.lorvodex.foundation.framework.v2.XhsActivity;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ActivityFactory implements Factory<XhsActivity> {
    private final SaveImageBuilder.SaveImageModule module;

    @Override // javax.inject.Provider
    public XhsActivity get() {
        return provide(this.module);
    }

    public ActivityFactory(SaveImageBuilder.SaveImageModule saveImageModule) {
        this.module = saveImageModule;
    }

    public static XhsActivity provide(SaveImageBuilder.SaveImageModule saveImageModule) {
        Object object = saveImageModule.getContext();
        Preconditions.checkNotNull(object, "Cannot return null from a non-@Nullable @Provides method");
        return (XhsActivity) object;
    }

    public static ActivityFactory create(SaveImageBuilder.SaveImageModule saveImageModule) {
        return new ActivityFactory(saveImageModule);
    }
}
