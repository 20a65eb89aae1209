/*
 * The view contract for the hamburger menu; the handler uses its Context to open routed pages.
 */
package app.store.hamburger;

import android.content.Context;

public interface StoreHamburgerView {
    Context getContext();
}
