/*
 * Builds a NorneNoInfo by calling createStore on the stored module on every get(), and a null
 * result throws NullPointerException. Any reuse of one instance comes from the DoubleCheck wrapper
 * in DaggerEngageBarComponent, not from this class.
 */
package app.notedetail.engage;

import app.dialog.model.NorneNoInfo;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Supplies NorneNoInfo from the module's createStore method.
 */
@SuppressWarnings("all")
public final class ProvidePresenterDataFactory implements Factory<NorneNoInfo> {
  public final EngageBarBuilder.EngageBarModule module;

  public ProvidePresenterDataFactory(EngageBarBuilder.EngageBarModule module) {
    this.module = module;
  }

  @Override
  public NorneNoInfo get() {
    return provideData(module);
  }

  public static ProvidePresenterDataFactory create(EngageBarBuilder.EngageBarModule module) {
    return new ProvidePresenterDataFactory(module);
  }

  /**
   * get() delegates here, and the method can be called without a factory instance.
   */
  public static NorneNoInfo provideData(EngageBarBuilder.EngageBarModule instance) {
    return Preconditions.checkNotNull(instance.createStore(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
