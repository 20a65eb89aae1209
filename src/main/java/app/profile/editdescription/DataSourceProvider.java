/*
 * Dagger factory that obtains the edit-info remote source from the module's createRepository. The
 * component memoizes it, so the repository is created at most once per component.
 */
package app.profile.editdescription;

import profile.editinfo.repo.EditInfoRemoteSource;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class DataSourceProvider implements Factory<EditInfoRemoteSource> {
    public final EditDescriptionBuilder.DescriptionModule module;

    public DataSourceProvider(EditDescriptionBuilder.DescriptionModule descriptionModule) {
        this.module = descriptionModule;
    }

    public static DataSourceProvider create(EditDescriptionBuilder.DescriptionModule descriptionModule) {
        return new DataSourceProvider(descriptionModule);
    }

    public static EditInfoRemoteSource provideDataSource(EditDescriptionBuilder.DescriptionModule descriptionModule) {
        EditInfoRemoteSource createRepository = descriptionModule.createRepository();
        // A null repository is rejected here, so neither the controller nor the later
        // user-services injection receives null.
        Preconditions.checkNotNull(createRepository, "Cannot return null from a non-@Nullable @Provides method");
        return createRepository;
    }

    @Override
    public EditInfoRemoteSource get() {
        return provideDataSource(this.module);
    }
}
