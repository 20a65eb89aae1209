package app.profile.editdescription;

import com.lorvodex.matrix.profile.services.UserServices;

import m.c.Factory;
import m.c.Preconditions;

/**
 * Supplies user services from the module. They are used only to fill in the remote data source
 * after construction.
 */
public final class UserServicesProvider implements Factory<UserServices> {
    public final EditDescriptionBuilder.DescriptionModule module;

    public UserServicesProvider(EditDescriptionBuilder.DescriptionModule descriptionModule) {
        this.module = descriptionModule;
    }

    public static UserServicesProvider create(EditDescriptionBuilder.DescriptionModule descriptionModule) {
        return new UserServicesProvider(descriptionModule);
    }

    /**
     * A null user services result from the module throws here rather than leaving the data source
     * half-wired.
     */
    public static UserServices provideUserServices(EditDescriptionBuilder.DescriptionModule descriptionModule) {
        UserServices userServices = descriptionModule.getUserServices();
        Preconditions.a(userServices, "Cannot return null from a non-@Nullable @Provides method");
        return userServices;
    }

    @Override
    public UserServices get() {
        return provideUserServices(this.module);
    }
}
