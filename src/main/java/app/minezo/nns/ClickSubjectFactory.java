package app.minezo.nns;

import app.core.matrix.v2.followfeed.FollowBuilder.CategoryComponent;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Factory over the module's clickSubject() value. It is stateless and calls the module each time
 * get() runs.
 */
public final class ClickSubjectFactory implements Factory<io.reactivex.subjects.PublishSubject<Object>> {
  public final CategoryComponent module;

  public ClickSubjectFactory(CategoryComponent module) {
    this.module = module;
  }

  @Override
  public io.reactivex.subjects.PublishSubject<Object> get() {
    return provideClickSubject(module);
  }

  public static ClickSubjectFactory create(CategoryComponent module) {
    return new ClickSubjectFactory(module);
  }

  /**
   * A null from clickSubject() fails at once with this message.
   */
  public static io.reactivex.subjects.PublishSubject<Object> provideClickSubject(CategoryComponent instance) {
    return Preconditions.checkNotNull(instance.clickSubject(),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
