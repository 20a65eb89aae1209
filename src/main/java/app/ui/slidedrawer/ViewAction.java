/*
 * Callback interface that performs one action on a given View.
 */
package app.ui.slidedrawer;

import android.view.View;

public interface ViewAction {
	void apply(View finder);
}
