/*
 * Sets a SchoolSearchModel's userServices field from the stored provider, fetching one value per
 * injectMembers call; the static setter can also be called directly on any instance.
 */
package profile.editschool.selectschool.model;

import com.lorvodex.matrix.profile.services.UserServices;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SchoolSearchModelMembersInjector implements MembersInjector<SchoolSearchModel> {

    @Override
    public void injectMembers(SchoolSearchModel instance) {
        SchoolSearchModelMembersInjector.injectUserServices(instance, this.userServicesProvider.get());
    }

    public static void injectUserServices(SchoolSearchModel instance, UserServices userServices) {
        instance.userServices = userServices;
    }

    public SchoolSearchModelMembersInjector(Provider<UserServices> provider) {
        this.userServicesProvider = (Provider) provider;
    }

    private Provider<UserServices> userServicesProvider;
}
