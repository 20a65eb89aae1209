/*
 * Builds the impression part of a note hide event: note id, recommend track id, mapped note type
 * and author id, then a target id and a hide reason both chosen from the feedback target type
 * string. The type is compared against each FeedbackTarget's type with null-tolerant equality, so
 * a null or unknown type leaves the target id empty and the reason UNRECOGNIZED. The position is
 * read only for the two POI target types.
 */
package app.explore.feed.track;

import com.lorvodex.entities.MultiItemBean;
import com.lorvodex.entities.NoteItemBean;

import com.app.note.domain.mapper.FeedSourceMapper;
import feedback.types.FeedbackTarget;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import tracker.model.HideReason;
import tracker.model.Impression;

public final class NoteHideTracker extends Lambda implements Function1 {
    public final NoteItemBean bean;

    public final String targetType;

    /**
     * Used only for POI and POI_CATEGORY targets, as a 1-based index into their lists.
     */
    public final int position;

    public NoteHideTracker(NoteItemBean bean, String targetType, int position) {
        super(1);
        this.bean = bean;
        this.targetType = targetType;
        this.position = position;
    }

    public final void invoke(Impression.Builder invoke) {
        invoke.setNoteId(this.bean.getId());
        invoke.setTrackId(this.bean.getRecommendTrackId());
        // The raw note type string is converted by FeedSourceMapper before being set.
        invoke.setNoteType(FeedSourceMapper.companion.mapNoteType(((MultiItemBean) this.bean).getType()));
        // Requires bean.getUser() to be non-null, since the author id is read from it.
        invoke.setAuthorId(this.bean.getUser().getId());
        String type = this.targetType;
        // Id of the hidden target; POI entries are picked by their 1-based position
        String str = "";
        // Brand, topic, tag and category ids are read from bean.recommend, which must be non-null
        // for those target types; types such as CONTENT or USER match no branch here and keep the
        // empty id.
        if (Intrinsics.areEqual(type, (Object) FeedbackTarget.BRAND.getType())) {
            str = this.bean.recommend.brandId;
        } else if (Intrinsics.areEqual(type, (Object) FeedbackTarget.TOPIC.getType())) {
            str = this.bean.recommend.topicId;
        } else if (Intrinsics.areEqual(type, (Object) FeedbackTarget.TAGS.getType())) {
            str = this.bean.recommend.commonTagId;
        } else if (Intrinsics.areEqual(type, (Object) FeedbackTarget.CATEGORY.getType())) {
            str = this.bean.recommend.categoryId;
        } else if (Intrinsics.areEqual(type, (Object) FeedbackTarget.POI.getType())) {
            // Position must be at least 1 and within the list: position 2 reads poiInfos index 1,
            // while position 0 would request index -1 and throw.
            str = this.bean.recommend.poiInfos.get(this.position - 1).poiId;
        } else if (Intrinsics.areEqual(type, (Object) FeedbackTarget.POI_CATEGORY.getType())) {
            str = this.bean.recommend.poiCategoryInfos.get(this.position - 1).poiCategoryId;
        }
        invoke.setTargetId(str);
        // A second pass over the same type string maps it to a HideReason; TAGS maps to
        // hide_keyword and CATEGORY to the taxonomy reason, so names differ between the two enums.
        HideReason hideReason;
        type = this.targetType;
        if (Intrinsics.areEqual((Object) type, (Object) FeedbackTarget.CONTENT.getType())) {
            hideReason = HideReason.hide_note;
        } else if (Intrinsics.areEqual((Object) type, (Object) FeedbackTarget.USER.getType())) {
            hideReason = HideReason.hide_author;
        } else if (Intrinsics.areEqual((Object) type, (Object) FeedbackTarget.TOPIC.getType())) {
            hideReason = HideReason.hide_topic;
        } else if (Intrinsics.areEqual((Object) type, (Object) FeedbackTarget.TAGS.getType())) {
            hideReason = HideReason.hide_keyword;
        } else if (Intrinsics.areEqual((Object) type, (Object) FeedbackTarget.CATEGORY.getType())) {
            hideReason = HideReason.NOTE_HIDE_REASON_HIDE_TAXONOMY;
        } else if (Intrinsics.areEqual((Object) type, (Object) FeedbackTarget.BRAND.getType())) {
            hideReason = HideReason.NOTE_HIDE_REASON_HIDE_BRAND;
        } else if (Intrinsics.areEqual((Object) type, (Object) FeedbackTarget.CONTENT_SICK.getType())) {
            hideReason = HideReason.NOTE_HIDE_REASON_CONTENT_SICK;
        } else if (Intrinsics.areEqual((Object) type, (Object) FeedbackTarget.CONTENT_COPY.getType())) {
            hideReason = HideReason.NOTE_HIDE_REASON_CONTENT_PLAGIARIZE;
        } else if (Intrinsics.areEqual((Object) type, (Object) FeedbackTarget.CONTENT_ADS.getType())) {
            hideReason = HideReason.NOTE_HIDE_REASON_CONTENT_ADS;
        } else if (Intrinsics.areEqual((Object) type, (Object) FeedbackTarget.ADS_REPEAT.getType())) {
            hideReason = HideReason.NOTE_HIDE_REASON_ADS_REPEAT;
        } else if (Intrinsics.areEqual((Object) type, (Object) FeedbackTarget.ADS_BAD.getType())) {
            hideReason = HideReason.NOTE_HIDE_REASON_ADS_BAD;
        } else if (Intrinsics.areEqual((Object) type, (Object) FeedbackTarget.POI.getType())) {
            hideReason = HideReason.NOTE_HIDE_REASON_HIDE_POI;
        } else if (Intrinsics.areEqual((Object) type, (Object) FeedbackTarget.POI_CATEGORY.getType())) {
            hideReason = HideReason.NOTE_HIDE_REASON_HIDE_POI_CATEGORY;
        } else {
            // Any type not matched above, including null, ends here.
            hideReason = HideReason.UNRECOGNIZED;
        }
        invoke.setHideReason(hideReason);
    }

    @Override
    public Object invoke(Object obj) {
        invoke((Impression.Builder) obj);
        return Unit.INSTANCE;
    }
}
