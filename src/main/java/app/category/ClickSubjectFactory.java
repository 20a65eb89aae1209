package app.category;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Dagger factory for the subject that carries click events into the controller.
 */
public final class ClickSubjectFactory implements Factory<o.a.q0.c<CategoryEvent>> {
	public final CategoryInjector.CategoryModule component;

	@Override
	public o.a.q0.c<CategoryEvent> get() {
		return provideClickSubject(this.component);
	}

	public ClickSubjectFactory(CategoryInjector.CategoryModule component) {
		this.component = component;
	}

	public static ClickSubjectFactory create(CategoryInjector.CategoryModule component) {
		return new ClickSubjectFactory(component);
	}

	public static o.a.q0.c<CategoryEvent> provideClickSubject(CategoryInjector.CategoryModule instance) {
		// A null click subject from the module raises an exception here instead of being injected.
		return Preconditions.checkNotNull(instance.clickSubject(), "Cannot return null from a non-@Nullable @Provides method");
	}
}
