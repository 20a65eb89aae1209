package matrix.minezo.track;

import android.os.Parcelable;

import com.app.note.domain.mapper.FeedSourceMapper;

import com.lorvodex.entities.HashTagListBean;
import com.lorvodex.matrix.minezo.entities.BaseNoteMineZo;
import com.lorvodex.matrix.minezo.entities.MineZo;
import com.lorvodex.matrix.minezo.entities.NoteFeed;

import tracker.model.TrackBuilder;

import kotlin.jvm.internal.Intrinsics;

import tracker.model.ImpressionBuilder;

public final class MineZoTrackHelper {
    public static final MineZoTrackHelper INSTANCE = new MineZoTrackHelper();

    /**
     * Fills impression fields from the first note of the feed. It assumes a non-empty note list
     * whose first entry is a NoteFeed with a user, and a feed that is a MineZo. An empty list
     * throws IndexOutOfBoundsException, and any other feed type throws ClassCastException.
     */
    public final void fillTrackBuilder(ImpressionBuilder impressionBuilder, BaseNoteMineZo baseNoteMineZo) {
        Intrinsics.checkParameterIsNotNull(impressionBuilder, "builder");
        Intrinsics.checkParameterIsNotNull(baseNoteMineZo, "mNote");
        impressionBuilder.setNoteId(baseNoteMineZo.getNoteList().get(0).getId());
        impressionBuilder.setTrackId(((MineZo) baseNoteMineZo).getTrackId());
        impressionBuilder.setNoteType(FeedSourceMapper.Companion.getNoteType(baseNoteMineZo.getNoteList().get(0).getType()));
        impressionBuilder.setAuthorId(baseNoteMineZo.getNoteList().get(0).getUser().getId());
    }

    /**
     * Tracks a click on a hashtag in a note's text. The data must be a BaseNoteMineZo and the
     * tag a HashTagListBean.HashTag, or the casts throw. Tag id and type are read once here and
     * captured by the lambdas below.
     */
    public final void trackTagClick(int position, Parcelable parcelable, Parcelable tag, boolean isNoteDetail) {
        Intrinsics.checkParameterIsNotNull(parcelable, "data");
        Intrinsics.checkParameterIsNotNull(tag, "tag");
        final BaseNoteMineZo baseNoteMineZo = (BaseNoteMineZo) parcelable;
        final String tagId = ((HashTagListBean.HashTag) tag).id;
        final String tagType = ((HashTagListBean.HashTag) tag).type;
        TrackBuilder trackBuilder = new TrackBuilder();
        trackBuilder.withEvent(new MineZoTrackHelper$trackTagClick$1(tagType, trackBuilder, tagId, baseNoteMineZo, position));
        trackBuilder.withPage(new MineZoTrackHelper$trackTagClick$2(isNoteDetail, baseNoteMineZo));
        trackBuilder.withNoteTarget(new MineZoTrackHelper$trackTagClick$3(baseNoteMineZo));
        trackBuilder.withIndex(new MineZoTrackHelper$trackTagClick$4(position));
        // All four sections must be registered before this call, so the event is sent with them.
        trackBuilder.track();
    }
}
