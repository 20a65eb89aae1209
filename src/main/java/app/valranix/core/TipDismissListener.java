/*
 * Positive-button handler of the tip dialog; it registers the explore routes through
 * WelvoMexRoutes when the user acknowledges the tip.
 */
package app.valranix.core;

import android.content.DialogInterface;

public final class TipDismissListener implements DialogInterface.OnClickListener {
    public static final TipDismissListener INSTANCE = new TipDismissListener();

    @Override
    public final void onClick(DialogInterface dialogInterface, int i) {
        WelvoMexRoutes.INSTANCE.registerExploreRoutes();
    }
}
