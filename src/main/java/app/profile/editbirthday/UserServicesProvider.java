/*
 * Supplies UserServices from the BirthdayModule for the remote source; the component uses it only
 * in injectUpdateRepository, which runs when the linker is constructed.
 */
package app.profile.editbirthday;

import app.profile.editbirthday.EditBirthdayBuilder.BirthdayModule;

import com.lorvodex.matrix.profile.services.UserServices;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class UserServicesProvider implements Factory<UserServices> {
    public final BirthdayModule module;

    public UserServicesProvider(BirthdayModule module) {
        this.module = module;
    }

    @Override
    public UserServices get() {
        return provideUserServices(module);
    }

    public static UserServices provideUserServices(BirthdayModule instance) {
          // A null from getUserServices fails here with NullPointerException, before the remote
          // source is touched.
          return Preconditions.checkNotNull(instance.getUserServices(), "Cannot return null from a non-@Nullable @Provides method");
    }

    public static UserServicesProvider create(BirthdayModule module) {
        return new UserServicesProvider(module);
    }
}
