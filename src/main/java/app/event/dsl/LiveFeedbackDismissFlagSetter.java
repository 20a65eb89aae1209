/*
 * Carries one boolean from construction to a setting builder's enabled field. The untyped invoke
 * casts to SettingModel.Builder and returns Unit, so it fits any Function1 slot that expects that
 * receiver.
 */
package app.event.dsl;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import tracker.model.SettingModel;

/**
 * Copies the captured flag into the setting's enabled field.
 */
public final class LiveFeedbackDismissFlagSetter extends Lambda implements Function1 {
    public final boolean flag;

    public LiveFeedbackDismissFlagSetter(boolean flag) {
        super(1);
        this.flag = flag;
    }

    /**
     * Throws if the receiver is null.
     */
    public final void invoke(SettingModel.Builder builder) {
        Intrinsics.checkParameterIsNotNull(builder, "$receiver");
        builder.setEnabled(this.flag);
    }

    @Override
    public Object invoke(Object obj) {
        // Any other argument type fails here with ClassCastException, before the null check runs.
        invoke((SettingModel.Builder) obj);
        return Unit.INSTANCE;
    }
}
