package app.minezo.nns;

import app.core.matrix.v2.followfeed.FollowBuilder.CategoryComponent;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Factory over the module's clickSubject() value. It is stateless and calls the module each time
 * get() runs.
 */
public final class ClickSubjectFactory implements Factory<o.a.q0.c<Object>> {
  public final CategoryComponent module;

  public ClickSubjectFactory(CategoryComponent module) {
    this.module = module;
  }

  @Override
  public o.a.q0.c<Object> get() {
    return provideClickSubject(module);
  }

  public static ClickSubjectFactory create(CategoryComponent module) {
    return new ClickSubjectFactory(module);
  }

  /**
   * A null from clickSubject() fails at once with this message.
   */
  public static o.a.q0.c<Object> provideClickSubject(CategoryComponent instance) {
    return Preconditions.checkNotNull(instance.clickSubject(),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
