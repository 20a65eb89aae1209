/*
 * Supplies the dot indicator presenter to Dagger by asking the module for it on each get; the
 * component's DoubleCheck wrapper makes that happen once per component.
 */
package l.f0.j0.w.r.s.t.dotindicator;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class DotIndicatorPresenterFactory implements Factory<DotIndicatorPresenter> {
    public final DotIndicatorBuilder.Module module;

    public DotIndicatorPresenterFactory(DotIndicatorBuilder.Module module) {
        this.module = module;
    }

    @Override
    public DotIndicatorPresenter get() {
        return providePresenter(this.module);
    }

    public static DotIndicatorPresenterFactory create(DotIndicatorBuilder.Module module) {
        return new DotIndicatorPresenterFactory(module);
    }

    public static DotIndicatorPresenter providePresenter(DotIndicatorBuilder.Module module) {
        DotIndicatorPresenter presenter = module.presenter();
        // A null from module.presenter() throws here with this message rather than reaching the
        // controller.
        Preconditions.checkNotNull(presenter, "Cannot return null from a non-@Nullable @Provides method");
        return presenter;
    }
}
