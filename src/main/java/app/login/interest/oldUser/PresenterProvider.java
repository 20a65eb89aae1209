/*
 * Produces the title-row presenter from a module. get delegates to providePresenter, which calls
 * the module's presenter method and turns a null result into an exception. create is the factory
 * method OldUserTitleComponentImpl.initialize calls.
 */
package app.login.interest.oldUser;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class PresenterProvider implements Factory<OldUserTitlePresenter> {
   public final OldUserTitleBuilder.OldUserTitleModule module;

   @Override
   public OldUserTitlePresenter get() {
      return providePresenter(this.module);
   }

   public static OldUserTitlePresenter providePresenter(OldUserTitleBuilder.OldUserTitleModule instance) {
      // Each call yields a new presenter, because reuse comes only from the DoubleCheck wrapper in
      // the component.
      return Preconditions.checkNotNull(instance.presenter(), "Cannot return null from a non-@Nullable @Provides method");
   }

   public static PresenterProvider create(OldUserTitleBuilder.OldUserTitleModule module) {
      return new PresenterProvider(module);
   }

   public PresenterProvider(OldUserTitleBuilder.OldUserTitleModule module) {
      super();
      this.module = module;
   }
}
