/*
 * Fills an ImpressionBuilder for not-interested feedback on a note. It writes the note's id,
 * recommend track id, mapped note type and author id, then a target id and a hide reason. Both of
 * those come from comparing type with the FeedbackTarget type strings. trackNoteEvent creates one
 * per call with the note, type and cpy it received. A type that matches nothing gets an empty
 * target id and HideReason.UNRECOGNIZED.
 */
package feed.impression;

import com.lorvodex.entities.MultiItemBean;
import com.lorvodex.entities.NoteItemBean;

import com.app.note.domain.mapper.FeedSourceMapper;
import feedback.types.FeedbackTarget;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import tracker.model.HideReason;
import tracker.model.ImpressionBuilder;

public final class NoteClickConfigurer extends Lambda<Unit> implements Function1<ImpressionBuilder, Unit> {
    public final NoteItemBean bean;
    /**
     * May be any string. Values that match no FeedbackTarget type fall through to the default
     * branches below.
     */
    public final String type;
    /**
     * Only the POI and POI_CATEGORY target-id branches read this value.
     */
    public final int cpy;

    public NoteClickConfigurer(NoteItemBean noteItemBean, String type, int cpy) {
        super(1);
        this.bean = noteItemBean;
        this.type = type;
        this.cpy = cpy;
    }

    @Override
    public final Unit invoke(ImpressionBuilder impressionBuilder) {
        Intrinsics.checkParameterIsNotNull(impressionBuilder, "$receiver");
        impressionBuilder.setNoteId(this.bean.getId());
        impressionBuilder.setTrackId(this.bean.getRecommendTrackId());
        impressionBuilder.setNoteType(FeedSourceMapper.Companion.toNoteType(((MultiItemBean) this.bean).getType()));
        // Dereferences getUser() directly, so the note must have a user.
        impressionBuilder.setUserId(((MultiItemBean) this.bean).getUser().getId());
        // Id of the entity the feedback refers to; POI entries are addressed by the 1-based position
        impressionBuilder.setTargetId((Intrinsics.areEqual((Object) this.type, (Object) FeedbackTarget.BRAND.getType())) ? this.bean.recommend.brandId : Intrinsics.areEqual((Object) this.type, (Object) FeedbackTarget.TOPIC.getType()) ? this.bean.recommend.topicId : Intrinsics.areEqual((Object) this.type, (Object) FeedbackTarget.TAGS.getType()) ? this.bean.recommend.commonTagId : Intrinsics.areEqual((Object) this.type, (Object) FeedbackTarget.CATEGORY.getType()) ? this.bean.recommend.categoryId : Intrinsics.areEqual((Object) this.type, (Object) FeedbackTarget.POI.getType()) ? this.bean.recommend.poiInfos.get(this.cpy - 1).poiId : Intrinsics.areEqual((Object) this.type, (Object) FeedbackTarget.POI_CATEGORY.getType()) ? this.bean.recommend.poiCategoryInfos.get(this.cpy - 1).poiCategoryId : "");
        // The hide reason is chosen apart from the target id. CONTENT, USER and the CONTENT_ and
        // ADS_ types get a reason but an empty target id. Example: type TAGS sets target
        // commonTagId and reason hide_keyword, while an unmatched type gives UNRECOGNIZED.
        impressionBuilder.setHideReason(Intrinsics.areEqual((Object) this.type, (Object) FeedbackTarget.CONTENT.getType()) ? HideReason.hide_note : Intrinsics.areEqual((Object) this.type, (Object) FeedbackTarget.USER.getType()) ? HideReason.hide_author : Intrinsics.areEqual((Object) this.type, (Object) FeedbackTarget.TOPIC.getType()) ? HideReason.hide_topic : Intrinsics.areEqual((Object) this.type, (Object) FeedbackTarget.TAGS.getType()) ? HideReason.hide_keyword : Intrinsics.areEqual((Object) this.type, (Object) FeedbackTarget.CATEGORY.getType()) ? HideReason.NOTE_HIDE_REASON_HIDE_TAXONOMY : Intrinsics.areEqual((Object) this.type, (Object) FeedbackTarget.BRAND.getType()) ? HideReason.NOTE_HIDE_REASON_HIDE_BRAND : Intrinsics.areEqual((Object) this.type, (Object) FeedbackTarget.CONTENT_SICK.getType()) ? HideReason.NOTE_HIDE_REASON_CONTENT_SICK : Intrinsics.areEqual((Object) this.type, (Object) FeedbackTarget.CONTENT_COPY.getType()) ? HideReason.NOTE_HIDE_REASON_CONTENT_PLAGIARIZE : Intrinsics.areEqual((Object) this.type, (Object) FeedbackTarget.CONTENT_ADS.getType()) ? HideReason.NOTE_HIDE_REASON_CONTENT_ADS : Intrinsics.areEqual((Object) this.type, (Object) FeedbackTarget.ADS_REPEAT.getType()) ? HideReason.NOTE_HIDE_REASON_ADS_REPEAT : Intrinsics.areEqual((Object) this.type, (Object) FeedbackTarget.ADS_BAD.getType()) ? HideReason.NOTE_HIDE_REASON_ADS_BAD : Intrinsics.areEqual((Object) this.type, (Object) FeedbackTarget.POI.getType()) ? HideReason.NOTE_HIDE_REASON_HIDE_POI : Intrinsics.areEqual((Object) this.type, (Object) FeedbackTarget.POI_CATEGORY.getType()) ? HideReason.NOTE_HIDE_REASON_HIDE_POI_CATEGORY : HideReason.UNRECOGNIZED);
        return Unit.INSTANCE;
    }
}
