/*
 * Dagger factory for the LeadsDialog that LeadsController dismisses. provideDialog asks
 * LeadsModule.provideDialog and throws if it returns null. Caching happens in the component's
 * DoubleCheck wrapper, not here, so each direct get() calls the module again.
 */
package app.feed.leads;

import com.lorvodex.matrix.v2.nns.leads.LeadsDialog;

import app.feed.leads.LeadsBuilder.LeadsModule;

public final class LeadsDialogFactory implements dagger.internal.Factory<LeadsDialog> {
    public final LeadsModule module;

    public LeadsDialogFactory(LeadsModule leadsModule) {
        this.module = leadsModule;
    }

    public static LeadsDialogFactory create(LeadsModule leadsModule) {
        return new LeadsDialogFactory(leadsModule);
    }

    public static LeadsDialog provideDialog(LeadsModule leadsModule) {
        LeadsDialog dialog = leadsModule.provideDialog();
        dagger.internal.Preconditions.checkNotNull(dialog, "Cannot return null from a non-@Nullable @Provides method");
        return dialog;
    }

    public LeadsDialog get() {
        return provideDialog(this.module);
    }
}
