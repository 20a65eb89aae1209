/*
 * Dagger factory that fetches user services from the module's getUserServices. The component
 * caches the result and injects it into every repository passed to injectRemoteSource.
 */
package app.profile.editdescription;

import com.lorvodex.matrix.profile.services.UserServices;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class UserServicesProvider implements Factory<UserServices> {
    public final EditDescriptionBuilder.DescriptionModule module;

    public UserServicesProvider(EditDescriptionBuilder.DescriptionModule descriptionModule) {
        this.module = descriptionModule;
    }

    public static UserServicesProvider create(EditDescriptionBuilder.DescriptionModule descriptionModule) {
        return new UserServicesProvider(descriptionModule);
    }

    public static UserServices provideUserServices(EditDescriptionBuilder.DescriptionModule descriptionModule) {
        // A null from the module is rejected here, so repositories never receive null user
        // services through this path.
        UserServices userServices = descriptionModule.getUserServices();
        Preconditions.checkNotNull(userServices, "Cannot return null from a non-@Nullable @Provides method");
        return userServices;
    }

    @Override
    public UserServices get() {
        return provideUserServices(this.module);
    }
}
