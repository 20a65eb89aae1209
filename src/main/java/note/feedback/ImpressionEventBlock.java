/*
 * Impression configurer for a feedback attempt, used by
 * NoteFeedbackTracker.sendNoteFeedbackAttempt. It sets note id, track id, note type, source type
 * and source, but no author id, hide reason or target note.
 */
package note.feedback;

import com.app.note.domain.mapper.FeedSourceMapper;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import org.jetbrains.annotations.NotNull;

import tracker.model.FeedSource;
import tracker.model.Impression;

public final class ImpressionEventBlock extends Lambda implements Function1 {
    public final String $noteId;
    public final String $trackId;
    public final String $source;
    public final boolean $isVideoNote;

    /**
     * The arguments run note id, track id, video flag, source; because the first two are both
     * Strings, swapping them still compiles.
     */
    public ImpressionEventBlock(String str, String str2, boolean z, String str3) {
        super(1);
        this.$noteId = str;
        this.$trackId = str2;
        this.$isVideoNote = z;
        this.$source = str3;
    }

    @Override
    public Object invoke(Object obj) {
        invoke((Impression.Builder) obj);
        return Unit.INSTANCE;
    }

    public final void invoke(@NotNull Impression.Builder impressionBuilder) {
        Intrinsics.checkParameterIsNotNull(impressionBuilder, "$receiver");
        impressionBuilder.setNoteId(this.$noteId);
        impressionBuilder.setTrackId(this.$trackId);
        // true selects video_note and false selects short_note.
        impressionBuilder.setNoteType(this.$isVideoNote ? FeedSource.video_note : FeedSource.short_note);
        impressionBuilder.setSourceType(FeedSourceMapper.Companion.toSourceType(this.$source));
        impressionBuilder.setSource(this.$source);
    }
}
