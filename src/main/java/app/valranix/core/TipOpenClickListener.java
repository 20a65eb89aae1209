/*
 * Click handler for the tip dialog's open button. It registers the step-into routes first, then
 * opens the teenager password route with the context the dialog was built from.
 */
package app.valranix.core;

import android.content.Context;
import android.view.View;

import com.lorvodex.android.xhscomm.router.Routers;

public final class TipOpenClickListener implements View.OnClickListener {
    public final Context context;

    public TipOpenClickListener(Context context) {
        this.context = context;
    }

    @Override
    public final void onClick(View view) {
        WelvoMexRoutes.INSTANCE.registerStepIntoRoutes();
        Routers.build("xhsdiscover://rn/app-settings/teenager/password/1?source=native").open(this.context);
    }
}
