/*
 * Supplies the shared EditCommonInfo from the BirthdayModule; the controller reads the saved
 * birthday and visibility from it both in onAttach and in hasChanged. The component memoizes this
 * factory, so both reads see one object.
 */
package app.profile.editbirthday;

import app.profile.editbirthday.EditBirthdayBuilder.BirthdayModule;

import com.lorvodex.matrix.v2.profile.editinformation.entities.EditCommonInfo;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class EditCommonInfoProvider implements Factory<EditCommonInfo> {
    public final BirthdayModule module;

    public EditCommonInfoProvider(BirthdayModule module) {
        this.module = module;
    }

    @Override
    public EditCommonInfo get() {
        return provideEditCommonInfo(module);
    }

    public static EditCommonInfo provideEditCommonInfo(BirthdayModule instance) {
          // Throws a NullPointerException if the module returns null.
          return Preconditions.checkNotNull(instance.getEditCommonInfo(), "Cannot return null from a non-@Nullable @Provides method");
    }

    public static EditCommonInfoProvider create(BirthdayModule module) {
        return new EditCommonInfoProvider(module);
    }
}
