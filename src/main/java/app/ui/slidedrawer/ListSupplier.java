/*
 * Stateless singleton lambda that returns a new empty ArrayList of ChildTouchInterceptor on each
 * call. It is used as a lazy initializer, so each SlideDrawerTouchHelper gets its own list.
 */
package app.ui.slidedrawer;

import java.util.ArrayList;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class ListSupplier extends Lambda<ArrayList<ChildTouchInterceptor>> implements Function0<ArrayList<ChildTouchInterceptor>> {
	public static final ListSupplier INSTANCE = new ListSupplier();

	public ListSupplier() {
		super(0);
	}

	@Override
	public final ArrayList<ChildTouchInterceptor> invoke() {
		return new ArrayList<>();
	}
}
