/*
 * Tracking lambda that writes a button's text into a CaptionSpec. reportClick creates one per
 * click, holding either the button's text or "cancel" for the close icon.
 */
package matrix.minezo.illegal.dialog;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import tracker.model.CaptionSpec;

public final class ComplainTextBuilder extends Lambda implements Function1 {
    /**
     * Caption text, stored as given; the constructor does not check it for null.
     */
    public final String text;

    public ComplainTextBuilder(String str) {
        super(1);
        this.text = str;
    }

    public final void invoke(CaptionSpec captionSpec) {
        Intrinsics.checkParameterIsNotNull(captionSpec, "$receiver");
        captionSpec.setText(this.text);
    }

    @Override
    public Object invoke(Object o) {
        invoke((CaptionSpec) o);
        return Unit.INSTANCE;
    }
}
