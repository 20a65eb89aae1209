/*
 * Dagger factory for the UserServices that the component injects into the edit-info list loader.
 * It reads the value from the module's getUserServices on first use, and DoubleCheck keeps that
 * result.
 */
package app.profile.edit;

import com.lorvodex.matrix.profile.services.UserServices;

import app.profile.edit.EditNewProfileBuilder.EditNewProfileModule;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class UserServicesProvider implements Factory<UserServices> {

    public final EditNewProfileModule module;

    public UserServicesProvider(EditNewProfileModule editNewProfileModule) {
        this.module = editNewProfileModule;
    }

    public static UserServicesProvider create(EditNewProfileModule editNewProfileModule) {
        return new UserServicesProvider(editNewProfileModule);
    }

    public static UserServices provideUserServices(EditNewProfileModule editNewProfileModule) {
        UserServices userServices = editNewProfileModule.getUserServices();
        // Rejects a null services object from the module, because this binding is not declared
        // nullable.
        Preconditions.checkNotNull(userServices, "Cannot return null from a non-@Nullable @Provides method");
        return userServices;
    }

    @Override // javax.inject.Provider
    public UserServices get() {
        return provideUserServices(this.module);
    }
}
