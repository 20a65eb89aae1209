/*
 * Marks the NNS section of the play event as music.
 */
package app.feed.music.action;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import tracker.model.NnsEventBuilder;
import tracker.model.NnsType;

public final class MusicTypeAction extends Lambda<Unit> implements Function1<NnsEventBuilder, Unit> {

    /**
     * The action captures nothing, so one shared instance serves every play event.
     */
    public static final MusicTypeAction INSTANCE = new MusicTypeAction();

    public MusicTypeAction() {
        super(1);
    }

    public final void apply(NnsEventBuilder builder) {
        builder.setNnsType(NnsType.NNS_TYPE_MUSIC);
    }

    @Override
    public Unit invoke(NnsEventBuilder builder) {
        apply(builder);
        return Unit.INSTANCE;
    }
}
