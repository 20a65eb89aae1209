/*
 * Dagger factory that supplies the Android Context from LeadsModule.provideContext. get delegates
 * to the static provideContext, which throws if the module returns null, so the component never
 * hands a null Context to the controller.
 */
package app.feed.leads;

import android.content.Context;

import app.feed.leads.LeadsBuilder.LeadsModule;

public final class ContextFactory implements dagger.internal.Factory<Context> {
    public final LeadsModule module;

    public ContextFactory(LeadsModule leadsModule) {
        this.module = leadsModule;
    }

    public static ContextFactory create(LeadsModule leadsModule) {
        return new ContextFactory(leadsModule);
    }

    public static Context provideContext(LeadsModule leadsModule) {
        Context context = leadsModule.provideContext();
        dagger.internal.Preconditions.checkNotNull(context, "Cannot return null from a non-@Nullable @Provides method");
        return context;
    }

    public Context get() {
        return provideContext(this.module);
    }
}
