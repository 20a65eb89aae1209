package matrix.minezo.illegal.dialog;

import p.Unit;
import p.z.b.Function1;
import p.z.c.Intrinsics;
import p.z.c.Lambda;

import tracker.model.CaptionSpec;

/**
 * Sets the button caption of a click event to the text it was made with.
 */
public final class ComplainTextBuilder extends Lambda implements Function1 {
    public final String text;

    public ComplainTextBuilder(String str) {
        super(1);
        // Text is stored as given, including null.
        this.text = str;
    }

    public final void invoke(CaptionSpec captionSpec) {
        Intrinsics.b(captionSpec, "$receiver");
        captionSpec.setText(this.text);
    }

    @Override
    public Object invoke(Object o) {
        invoke((CaptionSpec) o);
        return Unit.INSTANCE;
    }
}
