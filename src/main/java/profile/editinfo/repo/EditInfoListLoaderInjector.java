/*
 * Assigns the repository and user services to an EditInfoListLoader's public fields for dependency
 * injection. injectRepository has to run before loadEditInfo, which throws while the repository is
 * null.
 */
package profile.editinfo.repo;

import com.lorvodex.matrix.profile.services.UserServices;

import profile.repo.UserRepository;

import dagger.MembersInjector;

public final class EditInfoListLoaderInjector {
    public static void injectUserServices(EditInfoListLoader editInfoListLoader, UserServices userServices) {
        editInfoListLoader.userServices = userServices;
    }

    public static void injectRepository(EditInfoListLoader editInfoListLoader, UserRepository userRepository) {
        editInfoListLoader.repository = userRepository;
    }
}
