/*
 * Hands the fans module's activity to the dependency graph. get delegates to the static
 * provideActivity, which callers holding only a module can also use directly.
 */
package fans.list.controller;

import com.lorvodex.foundation.framework.v2.XhsActivity;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ActivityProvider implements Factory<XhsActivity> {

	public final FansBuilder.FansModule module;

	public ActivityProvider(FansBuilder.FansModule module) {

		this.module = module;

	}

	@Override
	public XhsActivity get() {

		return provideActivity(this.module);

	}

	public static XhsActivity provideActivity(FansBuilder.FansModule instance) {

		// A null from activity() throws NullPointerException with this message here, so it never
		// reaches an injected field.
		return Preconditions.checkNotNull(instance.activity(),
			"Cannot return null from a non-@Nullable @Provides method");

	}

	public static ActivityProvider create(FansBuilder.FansModule module) {

		return new ActivityProvider(module);

	}

}
