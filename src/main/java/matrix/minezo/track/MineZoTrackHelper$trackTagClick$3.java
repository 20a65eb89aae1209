/*
 * Note-target callback for a hashtag click. It hands the captured note to
 * MineZoTrackHelper.fillTrackBuilder, which fills the note id, track id, note type and author id
 * from the first note.
 */
package matrix.minezo.track;

import com.lorvodex.matrix.minezo.entities.BaseNoteMineZo;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import tracker.model.ImpressionBuilder;

public final class MineZoTrackHelper$trackTagClick$3 extends Lambda implements Function1 {
    public final BaseNoteMineZo note;

    public MineZoTrackHelper$trackTagClick$3(BaseNoteMineZo note) {
        super(1);
        this.note = note;
    }

    @Override
    public Object invoke(Object o) {
        invoke((ImpressionBuilder) o);
        return Unit.INSTANCE;
    }

    public final void invoke(ImpressionBuilder builder) {
        Intrinsics.checkParameterIsNotNull(builder, "$receiver");
        // The note must be a MineZo with a non-empty list, or fillTrackBuilder throws.
        MineZoTrackHelper.INSTANCE.fillTrackBuilder(builder, note);
    }
}
