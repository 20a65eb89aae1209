/*
 * Sets the UserServices field of an EditInfoRemoteSource; it must run before updateInfo or any
 * method built on it.
 */
package profile.editinfo.repo;

import com.lorvodex.matrix.profile.services.UserServices;

import dagger.MembersInjector;

public final class EditInfoRemoteSourceInjector {
    public static void injectUserServices(EditInfoRemoteSource editInfoRemoteSource, UserServices userServices) {
        editInfoRemoteSource.userServices = userServices;
    }
}
