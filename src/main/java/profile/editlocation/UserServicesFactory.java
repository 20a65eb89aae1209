/*
 * Provides UserServices from the module, throwing a NullPointerException with the given message on
 * null; the component memoizes it and hands it to the remote source through
 * injectRepositoryMembers.
 */
package profile.editlocation;

import static dagger.internal.Preconditions.checkNotNull;

import com.lorvodex.matrix.profile.services.UserServices;

import dagger.internal.Factory;

public final class UserServicesFactory implements Factory<UserServices> {

    public final EditLocationBuilder.Module module;

    public UserServicesFactory(EditLocationBuilder.Module module) {

        this.module = module;
    }

    public static UserServicesFactory create(EditLocationBuilder.Module module) {

        return new UserServicesFactory(module);
    }

    public static UserServices provideUserServices(EditLocationBuilder.Module module) {

        return checkNotNull(module.provideUserServices(),
                "Cannot return null from a non-@Nullable @Provides method");
    }

    /**
     * Calls the module again on every get; memoization happens only in the component's wrapper.
     */
    @Override
    public UserServices get() {
        return provideUserServices(module);
    }
}
