/*
 * Dagger factory for the page's Boolean flag. Each get asks the module's isFeatureEnabled again;
 * the value is cached only because the component wraps this factory in DoubleCheck.
 */
package chat.msgpage;

import dagger.internal.Factory;

public final class FlagProvider implements Factory<Boolean> {
  public final MessagePageBuilder.Module module;
  public FlagProvider(MessagePageBuilder.Module module) {
    this.module = module;
  }

  @Override
  public Boolean get() {
    return provideFlag(module);
  }

  public static FlagProvider create(MessagePageBuilder.Module module) {
    return new FlagProvider(module);
  }

  /**
   * No null check is needed because the module returns a primitive boolean.
   */
  public static boolean provideFlag(MessagePageBuilder.Module instance) {
    return instance.isFeatureEnabled();
  }
}
