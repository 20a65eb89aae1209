/*
 * Holds the text both as the Action payload and as a field; null text throws, but only after super
 * has received it.
 */
package app.chat.group.manage;

import androidx.annotation.NonNull;

import org.jetbrains.annotations.NotNull;

import app.base.mvp.Action;
import kotlin.jvm.internal.Intrinsics;

public final class TextAction extends Action<String> {

    public final String text;

    public TextAction(@NonNull final String text) {
        super(text);
        Intrinsics.checkParameterIsNotNull(text, "text");
        this.text = text;
    }

    @NotNull
    public final String getText() {
        return text;
    }
}
