/*
 * Supplies the remote source the module creates to the Dagger graph. Each get calls
 * createEditUpdateInfoRepository again, so a single shared instance depends on the memoizing
 * wrapper the component puts around this factory.
 */
package edit.nickname.inject;

import profile.editinfo.repo.EditInfoRemoteSource;

@SuppressWarnings("all")
public final class RemoteSourceProvider implements dagger.internal.Factory<EditInfoRemoteSource> {
  public final EditNickNameBuilder.Module module;

  public RemoteSourceProvider(EditNickNameBuilder.Module module) {
    this.module = module;
  }

  public static RemoteSourceProvider create(EditNickNameBuilder.Module module) {
    return new RemoteSourceProvider(module);
  }

  public static EditInfoRemoteSource provideRemoteSource(EditNickNameBuilder.Module instance) {
    EditInfoRemoteSource remoteSource = instance.createEditUpdateInfoRepository();
    // A null from the module throws NullPointerException here instead of leaving the controller
    // without a remote source.
    dagger.internal.Preconditions.checkNotNull(remoteSource, "Cannot return null from a non-@Nullable @Provides method");
    return remoteSource;
  }

  @Override 
  public EditInfoRemoteSource get() {
    return provideRemoteSource(module);
  }
}
