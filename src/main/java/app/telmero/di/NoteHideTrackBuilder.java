/*
 * Fills an ImpressionBuilder for a hidden note with the note's id, recommend track id, mapped note
 * type and author id. It then adds one related id and a hide reason, both chosen by comparing the
 * feedback type string with the FeedbackTarget types. trackNoteHide builds it with the hidden
 * note, the feedback type and the item position.
 */
package app.telmero.di;

import com.lorvodex.entities.NoteItemBean;

import org.jetbrains.annotations.NotNull;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import com.app.note.domain.mapper.FeedSourceMapper;
import feedback.types.FeedbackTarget;

import tracker.model.HideReason;
import tracker.model.ImpressionBuilder;

/**
 * Impression builder of hide note
 */
public final class NoteHideTrackBuilder extends Lambda<Unit> implements Function1<ImpressionBuilder, Unit> {

    public final NoteItemBean bean;
    /**
     * Compared by value through Intrinsics.areEqual with each FeedbackTarget type string.
     */
    public final String type;
    /**
     * Used only for the POI and POI category types, as a 1-based index into the note's recommend
     * lists.
     */
    public final int position;

    public NoteHideTrackBuilder(NoteItemBean bean, String type, int position) {
        super(1);
        this.bean = bean;
        this.type = type;
        this.position = position;
    }

    @Override
    public final Unit invoke(@NotNull ImpressionBuilder builder) {
        builder.setNoteId(bean.getId());
        builder.setRecommendTrackId(bean.getRecommendTrackId());
        // The raw note type goes through FeedSourceMapper before it is stored.
        builder.setNoteType(FeedSourceMapper.companion.mapNoteType(bean.getType()));
        builder.setUserId(bean.getUser().getId());

        // Although stored through setBrandId, this value is the brand, topic, tag, category, POI
        // or POI category id, depending on type. Every other type, including content and user,
        // stores the empty string.
        String str;
        if (Intrinsics.areEqual(type, FeedbackTarget.BRAND.getType())) {
            str = bean.recommend.brandId;
        } else if (Intrinsics.areEqual(type, FeedbackTarget.TOPIC.getType())) {
            str = bean.recommend.topicId;
        } else if (Intrinsics.areEqual(type, FeedbackTarget.TAGS.getType())) {
            str = bean.recommend.commonTagId;
        } else if (Intrinsics.areEqual(type, FeedbackTarget.CATEGORY.getType())) {
            str = bean.recommend.categoryId;
        } else if (Intrinsics.areEqual(type, FeedbackTarget.POI.getType())) {
            // Position 1 reads the first POI entry, so for this type position must be between 1
            // and the list size.
            str = bean.recommend.poiInfos.get(position - 1).poiId;
        } else if (Intrinsics.areEqual(type, FeedbackTarget.POI_CATEGORY.getType())) {
            // The POI category list follows the same 1-based rule.
            str = bean.recommend.poiCategoryInfos.get(position - 1).poiCategoryId;
        } else {
            str = "";
        }
        builder.setBrandId(str);

        // Each of the thirteen FeedbackTarget types checked here maps to one HideReason. Brand,
        // topic, tag, category and the two POI types also supplied an id above.
        HideReason hideReason;
        if (Intrinsics.areEqual(type, FeedbackTarget.CONTENT.getType())) {
            hideReason = HideReason.hide_note;
        } else if (Intrinsics.areEqual(type, FeedbackTarget.USER.getType())) {
            hideReason = HideReason.hide_author;
        } else if (Intrinsics.areEqual(type, FeedbackTarget.TOPIC.getType())) {
            hideReason = HideReason.hide_topic;
        } else if (Intrinsics.areEqual(type, FeedbackTarget.TAGS.getType())) {
            hideReason = HideReason.hide_keyword;
        } else if (Intrinsics.areEqual(type, FeedbackTarget.CATEGORY.getType())) {
            hideReason = HideReason.NOTE_HIDE_REASON_HIDE_TAXONOMY;
        } else if (Intrinsics.areEqual(type, FeedbackTarget.BRAND.getType())) {
            hideReason = HideReason.NOTE_HIDE_REASON_HIDE_BRAND;
        } else if (Intrinsics.areEqual(type, FeedbackTarget.CONTENT_SICK.getType())) {
            hideReason = HideReason.NOTE_HIDE_REASON_CONTENT_SICK;
        } else if (Intrinsics.areEqual(type, FeedbackTarget.CONTENT_COPY.getType())) {
            hideReason = HideReason.NOTE_HIDE_REASON_CONTENT_PLAGIARIZE;
        } else if (Intrinsics.areEqual(type, FeedbackTarget.CONTENT_ADS.getType())) {
            hideReason = HideReason.NOTE_HIDE_REASON_CONTENT_ADS;
        } else if (Intrinsics.areEqual(type, FeedbackTarget.ADS_REPEAT.getType())) {
            hideReason = HideReason.NOTE_HIDE_REASON_ADS_REPEAT;
        } else if (Intrinsics.areEqual(type, FeedbackTarget.ADS_BAD.getType())) {
            hideReason = HideReason.NOTE_HIDE_REASON_ADS_BAD;
        } else if (Intrinsics.areEqual(type, FeedbackTarget.POI.getType())) {
            hideReason = HideReason.NOTE_HIDE_REASON_HIDE_POI;
        } else if (Intrinsics.areEqual(type, FeedbackTarget.POI_CATEGORY.getType())) {
            hideReason = HideReason.NOTE_HIDE_REASON_HIDE_POI_CATEGORY;
        } else {
            // Any other string is reported as UNRECOGNIZED rather than rejected.
            hideReason = HideReason.UNRECOGNIZED;
        }
        builder.setHideReason(hideReason);
        return Unit.INSTANCE;
    }
}
