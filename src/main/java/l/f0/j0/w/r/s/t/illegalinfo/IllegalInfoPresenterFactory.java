/*
 * Supplies the illegal-info presenter to Dagger by asking the module on each get; the component's
 * DoubleCheck keeps the first result.
 */
package l.f0.j0.w.r.s.t.illegalinfo;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class IllegalInfoPresenterFactory implements Factory<IllegalInfoPresenter> {
    public final IllegalInfoBuilder.Module module;

    public IllegalInfoPresenterFactory(IllegalInfoBuilder.Module module) {
        this.module = module;
    }

    @Override
    public IllegalInfoPresenter get() {
        return providePresenter(this.module);
    }

    public static IllegalInfoPresenterFactory create(IllegalInfoBuilder.Module module) {
        return new IllegalInfoPresenterFactory(module);
    }

    public static IllegalInfoPresenter providePresenter(IllegalInfoBuilder.Module module) {
        IllegalInfoPresenter presenter = module.presenter();
        // A null from module.presenter() throws here with this message, so no null presenter
        // reaches the controller.
        Preconditions.checkNotNull(presenter, "Cannot return null from a non-@Nullable @Provides method");
        return presenter;
    }
}
