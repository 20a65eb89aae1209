/*
 * Carries one caption string and writes it into a CaptionSpec; reportModes builds a new instance
 * per call, holding the label chosen from its second argument.
 */
package app.camera.events;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import tracker.model.CaptionSpec;

public final class CaptureLabelSetter extends Lambda<Unit> implements Function1<CaptionSpec, Unit> {
    /**
     * Fixed in the constructor, which does not check it for null, and reused on each invoke.
     */
    public final String $label;

    public CaptureLabelSetter(String str) {
        super(1);
        this.$label = str;
    }

    public final void applyCaption(CaptionSpec captionSpec) {
        Intrinsics.checkParameterIsNotNull(captionSpec, "$receiver");
        captionSpec.setCaption(this.$label);
    }

    @Override
    public Unit invoke(CaptionSpec captionSpec) {
        applyCaption(captionSpec);
        return Unit.INSTANCE;
    }
}
