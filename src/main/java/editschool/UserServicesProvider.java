/*
 * Supplies UserServices from the module's userServices() on every get(), and rejects a null result
 * with Preconditions.checkNotNull.
 */
package editschool;

import com.lorvodex.matrix.profile.services.UserServices;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class UserServicesProvider implements Factory<UserServices> {
    public final EditSchoolBuilder.EditSchoolModule module;

    public UserServicesProvider(EditSchoolBuilder.EditSchoolModule editSchoolModule) {
        this.module = editSchoolModule;
    }

    public static UserServicesProvider create(EditSchoolBuilder.EditSchoolModule editSchoolModule) {
        return new UserServicesProvider(editSchoolModule);
    }

    /**
     * Caches nothing. EditSchoolComponentImpl wraps this factory in DoubleCheck and uses it when
     * injecting the remote source.
     */
    public static UserServices provideUserServices(EditSchoolBuilder.EditSchoolModule editSchoolModule) {
        return Preconditions.checkNotNull(editSchoolModule.userServices(), "Cannot return null from a non-@Nullable @Provides method");
    }

    @Override
    public UserServices get() {
        return provideUserServices(this.module);
    }
}
