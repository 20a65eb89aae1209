/*
 * Dagger factory that supplies the page's ImpressionHelper<String> and rejects null. The component
 * caches one instance and injects it into the controller.
 */
package chat.msgpage;

import app.impression.ImpressionHelper;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class SubjectProvider implements Factory<ImpressionHelper<String>> {
  public final MessagePageBuilder.Module module;
  public SubjectProvider(MessagePageBuilder.Module module) {
    this.module = module;
  }

  @Override
  public ImpressionHelper<String> get() {
    return provideSubject(module);
  }

  public static SubjectProvider create(MessagePageBuilder.Module module) {
    return new SubjectProvider(module);
  }

  /**
   * The helper comes from the module's provideRecyclerHelper. A null result throws
   * NullPointerException with the message.
   */
  public static ImpressionHelper<String> provideSubject(MessagePageBuilder.Module instance) {
    return Preconditions.checkNotNull(instance.provideRecyclerHelper(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
