/*
 * Impression configurer used by NoteFeedbackTracker.sendNoteFeedbackWithInstance. It sets note id,
 * note type, author id, source, source type and track id on an Impression.Builder, turns the
 * feedback type string into a HideReason and sets the note id again as the target note. One
 * instance is built per call and captures its arguments in final fields, so nothing is shared
 * between calls.
 */
package note.feedback;

import feedback.types.NoteDetailType;
import com.app.note.domain.mapper.FeedSourceMapper;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import org.jetbrains.annotations.NotNull;

import tracker.model.FeedSource;
import tracker.model.HideReason;
import tracker.model.Impression;

public final class FeedbackEventWithTargetBlock extends Lambda implements Function1 {
    public final String $noteId;
    public final String $noteUserId;
    public final String $trackId;
    public final String $source;
    public final String $type;
    public final boolean $isVideoNote;

    /**
     * The arguments run note id, video flag, author id, source, track id, type, which differs from
     * the field declaration order. Because five are Strings, a swapped pair compiles silently, so
     * callers must follow this order.
     */
    public FeedbackEventWithTargetBlock(String str, boolean z, String str2, String str3, String str4, String str5) {
        super(1);
        this.$noteId = str;
        this.$isVideoNote = z;
        this.$noteUserId = str2;
        this.$source = str3;
        this.$trackId = str4;
        this.$type = str5;
    }

    @Override
    public Object invoke(Object obj) {
        // The cast rejects anything but an Impression.Builder; Unit is returned because the
        // builder carries the result.
        invoke((Impression.Builder) obj);
        return Unit.INSTANCE;
    }

    public final void invoke(@NotNull Impression.Builder impressionBuilder) {
        HideReason hideReason;
        Intrinsics.checkParameterIsNotNull(impressionBuilder, "$receiver");
        impressionBuilder.setNoteId(this.$noteId);
        // true selects video_note and false selects short_note; there is no third kind.
        impressionBuilder.setNoteType(this.$isVideoNote ? FeedSource.video_note : FeedSource.short_note);
        impressionBuilder.setUserId(this.$noteUserId);
        impressionBuilder.setSource(this.$source);
        // FeedSourceMapper derives the source type from the same source string that was just set
        // as the source.
        impressionBuilder.setSourceType(FeedSourceMapper.Companion.toSourceType(this.$source));
        impressionBuilder.setTrackId(this.$trackId);
        String str = this.$type;
        // Null-safe equality checks the type against each NoteDetailType type string in a fixed
        // order, and the first hit decides. For example, a type equal to
        // NOTE_DETAIL_CONTENT_COPY.getType() passes through seven failed checks and yields
        // NOTE_HIDE_REASON_CONTENT_PLAGIARIZE.
        if (Intrinsics.areEqual((Object) str, (Object) NoteDetailType.NOTE_DETAIL_CONTENT.getType())) {
            hideReason = HideReason.hide_note;
        } else {
            if (Intrinsics.areEqual((Object) str, (Object) NoteDetailType.NOTE_DETAIL_USER.getType())) {
                hideReason = HideReason.hide_author;
            } else {
                if (Intrinsics.areEqual((Object) str, (Object) NoteDetailType.NOTE_DETAIL_TOPIC.getType())) {
                    hideReason = HideReason.hide_topic;
                } else {
                    if (Intrinsics.areEqual((Object) str, (Object) NoteDetailType.NOTE_DETAIL_TAGS.getType())) {
                        hideReason = HideReason.hide_keyword;
                    } else {
                        if (Intrinsics.areEqual((Object) str, (Object) NoteDetailType.NOTE_DETAIL_CATEGORY.getType())) {
                            hideReason = HideReason.NOTE_HIDE_REASON_HIDE_TAXONOMY;
                        } else {
                            if (Intrinsics.areEqual((Object) str, (Object) NoteDetailType.NOTE_DETAIL_BRAND.getType())) {
                                hideReason = HideReason.NOTE_HIDE_REASON_HIDE_BRAND;
                            } else {
                                if (Intrinsics.areEqual((Object) str, (Object) NoteDetailType.NOTE_DETAIL_CONTENT_SICK.getType())) {
                                    hideReason = HideReason.NOTE_HIDE_REASON_CONTENT_SICK;
                                } else {
                                    if (Intrinsics.areEqual((Object) str, (Object) NoteDetailType.NOTE_DETAIL_CONTENT_COPY.getType())) {
                                        hideReason = HideReason.NOTE_HIDE_REASON_CONTENT_PLAGIARIZE;
                                    } else {
                                        if (Intrinsics.areEqual((Object) str, (Object) NoteDetailType.NOTE_DETAIL_CONTENT_ADS.getType())) {
                                            hideReason = HideReason.NOTE_HIDE_REASON_CONTENT_ADS;
                                        } else {
                                            if (Intrinsics.areEqual((Object) str, (Object) NoteDetailType.NOTE_DETAIL_ADS_REPEAT.getType())) {
                                                hideReason = HideReason.NOTE_HIDE_REASON_ADS_REPEAT;
                                            } else {
                                                // A type equal to none of the eleven strings ends
                                                // here with hide_note, the same reason the content
                                                // type gives, so unknown types are logged as hiding
                                                // the note.
                                                hideReason = Intrinsics.areEqual((Object) str, (Object) NoteDetailType.NOTE_DETAIL_ADS_BAD.getType()) ? HideReason.NOTE_HIDE_REASON_ADS_BAD : HideReason.hide_note;
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        impressionBuilder.setHideReason(hideReason);
        // The target note id repeats the note id set at the start.
        impressionBuilder.setTargetNoteId(this.$noteId);
    }
}
