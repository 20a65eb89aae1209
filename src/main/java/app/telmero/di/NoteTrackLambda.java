/*
 * Fills an ImpressionBuilder from the NoteItemBean captured at construction. invoke(Object) casts
 * its argument and delegates to invoke(ImpressionBuilder), which copies note id, user id, mapped
 * note type, track id, description and like count. The bean is read on each call, not copied, so
 * later changes to it show up in the next impression.
 */
package app.telmero.di;

import com.app.note.domain.mapper.FeedSourceMapper;
import com.lorvodex.entities.MultiItemBean;
import com.lorvodex.entities.NoteItemBean;
import com.lorvodex.entities.NoteRecommendInfo;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import tracker.model.ImpressionBuilder;

public final class NoteTrackLambda extends Lambda implements Function1 {
    /**
     * The captured note; it must not be null when invoke runs.
     */
    public final NoteItemBean $bean;

    public NoteTrackLambda(NoteItemBean noteItemBean) {
        super(1);
        this.$bean = noteItemBean;
    }

    @Override
    public Object invoke(Object o) {
        invoke((ImpressionBuilder) o);
        return Unit.INSTANCE;
    }

    public final void invoke(ImpressionBuilder impressionBuilder) {
        Intrinsics.checkParameterIsNotNull(impressionBuilder, "$receiver");
        impressionBuilder.setNoteId(this.$bean.getId());
        // The user and type come through a cast to MultiItemBean; if getUser() returns null, the
        // .getId() call throws NullPointerException.
        impressionBuilder.setUserId(((MultiItemBean) this.$bean).getUser().getId());
        impressionBuilder.setNoteType(FeedSourceMapper.Companion.mapNoteType(((MultiItemBean) this.$bean).getType()));
        impressionBuilder.setTrackId(this.$bean.getRecommendTrackId());
        NoteRecommendInfo noteRecommendInfo = this.$bean.recommend;
        // Defaults to an empty string: with recommend null, setDesc receives ""; with recommend
        // present, it receives recommend.desc, even if that is null.
        String desc = "";
        if (noteRecommendInfo != null) {
            desc = noteRecommendInfo.desc;
        }
        impressionBuilder.setDesc(desc);
        impressionBuilder.setLikes(this.$bean.likes);
    }
}
