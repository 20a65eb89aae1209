/*
 * Supplies UserServices from the CalvoLixModule; EditSchoolComponent memoizes it and hands it only
 * to injectRepositoryDeps, which stores it on the SchoolSearchModel.
 */
package calvolix;

import com.lorvodex.matrix.profile.services.UserServices;

import calvolix.CalvoLixBuilder.CalvoLixModule;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class UserServicesFactory implements Factory<UserServices> {
    public final CalvoLixModule module;

    public UserServicesFactory(CalvoLixModule calvoLixModule) {
        this.module = calvoLixModule;
    }

    @Override
    public UserServices get() {
        return provideUserServices(this.module);
    }

    public static UserServicesFactory create(CalvoLixModule calvoLixModule) {
        return new UserServicesFactory(calvoLixModule);
    }

    public static UserServices provideUserServices(CalvoLixModule calvoLixModule) {
        UserServices userServices = calvoLixModule.userServices();
        // A null from userServices() throws NullPointerException here, on the first get of the
        // memoized provider.
        Preconditions.checkNotNull(userServices, "Cannot return null from a non-@Nullable @Provides method");
        return userServices;
    }
}
